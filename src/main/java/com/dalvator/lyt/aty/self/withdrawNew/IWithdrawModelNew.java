/*
 * Requests the newer withdraw screen needs: a payout to a payee account, and the newer balance
 * record.
 */
package com.dalvator.lyt.aty.self.withdrawNew;

import com.dalvator.lyt.http.BaseSub;

interface IWithdrawModelNew {
    void user_ajaxApplyCashByZFB_action(String payeeAccount, String cashAmount, String payeeRealName, BaseSub baseSub);
    void user_ajaxGetUserMoneyRecordNew_action(BaseSub baseSub);
}
