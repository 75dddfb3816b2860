/*
 * Sends the payout and balance requests through the shared HttpHelper service, with the stored
 * login key first, and passes results to the caller's subscriber.
 */
package com.dalvator.lyt.aty.self.withdrawNew;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class WithdrawModelNew implements IWithdrawModelNew {
    @Override
    public void user_ajaxApplyCashByZFB_action(String payeeAccount, String cashAmount, String payeeRealName, BaseSub baseSub) {
        // The service receives the arguments in this order: key, payee account, amount in cents,
        // payee name.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxApplyCashByZFB_action(ConstantUtils.getLoginKey(), payeeAccount, cashAmount, payeeRealName), baseSub);
    }

    @Override
    public void user_ajaxGetUserMoneyRecordNew_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetUserMoneyRecordNew_action(ConstantUtils.getLoginKey()), baseSub);
    }
}
