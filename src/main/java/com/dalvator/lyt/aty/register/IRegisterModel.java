/*
 * Declares the register screen's two server calls, each reporting its outcome through a BaseSub
 * callback.
 */
package com.dalvator.lyt.aty.register;

import com.dalvator.lyt.http.BaseSub;

interface IRegisterModel {

    void login_ajaxReg_action(String email, String password, BaseSub baseSub);

    void login_ajaxGetPhoneCode_action(String phone, BaseSub baseSub);

}
