/*
 * Callbacks FillInfoPresenter uses to report results to the screen.
 */
package com.dalvator.lyt.aty.fillinfo;

import com.dalvator.lyt.base.IBaseView;

interface IFillInfoView extends IBaseView {
    void setSendCodeSuc();
    void fillInfoSuc();
    void resetSendCodeBtn();
}
