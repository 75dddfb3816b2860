/*
 * Turns a page request from the activity into a model call and routes the reply back. On success
 * it hands the response to the view's getWatchHistorySuc. On failure it calls stopRefresh, which
 * is empty here, prints the stack trace and shows the error message as a toast.
 */
package com.dalvator.lyt.aty.self.watchCourseHistory;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetWatchHistory;
import com.dalvator.lyt.http.BaseSub;

public class WatchCourseHistoryPresenter  extends BasePresenter<WatchCourseHistoryAty> {

    IWatchCourseHitoryView mView;
    IWatchCourseHistoryModel mModel;

    public WatchCourseHistoryPresenter(IWatchCourseHitoryView view) {
        this.mView = view;
        // Each presenter creates its own model, and it holds the view only through its interface.
        mModel = new WatchCourseHistoryModel();
    }

    public void index_ajaxGetWatchHistory_action(String loginKey, int firstIndex, String userId) {
        BaseSub<Bean_index_ajaxGetWatchHistory> sub = new BaseSub<Bean_index_ajaxGetWatchHistory>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetWatchHistory bean) {
                WatchCourseHistoryPresenter.this.mView.getWatchHistorySuc(bean);
            }
            @Override
            public void onFailure(Throwable throwable) {
                WatchCourseHistoryPresenter.this.stopRefresh();
                throwable.printStackTrace();
                UiUtils.showToast(throwable.getMessage());
            }
        };
        // The subscriber is stored in the inherited baseSub field before the request starts.
        baseSub = sub;
        mModel.index_ajaxGetWatchHistory_action(loginKey,firstIndex,userId,sub);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }

}
