/*
 * Turns each course detail request into a call on the shared HttpHelper service and hands it, with
 * the caller's BaseSub, to getRequest, which delivers the result or error to that subscriber. No
 * state is kept between calls. The first six methods add the login key from ConstantUtils
 * themselves. The record-history and study-record methods take userKey from the caller instead.
 */
package com.dalvator.lyt.aty.cousedetail1;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

public class CourseDetailModel implements ICourseDetailModel {
    @Override
    public void index_ajaxGetCourseDetail_action(String courseId, String type, BaseSub baseSub) {
        // Both getInstance calls return the same helper: one builds the request from the service,
        // the other runs it against baseSub.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseDetail_action(ConstantUtils.getLoginKey(), courseId, type), baseSub);
    }

    @Override
    public void index_ajaxGetCourseDetailNew_action(String courseId, String type, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseDetailNew_action(ConstantUtils.getLoginKey(), courseId, type), baseSub);
    }

    @Override
    public void live_ajaxWatchLive_action(String courseId, String roomId, BaseSub baseSub) {
        // This overload and the next differ only by channelId; both reach the same service method
        // name.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxWatchLive_action(ConstantUtils.getLoginKey(),courseId,roomId),baseSub);
    }

    @Override
    public void live_ajaxWatchLive_action(String courseId, String roomId, String channelId, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxWatchLive_action(ConstantUtils.getLoginKey(),courseId,roomId,channelId),baseSub);
    }

    @Override
    public void index_ajaxJoinCourse_action(String courseId, BaseSub baseSub) {
        // The single id is sent as the course id alongside the login key.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxJoinCourse_action(ConstantUtils.getLoginKey(),courseId),baseSub);
    }

    @Override
    public void myCourse_ajaxGetMyCourseDetail_action(String courseUseId, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().myCourse_ajaxGetMyCourseDetail_action(ConstantUtils.getLoginKey(),courseUseId),baseSub);

    }

    @Override
    public void live_ajaxPlayLive_action(String roomId, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxPlayLive_action(ConstantUtils.getLoginKey(), roomId), baseSub);
    }

    @Override
    public void index_ajaxAddCourseRecordHistory_action(String userKey, String courseId, String courseType, String roomId, String courseWareId, String videoSrc, String currentHour, String currentTime, String allTime, String allHour, String datetime, BaseSub baseSub) {
        // All eleven values are forwarded unchanged in the same order; nothing is checked or
        // converted here.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxAddCourseRecordHistory_action(userKey, courseId, courseType, roomId, courseWareId, videoSrc, currentHour, currentTime, allTime, allHour, datetime), baseSub);
    }

    @Override
    public void organization_ajaxAddStudyRecord_action(String userKey, String examId, String examPaperId, String courseType, BaseSub baseSub) {
        // Here userKey comes from the caller, which passes the login key.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().organization_ajaxAddStudyRecord_action(userKey, examId, examPaperId,courseType), baseSub);

    }

    @Override
    public void organization_ajaxUpdateStudyRecord_action(String userKey, String examId, String examPaperId, String courseType, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().organization_ajaxUpdateStudyRecord_action(userKey, examId, examPaperId,courseType), baseSub);
    }
}
