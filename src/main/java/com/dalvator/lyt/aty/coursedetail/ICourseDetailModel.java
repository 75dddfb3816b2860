package com.dalvator.lyt.aty.coursedetail;

import com.dalvator.lyt.http.BaseSub;

/**
 * Requests for course detail. Every method delivers its result through the BaseSub argument. All
 * record-history values are strings, including the duration in seconds and the numeric type codes
 * listed.
 */
interface ICourseDetailModel {
    /**
     * 获取课程详情
     *
     * @param course_id
     * @param baseSub
     */
    void index_ajaxGetCourseDetail_action(String course_id, BaseSub baseSub);

    /**
     * 在线课程详情下面的视频播放
     *
     * @param course_id
     * @param baseSub
     */
    void live_ajaxWatchLive_action(String course_id, BaseSub baseSub);

    /**
     * 在线课程详情点击报名
     *
     * @param course_id
     * @param baseSub
     */
    void index_ajaxJoinCourse_action(String course_id, BaseSub baseSub);

    /**
     * 直播间视频播放
     *
     * @param course_id
     * @param baseSub
     */
    void myCourse_ajaxGetMyCourseDetail_action(String course_id, BaseSub baseSub);


    /**
     * @param course_id         课程id
     * @param chapter_id        章id
     * @param course_section_id 课id
     * @param course_section_type 1：直播，2：录播
     * @param real_type         1：完成,2：中途退出
     * @param time              观看时长（秒）
     * @param start_time        记录开始时间
     * @param end_time          记录结束时间
     * @param video_id          视频id
     * @param baseSub
     */
    void index_ajaxAddCourseRecordHistory_action(String course_id, String chapter_id, String course_section_id, String course_section_type,
                                                 String real_type, String time, String start_time, String end_time, String video_id, BaseSub baseSub);


}
