/*
 * Callbacks the newer income screen implements: stopRefresh ends the refresh indicator, and the
 * two success methods receive the beans returned by the two record requests.
 */
package com.dalvator.lyt.aty.self.incomeNew;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecordNew_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecordNew_action;

interface IInComeViewNew extends IBaseView
{
    void stopRefresh();
    void getAllCashSuc(Bean_user_ajaxGetUserMoneyRecordNew_action record);
    void getRecordListSuc(Bean_user_ajaxGetMyMoneyRecordNew_action record);
}
