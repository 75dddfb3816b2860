/*
 * Declares the callbacks that presenters use to hand collect results to a screen: the paged list,
 * the combined course and college result, and a successful uncollect.
 */
package com.dalvator.lyt.aty.self.myCollect;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetColectCourse_action;

interface IMyCollectView extends IBaseView {

    void setSucList(Bean_myCourse_ajaxGetColectCourse_action bean);

    void setNewSucList(Bean_new_myCourse_ajaxGetColectCourse_action course_action);

    void cancelCollectSuccess(String id);
}
