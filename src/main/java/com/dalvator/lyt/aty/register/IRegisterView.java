/*
 * Callbacks that let the presenter update the register screen once registration or code requests
 * finish.
 */
package com.dalvator.lyt.aty.register;

import com.dalvator.lyt.base.IBaseView;

interface IRegisterView extends IBaseView{

    void register(String userName, String pwd);

    void setSucRegister();

    void registerFailed();

    void setSendCodeSuc();

    void resetSendCodeBtn();

}
