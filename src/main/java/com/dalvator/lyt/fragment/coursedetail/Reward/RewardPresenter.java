/*
 * Links RewardFrg to RewardModel. live_ajaxGetAwardRank_action asks the model for a page. A
 * successful result is forwarded to the view's getDataSuc, and a failure shows its message as a
 * toast. The refresh and data hooks required by BasePresenter have empty bodies here.
 */
package com.dalvator.lyt.fragment.coursedetail.Reward;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;
import com.dalvator.lyt.http.BaseSub;

class RewardPresenter extends BasePresenter<RewardFrg> {
    private ICoureReferralModel mModel;
    private ICoureReferralView mView;

    public RewardPresenter(ICoureReferralView view) {
        mView = view;
        mModel = new RewardModel();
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

    /**
     * 打赏排名
     * @param id
     * @param page
     */
    public void live_ajaxGetAwardRank_action(String id, String page) {
        // The subscriber is also stored in the inherited baseSub field, replacing any earlier one.
        mModel.live_ajaxGetAwardRank_action(id, page, baseSub = new BaseSub<Bean_live_ajaxGetAwardRank_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxGetAwardRank_action bean) {
                // stopRefresh runs first on both outcomes, but its body in this class is empty.
                RewardPresenter.this.stopRefresh();
                RewardPresenter.this.mView.getDataSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                RewardPresenter.this.stopRefresh();
                // Only the exception's message is shown to the user.
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    @Override
    protected void stopRefresh() {

    }
}
