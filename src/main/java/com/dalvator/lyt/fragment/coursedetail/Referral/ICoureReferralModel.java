/*
 * Lists the requests the presenter makes through its model. Each takes its ids as strings, with
 * page numbers already turned into text, plus a BaseSub that receives the reply. The BaseSub
 * parameters are raw, so the reply's bean type is not checked here.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import com.dalvator.lyt.http.BaseSub;

interface ICoureReferralModel {

    void index_ajaxGetCourseDetail_action(String course_id, String type, BaseSub mBaseSub);

    void index_ajaxGetCourseDetailNew_action(String gradeId, String courseId, BaseSub mBaseSub);

    void index_ajaxCollectCourse_action(String course_id, BaseSub mBaseSub);

    void live_ajaxGetCourseComment_action(String course_id, String page, BaseSub mBaseSub);

    void myCourse_ajaxGetMyCourseDetail_action(String course_id, BaseSub mBaseSub);


    void myCourse_ajaxGetCourseComment_action(String course_id, String page, BaseSub mBaseSub);


}
