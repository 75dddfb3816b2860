/*
 * Sends the two money-record requests through the shared HttpHelper service, each carrying the
 * current login key, and hands the result or error to the caller's BaseSub.
 */
package com.dalvator.lyt.aty.self.inCome;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class InComeModel implements IInComeModel {
    @Override
    public void user_ajaxGetUserMoneyRecord_action(BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetUserMoneyRecord_action(ConstantUtils.getLoginKey())
                , sub);
    }

    @Override
    public void user_ajaxGetMyMoneyRecord_action(int page, BaseSub sub) {
        // The page is sent as a string; for example page 2 is passed as "2".
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetMyMoneyRecord_action(ConstantUtils.getLoginKey(), page + "")
                , sub);
    }
}
