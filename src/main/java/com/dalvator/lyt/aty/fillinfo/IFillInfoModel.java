/*
 * Asks for a phone code, or submits a phone number and code, and reports to the given subscriber.
 */
package com.dalvator.lyt.aty.fillinfo;

import com.dalvator.lyt.http.BaseSub;

interface IFillInfoModel {
    void login_ajaxGetPhoneCode_action(String tel, BaseSub baseSub);
    void user_ajaxFillInfo_action(String tel, String msgCode, BaseSub baseSub);
}
