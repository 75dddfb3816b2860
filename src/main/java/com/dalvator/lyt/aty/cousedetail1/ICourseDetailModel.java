/*
 * Lists the course detail network calls the presenter depends on, each taking a BaseSub that
 * receives the parsed result or the error. CourseDetailModel implements it by sending each call
 * through HttpHelper.
 */
package com.dalvator.lyt.aty.cousedetail1;

import com.dalvator.lyt.http.BaseSub;

public interface ICourseDetailModel {
    void index_ajaxGetCourseDetail_action(String courseId, String type,BaseSub baseSub);
    void index_ajaxGetCourseDetailNew_action(String courseId, String type,BaseSub baseSub);
    /**
     * The implementation sends this id as the course id.
     */
    void index_ajaxJoinCourse_action(String roomId,BaseSub baseSub);
    void myCourse_ajaxGetMyCourseDetail_action(String courseUseId,BaseSub baseSub);
    void live_ajaxWatchLive_action(String courseId, String roomId,BaseSub baseSub);
    void live_ajaxWatchLive_action(String courseId, String roomId,String channelId,BaseSub baseSub);
    void live_ajaxPlayLive_action(String roomId,BaseSub baseSub);
    /**
     * Takes userKey explicitly, unlike the calls above, where the implementation adds the login
     * key itself.
     */
    void index_ajaxAddCourseRecordHistory_action(String userKey, String courseId, String courseType, String roomId, String courseWareId, String videoSrc, String currentHour, String currentTime, String allTime, String allHour, String datetime, BaseSub baseSub);

    void organization_ajaxAddStudyRecord_action(String userKey, String examId, String examPaperId,String courseType,BaseSub baseSub);
    void organization_ajaxUpdateStudyRecord_action(String userKey, String examId, String examPaperId,String courseType,BaseSub baseSub);

}
