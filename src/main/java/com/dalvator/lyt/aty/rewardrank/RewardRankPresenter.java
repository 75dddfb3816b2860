/*
 * Turns the screen's requests into model calls and routes each answer back to the view. Both
 * requests end the view's refresh and loading state first, whether they succeed or fail; success
 * then passes the parsed bean on, and failure shows the exception message as a toast.
 */
package com.dalvator.lyt.aty.rewardrank;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;
import com.dalvator.lyt.http.BaseSub;

public class RewardRankPresenter extends BasePresenter<RewardRankAty> {

    private IRewardRankView mView;
    private IRewardRankModel mModel;

    public RewardRankPresenter(IRewardRankView mView) {
        this.mView = mView;
        // The presenter builds its own model, so every instance talks to RewardRankModel.
        mModel = new RewardRankModel();
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    public void live_ajaxGetAwardRank_action(String courseId, int index) {
        // The page index goes out as its decimal text, e.g. 2 becomes "2"; the subscriber is
        // stored in the inherited baseSub field, replacing the one from any earlier request.
        mModel.live_ajaxGetAwardRank_action(courseId, index + "", baseSub = new BaseSub<Bean_live_ajaxGetAwardRank_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxGetAwardRank_action bean) {
                // stopRefresh runs before getRankSuc, so isLoading is already false when the new
                // page is added.
                RewardRankPresenter.this.stopRefresh();
                RewardRankPresenter.this.mView.getRankSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                RewardRankPresenter.this.stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void index_ajaxGetCourseDetail_action(String id) {
        mModel.index_ajaxGetCourseDetail_action(id, baseSub = new BaseSub<Bean_index_ajaxGetCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseDetail_action bean) {
                RewardRankPresenter.this.stopRefresh();
                RewardRankPresenter.this.mView.getDetailSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                RewardRankPresenter.this.stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

}
