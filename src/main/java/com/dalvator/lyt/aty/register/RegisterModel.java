/*
 * Wraps each request as a service call and hands it, with the caller's BaseSub, to HttpHelper,
 * which reports the result to that subscriber.
 */
package com.dalvator.lyt.aty.register;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

class RegisterModel implements IRegisterModel {

    @Override
    public void login_ajaxReg_action(String email,String password,BaseSub baseSub) {
        // The presenter passes the phone number as email and the verification code as password.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().login_ajaxReg_action(email,password),baseSub);
    }

    @Override
    public void login_ajaxGetPhoneCode_action(String phone, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().login_ajaxGetPhoneCode_action(phone),baseSub);
    }

}
