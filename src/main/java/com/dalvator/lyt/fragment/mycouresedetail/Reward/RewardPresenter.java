/*
 * Connects RewardFrg to RewardModel: live_ajaxGetAwardRank_action starts a request whose
 * subscriber passes a successful result to the view's getDataSuc, or shows the error message as a
 * toast on failure. Both paths call stopRefresh before anything else.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Reward;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;
import com.dalvator.lyt.http.BaseSub;

class RewardPresenter extends BasePresenter<RewardFrg> {

    private ICoureReferralView mView;
    private ICoureReferralModel mModel;

    public RewardPresenter(ICoureReferralView mView) {
        this.mView = mView;
        // Each presenter builds its own RewardModel.
        mModel = new RewardModel();
    }

    public void live_ajaxGetAwardRank_action(String partId, String page){
        // The subscriber is passed to the model and also stored in baseSub.
        mModel.live_ajaxGetAwardRank_action(partId, page, baseSub = new BaseSub<Bean_live_ajaxGetAwardRank_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxGetAwardRank_action bean) {
                RewardPresenter.this.stopRefresh();
                // mView is the ICoureReferralView given to the constructor, which RewardFrg
                // supplies as itself.
                RewardPresenter.this.mView.getDataSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                RewardPresenter.this.stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }


    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }
}
