/*
 * Model layer for the study fragment that turns each request into a call on the HTTP service.
 * Every method builds the matching call from HttpHelper's service object and passes it, together
 * with the caller's BaseSub, to HttpHelper.getRequest. The result or error then reaches the caller
 * only through that subscriber. No state is kept here, so calls may be made in any order.
 */
package com.dalvator.lyt.fragment.study;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

/**
 * 模型层
 */
class Frg1Model implements IFrg1Model {
    /**
     * All arguments are passed to the service unchanged and in order. The structure and login key
     * come from the presenter, not from the user's input.
     */
    @Override
    public void index_ajaxQueryCourse_action(String courseType, String condition, String sort, String order, String keyword, String structure, String page, String login_key, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxQueryCourse_action(courseType, condition, sort, order, keyword, structure, page, login_key), baseSub);
    }

    @Override
    public void index_ajaxGetCourseType_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseType_action(), baseSub);
    }

    @Override
    public void index_ajaxGetCourseStructure_action(String courseType, String structure, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseStructure_action(courseType, structure), baseSub);
    }

    @Override
    public void index_ajaxGetCourseCondition_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseCondition_action(), baseSub);
    }

    @Override
    public void index_ajaxQueryCollege_action(String courseType, String condition, String sort, String page, String login_key, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxQueryCollege_action(courseType, condition, sort, page, login_key), baseSub);
    }
}
