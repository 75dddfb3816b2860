/*
 * Sends each login request over HTTP. The call is built from HttpHelper's service with the given
 * arguments and passed to getRequest together with sub, which receives the response or error.
 */
package com.dalvator.lyt.aty.lgoin;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

class LoginModel implements ILoginModel {

    @Override
    public void login_ajaxLogin_action(String userName,String pwd, BaseSub sub) {
        // In the phone login flow, pwd carries the SMS code the user typed.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().login_ajaxLogin_action(userName,pwd),sub);
    }

    @Override
    public void login_ajaxGetPhoneCode_action(String userName, BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().login_ajaxGetPhoneCode_action(userName),sub);
    }

    @Override
    public void login_ajaxLoginByThird_action(String unionId, String openId,String photo,String name, BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().login_ajaxLoginByThird_action(unionId,openId,photo,name),sub);
    }

}
