/*
 * Contract for the login network calls: password login, a phone code request and third-party
 * login, each reporting its outcome through the given BaseSub.
 */
package com.dalvator.lyt.aty.lgoin;

import com.dalvator.lyt.http.BaseSub;

interface ILoginModel {
    /**
     * 登录
     */
    void login_ajaxLogin_action(String userName,String pwd, BaseSub sub);

    /**
     * 获取验证码
     */
    void login_ajaxGetPhoneCode_action(String userName, BaseSub sub);

    /**
     * 第三方登录
     */
    void login_ajaxLoginByThird_action(String unionId, String openId, String photo, String name, BaseSub sub);

}
