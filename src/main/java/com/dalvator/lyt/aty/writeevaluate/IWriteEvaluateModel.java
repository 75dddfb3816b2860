/*
 * Declares the network calls for reviews: fetch a course's detail, post a scored course or college
 * comment, and page through either comment list, each delivering its result to the given BaseSub.
 */
package com.dalvator.lyt.aty.writeevaluate;

import com.dalvator.lyt.http.BaseSub;

interface IWriteEvaluateModel {
    void index_ajaxGetCourseDetail_action(String courseId, BaseSub sub);

    void live_ajaxAddCourseComment_action(String courseId, String score, String content, BaseSub sub);

    /**
     * @param courseId 课程的ID
     * @param page     第几页的评论
     */
    void live_ajaxGetCourseComment_action(String courseId, String page, BaseSub sub);

    void college_ajaxAddCollegeComment_action(String collegeId, String score, String comment, BaseSub sub);

    void college_ajaxGetCollegeComment_action(String collegeId, String page, BaseSub sub);
}
