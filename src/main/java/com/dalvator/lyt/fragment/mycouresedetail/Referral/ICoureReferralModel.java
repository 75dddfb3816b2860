/*
 * Contract for the three network calls CourseReferralModel makes, each reporting through the
 * passed BaseSub.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

import com.dalvator.lyt.http.BaseSub;

interface ICoureReferralModel {
    void myCourse_ajaxGetMyCourseDetail_action(String id, BaseSub baseSub);

    void myCourse_ajaxGetCourseComment_action(String id, String num, BaseSub baseSub);

    void live_ajaxPlayLive_action(String id, BaseSub baseSub);
}
