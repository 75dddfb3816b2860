/*
 * Mediates between WithdrawAtyNew and WithdrawModelNew. It converts the typed amount to whole
 * cents, sends the payout, and passes the server's status string to the view; balance records go
 * straight to getAllCashSuc. If either request fails, the error message shows as a toast and the
 * screen stays open.
 */
package com.dalvator.lyt.aty.self.withdrawNew;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxApplyCashByZFB;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecordNew_action;
import com.dalvator.lyt.http.BaseSub;

public class WithdrawPresenterNew extends BasePresenter<WithdrawAtyNew> {
    private IWithdrawModelNew mModel;
    private IWithdrawViewNew mView;

    public WithdrawPresenterNew(IWithdrawViewNew iWithdrawViewNew) {
        this.mView = iWithdrawViewNew;
        mModel = new WithdrawModelNew();
    }

    public void user_ajaxApplyCashByZFB_action(String payeeAccount, String cashAmount, String payeeRealName) {
        // amount is sent in cents
        Double d;
        try {
            // Example: "12.5" becomes 1250.0 and then "1250"; "0.29" gives 28.999999999999996,
            // which rounds to 29 rather than being cut to 28.
            d = Double.valueOf(cashAmount) * 100;
        } catch (NumberFormatException e) {
            UiUtils.showToast("请输入提现金额");
            return;
        }
        int cents = (int) Math.round(d);
        cashAmount = cents + "";

        // Assigned to the inherited baseSub field, so each call replaces the previous subscriber
        // there.
        baseSub = new BaseSub<Bean_user_ajaxApplyCashByZFB>() {
            @Override
            public void onSuccessful(Bean_user_ajaxApplyCashByZFB bean) {
                // The status is not checked here; withdrawSuc decides success from it.
                mView.withdrawSuc(bean.getStatus());
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        };

        mModel.user_ajaxApplyCashByZFB_action(payeeAccount, cashAmount, payeeRealName, baseSub);
    }

    public void user_ajaxGetUserMoneyRecordNew_action() {
        // A typed subscriber, so the parsed balance bean reaches the view unchanged.
        baseSub = new BaseSub<Bean_user_ajaxGetUserMoneyRecordNew_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetUserMoneyRecordNew_action bean) {
                mView.getAllCashSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        };

        mModel.user_ajaxGetUserMoneyRecordNew_action(baseSub);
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
