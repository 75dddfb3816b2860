/*
 * Extends the base view contract with two callbacks, one for the parsed live-watch result and one
 * for the parsed course-award result.
 */
package com.dalvator.lyt.aty.look;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseAwardFive_action;

interface ILookView extends IBaseView {

    void  setSucLive(Bean_live_ajaxWatchLive_action bean_live_ajaxWatchLive_action);

    void  get5HeadSuc(Bean_myCourse_ajaxGetCourseAwardFive_action bean_myCourse_ajaxGetCourseAwardFive_action);
}
