/*
 * Model-layer contract for the study screen with one method per backend request. Each method takes
 * a BaseSub through which the result is delivered, and returns nothing.
 */
package com.dalvator.lyt.fragment.study;

import com.dalvator.lyt.http.BaseSub;

/**
 * 模型层接口
 */
interface IFrg1Model {
    /**
     * All filters, including page, are strings and are passed to the service as given.
     */
    void index_ajaxQueryCourse_action(String courseType, String condition, String sort, String order, String keyword, String structure, String page, String login_key, BaseSub baseSub);

    void index_ajaxGetCourseType_action(BaseSub baseSub);

    void index_ajaxGetCourseStructure_action(String courseType, String structure, BaseSub baseSub);

    void index_ajaxGetCourseCondition_action(BaseSub baseSub);

    void index_ajaxQueryCollege_action(String courseType, String condition, String sort, String page, String login_key, BaseSub baseSub);
}
