/*
 * Network operations the withdraw presenter relies on: submit a bank cash-out request and fetch
 * the user's balance record.
 */
package com.dalvator.lyt.aty.self.withdraw;

import com.dalvator.lyt.http.BaseSub;

interface IWithdrawModel {
    void user_ajaxApplyCash_action(String totalMoney,String realName,String bankName,String bankNum, BaseSub baseSub);
    void user_ajaxGetUserMoneyRecord_action(BaseSub baseSub);
}
