/*
 * Callbacks for the income screen: getAllCashSuc gets the totals, getRecordListSuc gets each page,
 * and stopRefresh ends the refresh and load-more indicators.
 */
package com.dalvator.lyt.aty.self.inCome;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecord_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecord_action;

interface IInComeView extends IBaseView{
    void stopRefresh();

    void getAllCashSuc(Bean_user_ajaxGetUserMoneyRecord_action bean);

    void getRecordListSuc(Bean_user_ajaxGetMyMoneyRecord_action arr);
}
