/*
 * View contract that receives the loaded course comments, on top of the base view behaviour it
 * extends.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Evaluate;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;

interface ICoureReferralView extends IBaseView {
    void setSucData(Bean_live_ajaxGetCourseComment_action data);
}
