/*
 * Sends the two withdraw requests through the shared HttpHelper service, each prefixed with the
 * stored login key, and hands the result to the caller's subscriber.
 */
package com.dalvator.lyt.aty.self.withdraw;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class WithdrawModel implements IWithdrawModel {
    @Override
    public void user_ajaxApplyCash_action(String totalMoney, String realName, String bankName, String bankNum,BaseSub baseSub) {
        // Arguments reach the service in this order: key, amount, real name, bank name, card
        // number.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxApplyCash_action(ConstantUtils.getLoginKey(), totalMoney, realName, bankName, bankNum), baseSub);
    }

    @Override
    public void user_ajaxGetUserMoneyRecord_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetUserMoneyRecord_action(ConstantUtils.getLoginKey()), baseSub);
    }
}
