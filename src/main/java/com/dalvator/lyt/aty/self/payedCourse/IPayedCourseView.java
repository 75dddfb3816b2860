/*
 * Callbacks a presenter uses to hand results back to a screen: a page of list data, the combined
 * new-format data, and an end to the refresh spinner.
 */
package com.dalvator.lyt.aty.self.payedCourse;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetBuyCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetCourse_action;

interface IPayedCourseView extends IBaseView {


    void stopRefresh();

    void getDataSuc(Bean_myCourse_ajaxGetBuyCourse_action bean);


    void getDataNewSuc(Bean_new_myCourse_ajaxGetCourse_action bean);
}
