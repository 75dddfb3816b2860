/*
 * Callbacks the presenter uses once the verification-code request finishes.
 */
package com.dalvator.lyt.aty.self.changePhone;

import com.dalvator.lyt.base.IBaseView;

public interface IChangePhoneView extends IBaseView {
    void resetSendCodeBtn();

    void setSendCodeSuc();
}
