/*
 * Connects the income view to InComeModel. Each public request method starts a call; on success it
 * stops the view's refresh and passes the bean to the matching view callback, and on failure it
 * stops refresh and shows the error message as a toast. The subscriber is also stored in the
 * inherited baseSub field, so each new request replaces the previous one there. The getData,
 * bindData and refreshData hooks do nothing here.
 */
package com.dalvator.lyt.aty.self.inCome;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecord_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecord_action;
import com.dalvator.lyt.http.BaseSub;

class InComePresenter extends BasePresenter<InComeAty>
{
    private IInComeView mView;
    private IInComeModel mModel;

    public InComePresenter(IInComeView mView) {
        this.mView = mView;
        // The model is created here rather than passed in, so every presenter uses the real
        // HTTP-backed model.
        mModel = new InComeModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {mView.stopRefresh();}

    /**
     * 获取全部积分
     */
    public void user_ajaxGetUserMoneyRecord_action() {
        // The assignment inside the argument stores the subscriber in baseSub before the request
        // is sent.
        mModel.user_ajaxGetUserMoneyRecord_action(baseSub = new BaseSub<Bean_user_ajaxGetUserMoneyRecord_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetUserMoneyRecord_action bean) {
                stopRefresh();
                mView.getAllCashSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                // stopRefresh runs on both paths so the refresh indicator does not stay active
                // after an error.
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * 获取明细
     */
    public void user_ajaxGetMyMoneyRecord_action(int page) {
        mModel.user_ajaxGetMyMoneyRecord_action(page,baseSub = new BaseSub<Bean_user_ajaxGetMyMoneyRecord_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetMyMoneyRecord_action bean) {
                stopRefresh();
                mView.getRecordListSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });

    }



}
