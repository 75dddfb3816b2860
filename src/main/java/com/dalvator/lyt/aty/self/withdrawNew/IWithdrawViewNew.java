/*
 * Callbacks for the newer withdraw screen; withdrawSuc receives the status string the server
 * returned for the payout request.
 */
package com.dalvator.lyt.aty.self.withdrawNew;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecordNew_action;

public interface IWithdrawViewNew extends IBaseView {
    void withdrawSuc(String status);
    void getAllCashSuc(Bean_user_ajaxGetUserMoneyRecordNew_action bean);
}
