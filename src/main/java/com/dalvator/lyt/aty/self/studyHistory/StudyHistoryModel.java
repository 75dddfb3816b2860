/*
 * Sends the three study-history requests over HTTP. Each method takes the HttpHelper singleton,
 * asks its service for the call matching its name with the given arguments, and hands that call
 * and the caller's BaseSub to getRequest. Results and errors therefore arrive only through the
 * subscriber. No state is kept between calls.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseRecordHistoryList_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyStatus_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyYearList_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class StudyHistoryModel implements IStudyHistoryModel{
    @Override
    public void index_ajaxGetUserStudyStatus_action(String key, String userId, BaseSub<Bean_index_ajaxGetUserStudyStatus_action> sub) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService()
                .index_ajaxGetUserStudyStatus_action(key,userId),sub);
    }

    @Override
    public void index_ajaxGetCourseRecordHistoryList_action(String key, int firstIndex, String userId, String selStudyYear, String selStudyMonth, String selStudyStatus, BaseSub<Bean_index_ajaxGetCourseRecordHistoryList_action> sub) {
        HttpHelper instance = HttpHelper.getInstance();
        // Arguments go to the service in the order key, page, user, year, month, status. The month
        // is zero-padded text from the activity, and the status is empty, YES or NO.
        instance.getRequest(instance.getmService()
                .index_ajaxGetCourseRecordHistoryList_action(key,firstIndex,userId,selStudyYear,selStudyMonth,selStudyStatus),sub);
    }

    @Override
    public void index_ajaxGetUserStudyYearList_action(String key, String userId, BaseSub<Bean_index_ajaxGetUserStudyYearList_action> sub) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService()
                .index_ajaxGetUserStudyYearList_action(key,userId),sub);
    }
}
