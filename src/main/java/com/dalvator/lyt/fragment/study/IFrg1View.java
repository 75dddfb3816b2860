/*
 * View contract the study presenter calls back into, with one method per request result plus
 * stopRefresh. The presenter calls each result method from that request's success callback only;
 * errors are shown as toasts and do not reach the view.
 */
package com.dalvator.lyt.fragment.study;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseCondition_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseStructure_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseType_action;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCourse_action;

/**
 * 关联布局层接口
 *
 */
interface IFrg1View extends IBaseView {
    void setSucData(Bean_index_ajaxQueryCourse_action data);

    void getTypeSuc(Bean_index_ajaxGetCourseType_action data);

    /**
     * Receives the course structure result from index_ajaxGetCourseStructure_action.
     */
    void getCourseStructureSun(Bean_index_ajaxGetCourseStructure_action data);

    void getCourseConditionSuc(Bean_index_ajaxGetCourseCondition_action data);

    void getCourseCollegeSuc(Bean_index_ajaxQueryCollege_action data);

    /**
     * Called by the presenter after both success and failure of the course and college queries, so
     * it must work whether or not new data follows.
     */
    void stopRefresh();
}
