/*
 * Issues the course-referral network requests. Each method builds one service call from the
 * current login key and the caller's arguments, then passes it with the caller's BaseSub to
 * HttpHelper.getRequest. The class keeps no state, and the login key is read again on every call.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class CourseReferralModel implements ICoureReferralModel {

    @Override
    public void index_ajaxGetCourseDetail_action(String courseId, String otherAccountId, BaseSub sub){
        // Because the login key is fetched at call time, a change of login applies to the next
        // request.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                index_ajaxGetCourseDetail_action(ConstantUtils.getLoginKey(),courseId,otherAccountId),sub);
    }

    @Override
    public void index_ajaxGetCourseDetailNew_action(String courseId, String otherAccountId, BaseSub sub){
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                index_ajaxGetCourseDetailNew_action(ConstantUtils.getLoginKey(),courseId,otherAccountId),sub);
    }

    @Override
    public void index_ajaxCollectCourse_action(String courseId, BaseSub sub){
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                index_ajaxCollectCourse_action(ConstantUtils.getLoginKey(),courseId),sub);
    }

    @Override
    public void live_ajaxGetCourseComment_action(String courseId, String currentPage, BaseSub sub){
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                live_ajaxGetCourseComment_action(ConstantUtils.getLoginKey(),courseId,currentPage),sub);
    }

    @Override
    public void myCourse_ajaxGetMyCourseDetail_action(String courseId, BaseSub sub){
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                myCourse_ajaxGetMyCourseDetail_action(ConstantUtils.getLoginKey(),courseId),sub);
    }

    @Override
    public void myCourse_ajaxGetCourseComment_action(String id, String currentPage, BaseSub sub){
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                myCourse_ajaxGetCourseComment_action(ConstantUtils.getLoginKey(),id,currentPage),sub);
    }
}
