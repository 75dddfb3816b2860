/*
 * Turns each course detail action into a service call through the shared HttpHelper and passes the
 * caller's BaseSub along, so results come back through it. The first four requests read the
 * current login key from ConstantUtils on every call, so a changed key is used without rebuilding
 * the model.
 */
package com.dalvator.lyt.aty.coursedetail;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class CourseDetailModel implements ICourseDetailModel {

    /**
     * 获取课程详情里面各种数据的
     *
     * @param course_id
     * @param baseSub
     */
    @Override
    public void index_ajaxGetCourseDetail_action(String course_id, BaseSub baseSub) {
        // getmService() builds the request from the login key and course id, and getRequest
        // receives it together with baseSub.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                index_ajaxGetCourseDetail_action(ConstantUtils.getLoginKey(), course_id), baseSub);
    }

    /**
     * 在线课程详情下面的视频播放
     *
     * @param course_id
     * @param baseSub
     */
    @Override
    public void live_ajaxWatchLive_action(String course_id, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .live_ajaxWatchLive_action(ConstantUtils.getLoginKey(), course_id), baseSub);
    }

    /**
     * 在线课程详情点击报名
     *
     * @param course_id
     * @param baseSub
     */
    @Override
    public void index_ajaxJoinCourse_action(String course_id, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .index_ajaxJoinCourse_action(ConstantUtils.getLoginKey(), course_id), baseSub);
    }

    /**
     * 直播间视频播放
     *
     * @param course_id
     * @param baseSub
     */
    @Override
    public void myCourse_ajaxGetMyCourseDetail_action(String course_id, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                myCourse_ajaxGetMyCourseDetail_action(ConstantUtils.getLoginKey(), course_id), baseSub);
    }

    @Override
    public void index_ajaxAddCourseRecordHistory_action(String course_id, String chapter_id, String course_section_id, String course_section_type,
                                                        String real_type, String time, String start_time, String end_time, String is_end, BaseSub baseSub) {

        // Unlike the other requests, this one sends no login key. The nine strings reach the
        // service in exactly the order they were received.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .index_ajaxAddCourseRecordHistory_action(course_id, chapter_id, course_section_id, course_section_type, real_type, time, start_time, end_time, is_end), baseSub);
    }
}
