/*
 * Builds the two income requests on HttpHelper's shared service, with the login key from
 * ConstantUtils attached to each. The record request also carries the page index and month string,
 * and results go to the BaseSub passed in.
 */
package com.dalvator.lyt.aty.self.incomeNew;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class InComeModelNew implements IInComeModelNew {


    @Override
    public void user_ajaxGetUserMoneyRecordNew_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetUserMoneyRecordNew_action(ConstantUtils.getLoginKey()), baseSub);
    }

    @Override
    public void user_ajaxGetMyMoneyRecordNew_action(int firstIndex, String selDate, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetMyMoneyRecordNew_action(ConstantUtils.getLoginKey(), firstIndex, selDate), baseSub);
    }
}
