/*
 * Callbacks the login screen offers for phone and third-party login results, their failures, and
 * the state of the send-code button.
 */
package com.dalvator.lyt.aty.lgoin;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLogin_action;

interface ILoginView extends IBaseView {
    void sucLogin(Bean_login_ajaxLogin_action t);

    void sucThirdLogin(Bean_login_ajaxLoginByThird_action bean);

    void loginFailed();

    void failedThirdLogin();

    void setSendCodeSuc();

    void resetSendCodeBtn();
}
