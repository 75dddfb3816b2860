/*
 * Implements the review network calls by building each request from HttpHelper's shared service
 * object and passing it, with the caller's subscriber, to getRequest. Every call first adds the
 * current login key from ConstantUtils, so the request carries the signed-in user's key; the other
 * arguments go through unchanged as strings.
 */
package com.dalvator.lyt.aty.writeevaluate;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class WriteEvaluateModel implements IWriteEvaluateModel {
    @Override
    public void index_ajaxGetCourseDetail_action(String courseId, BaseSub sub) {
        // Only builds and starts the request; the parsed result or the error reaches the caller
        // through sub, not through a return value.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseDetail_action(ConstantUtils.getLoginKey(), courseId), sub);
    }

    @Override
    public void live_ajaxAddCourseComment_action(String courseId, String score, String content, BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxAddCourseComment_action(ConstantUtils.getLoginKey(), courseId, score, content), sub);
    }

    /**
     * @param page     第几页的评论
     */
    @Override
    public void live_ajaxGetCourseComment_action(String courseId, String page, BaseSub sub) {
        // The page number travels as a string, so callers convert their page counter before
        // calling.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxGetCourseComment_action(ConstantUtils.getLoginKey(), courseId, page), sub);
    }

    @Override
    public void college_ajaxAddCollegeComment_action(String collegeId, String score, String comment, BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().college_ajaxAddCollegeComment_action(ConstantUtils.getLoginKey(), collegeId, score, comment), sub);
    }

    @Override
    public void college_ajaxGetCollegeComment_action(String collegeId, String page, BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().college_ajaxGetCollegeComment_action(ConstantUtils.getLoginKey(), collegeId, page), sub);
    }


}
