/*
 * Declares the requests behind the study history screen. Each method takes the user id plus query
 * filters such as year, and returns nothing. Its parsed response bean goes to the given BaseSub
 * observer instead.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseRecordHistoryList_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyStatus_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyYearList_action;
import com.dalvator.lyt.http.BaseSub;

public interface IStudyHistoryModel {
    /**
     * 获取学习计划历史记录
     */
    void index_ajaxGetCourseRecordHistoryList_action(String userId,int pageNum,String orderBy
            ,String orderType, String year, String month, BaseSub<Bean_index_ajaxGetCourseRecordHistoryList_action> observer);

    void index_ajaxGetUserStudyStatus_action(String userId, String year, BaseSub<Bean_index_ajaxGetUserStudyStatus_action> observer);


    void index_ajaxGetUserStudyYearList_action(String userId,String year, BaseSub<Bean_index_ajaxGetUserStudyYearList_action> observer);


}
