/*
 * Contract for requesting a course's handout text and its slide images by id.
 */
package com.dalvator.lyt.fragment.mycouresedetail.HandOuts;

import com.dalvator.lyt.http.BaseSub;

interface IHandOutsModel {
    void myCourse_ajaxGetMyCourseHandout_action(String id, BaseSub baseSub);
    void myCourse_ajaxGetMyCoursePPT_action(String id, BaseSub baseSub);
}
