/*
 * Sends the two network calls of the phone change through the HttpHelper singleton. Each call
 * hands the caller's BaseSub over to receive the result. The update call puts
 * ConstantUtils.getLoginKey() ahead of the old number, the new number and the code.
 */
package com.dalvator.lyt.aty.self.changePhone;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class ChangePhoneModel implements IChangePhoneModel {
    @Override
    public void login_ajaxGetPhoneCode_action(String phone, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().login_ajaxGetPhoneCode_action(phone), baseSub);
    }

    @Override
    public void user_updateUserTel_action(String tel, String newTel, String phoneCode, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_updateUserTel_action(ConstantUtils.getLoginKey(),tel,newTel,phoneCode),baseSub);
    }
}
