/*
 * Sits between StudyHistoryAty and StudyHistoryModel. Each request method wraps its call in a
 * BaseSub. On success it forwards the parsed bean to the matching view callback. On failure it
 * stops the refresh spinner, prints the stack trace and shows the error message as a toast. The
 * model is created in the constructor, so requests can be made as soon as the presenter exists.
 * The base lifecycle hooks other than stopRefresh are empty, because the activity drives loading
 * itself.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseRecordHistoryList_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyStatus_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyYearList_action;
import com.dalvator.lyt.http.BaseSub;

public class StudyHistoryPresenter extends BasePresenter<StudyHistoryAty>{
    
    /**
     * The view that every callback reports to; the activity passes itself in through
     * createPresenter.
     */
    IStudyHistoryView mView;
    private static final String TAG = "StudyHistoryPresenter";
    IStudyHistoryModel mModel;

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    /**
     * Used by each failure branch to end the activity's refresh spinner.
     */
    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    public StudyHistoryPresenter(IStudyHistoryView mView) {
        this.mView = mView;
        mModel = new StudyHistoryModel();
    }

    
    public void index_ajaxGetUserStudyStatus_action(String key,String userId) {
        BaseSub<Bean_index_ajaxGetUserStudyStatus_action> sub = new BaseSub<Bean_index_ajaxGetUserStudyStatus_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetUserStudyStatus_action bean) {
                mView.getUserStudyStatusSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };
        // baseSub holds only the latest subscriber, because each request method overwrites it.
        // After getData it therefore refers to the year-list request, which is made second.
        baseSub = sub;
        mModel.index_ajaxGetUserStudyStatus_action(key,userId,sub);
    }


    /**
     * firstIndex is the page number. The subscriber does not keep it, so the activity applies a
     * response against its own current firstIndex.
     */
    public void index_ajaxGetCourseRecordHistoryList_action(String key, int firstIndex, String userId, String selStudyYear, String selStudyMonth, String selStudyStatus) {
        BaseSub<Bean_index_ajaxGetCourseRecordHistoryList_action> sub = new BaseSub<Bean_index_ajaxGetCourseRecordHistoryList_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseRecordHistoryList_action bean) {
                mView.getCourseRecordHistorySuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());

            }
        };
        baseSub = sub;
        mModel.index_ajaxGetCourseRecordHistoryList_action(key,firstIndex,userId,selStudyYear,selStudyMonth,selStudyStatus,sub);
    }

    /**
     * The activity requests the history page from this success callback, so a failure here starts
     * no history request along this path.
     */
    public void index_ajaxGetUserStudyYearList_action(String key, String userId) {
        BaseSub<Bean_index_ajaxGetUserStudyYearList_action> sub = new BaseSub<Bean_index_ajaxGetUserStudyYearList_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetUserStudyYearList_action bean) {
                mView.getStudyYearListSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };
        baseSub = sub;
        mModel.index_ajaxGetUserStudyYearList_action(key,userId,sub);
    }
}
