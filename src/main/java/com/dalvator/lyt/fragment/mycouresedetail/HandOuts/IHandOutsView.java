/*
 * Callbacks the presenter invokes once the handout request or the slide request succeeds, each
 * receiving the parsed response.
 */
package com.dalvator.lyt.fragment.mycouresedetail.HandOuts;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseHandout_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCoursePPT_action;

interface IHandOutsView extends IBaseView {
    void getHandoutSuc(Bean_myCourse_ajaxGetMyCourseHandout_action handout);
    void getPPTSuc(Bean_myCourse_ajaxGetMyCoursePPT_action ppt);
}
