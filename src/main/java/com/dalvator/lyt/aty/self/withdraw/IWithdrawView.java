/*
 * Callbacks the presenter uses to hand results to the withdraw screen once each request succeeds.
 */
package com.dalvator.lyt.aty.self.withdraw;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecord_action;

public interface IWithdrawView extends IBaseView {
    void withdrawSuc();
    void getAllCashSuc(Bean_user_ajaxGetUserMoneyRecord_action bean);
}
