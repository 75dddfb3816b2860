/*
 * Fetches bought courses, one call paged by type and page, each reporting results to a BaseSub.
 */
package com.dalvator.lyt.aty.self.payedCourse;

import com.dalvator.lyt.http.BaseSub;

interface IPayedCourseModel {


    void myCourse_ajaxGetBuyCourse_action(String type, int pageIndex, BaseSub baseSub);

    void myCourse_new_ajaxGetBuyCourse_action(BaseSub baseSub);
}
