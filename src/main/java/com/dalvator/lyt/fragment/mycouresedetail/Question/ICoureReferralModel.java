/*
 * Declares the three server calls used by the course question screen: fetch live info, fetch a
 * page of questions and post a question, each reporting to a BaseSub.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Question;

import com.dalvator.lyt.http.BaseSub;

interface ICoureReferralModel {
    void live_ajaxWatchLive_action(String t, BaseSub baseSub);

    //课程提问列表
    void myCourse_ajaxGetCourseQuestion_action(String partId, String page, BaseSub baseSub);

    //发送问题
    void live_ajaxAddCourseQuestion_action(String lookId, String detail, BaseSub baseSub);
}
