/*
 * Connects RewardAty to RewardModel. It turns the page number into a string and sends the request.
 * On either outcome it closes the screen's refresh indicators, then either passes the page on or
 * shows the error message as a toast. The getData, refreshData and bindData hooks do nothing.
 */
package com.dalvator.lyt.aty.self.reward;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetScoreRecord_action;
import com.dalvator.lyt.http.BaseSub;

public class RewardPresenter extends BasePresenter<RewardAty>{
    private IRewardModel mModel;
    private IRewardView mView;

    public RewardPresenter(IRewardView view){
        mView = view;
        mModel = new RewardModel();
    }
    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    public void user_ajaxGetScoreRecord_action(int firstIndex) {

        // The new subscriber is also kept in the inherited baseSub field.
        mModel.user_ajaxGetScoreRecord_action(firstIndex + "", baseSub = new BaseSub<Bean_user_ajaxGetScoreRecord_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetScoreRecord_action bean_user_ajaxGetScoreRecord_action) {
                // stopRefresh runs before getDataSuc, so the indicators close even if handling the
                // page throws.
                stopRefresh();
                mView.getDataSuc(bean_user_ajaxGetScoreRecord_action);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                // getMessage can be null for exceptions created without a message.
                UiUtils.showToast(e.getMessage());
            }
        });


    }

}
