/*
 * Sits between WithdrawAty and WithdrawModel. It converts the typed amount to whole cents and
 * wraps each request in a subscriber. Success is routed to the view, and failure to a toast of the
 * error message.
 */
package com.dalvator.lyt.aty.self.withdraw;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecord_action;
import com.dalvator.lyt.http.BaseSub;

public class WithdrawPresenter extends BasePresenter<WithdrawAty> {
    private IWithdrawModel mModel;
    private IWithdrawView mView;

    public WithdrawPresenter(IWithdrawView iWithdrawView) {
        this.mView = iWithdrawView;
        mModel = new WithdrawModel();
    }

    public void user_ajaxApplyCash_action(String moeny, String realName, String bankName, String bankNum) {
        // amount is sent in cents
        Double d;
        try {
            // Example: "0.29" gives 28.999999999999996, which Math.round brings to 29. Text that
            // is not a number throws, and the call ends with a toast.
            d = Double.valueOf(moeny) * 100;
        } catch (NumberFormatException e) {
            UiUtils.showToast("请输入提现金额");
            return;
        }
        int cents = (int) Math.round(d);
        moeny = cents + "";

        // Stored in the inherited baseSub field, which every call replaces; the response body is
        // ignored, and only success matters.
        baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                mView.withdrawSuc();
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        };

        mModel.user_ajaxApplyCash_action(moeny, realName, bankName, bankNum, baseSub);
    }

    public void user_ajaxGetUserMoneyRecord_action() {
        // A typed subscriber, so the parsed balance bean reaches getAllCashSuc.
        baseSub = new BaseSub<Bean_user_ajaxGetUserMoneyRecord_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetUserMoneyRecord_action bean) {
                mView.getAllCashSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        };

        mModel.user_ajaxGetUserMoneyRecord_action(baseSub);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }
}
