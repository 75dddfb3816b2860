/*
 * Callbacks the study history screen must implement: one per model request, each receiving that
 * request's parsed bean, plus stopRefresh, which takes no data.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseRecordHistoryList_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyStatus_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyYearList_action;

public interface IStudyHistoryView extends IBaseView {

    void getCourseRecordHistorySuc(Bean_index_ajaxGetCourseRecordHistoryList_action bean_home_index_init);

    void getStudyYearListSuc(Bean_index_ajaxGetUserStudyYearList_action bean_index_ajaxGetUserStudyYearList_action);

    void getUserStudyStatusSuc(Bean_index_ajaxGetUserStudyStatus_action bean_index_ajaxGetUserStudyStatus_action);

    void stopRefresh();
}
