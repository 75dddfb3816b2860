/*
 * Sends the three server requests behind the referral screen: course detail, one page of course
 * comments, and the play-live call for an episode. Each builds its request from the shared service
 * with the stored login key as first argument and passes it to HttpHelper.getRequest together with
 * the caller's BaseSub.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class CourseReferralModel implements ICoureReferralModel {
    @Override
    public void myCourse_ajaxGetMyCourseDetail_action(String courseId, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().myCourse_ajaxGetMyCourseDetail_action(ConstantUtils.getLoginKey(), courseId), baseSub);
    }

    @Override
    public void myCourse_ajaxGetCourseComment_action(String id, String num, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().myCourse_ajaxGetCourseComment_action(ConstantUtils.getLoginKey(), id, num), baseSub);
    }

    @Override
    public void live_ajaxPlayLive_action(String id, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxPlayLive_action(ConstantUtils.getLoginKey(), id), baseSub);
    }
}
