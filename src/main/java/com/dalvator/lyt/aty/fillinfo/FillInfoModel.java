/*
 * Turns each fill-info action into a call on the shared HTTP service and hands the result to the
 * given BaseSub. The fill-info request adds the stored login key; the code request sends only the
 * phone number.
 */
package com.dalvator.lyt.aty.fillinfo;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class FillInfoModel implements IFillInfoModel {
    @Override
    public void user_ajaxFillInfo_action(String tel, String msgCode, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                user_ajaxFillInfo_action(ConstantUtils.getLoginKey(), tel, msgCode), baseSub);
    }

    @Override
    public void login_ajaxGetPhoneCode_action(String tel, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().login_ajaxGetPhoneCode_action(tel), baseSub);
    }

}
