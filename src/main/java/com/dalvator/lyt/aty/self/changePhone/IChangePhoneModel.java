/*
 * Contract for the two phone-change requests; each one delivers its result to the given BaseSub.
 */
package com.dalvator.lyt.aty.self.changePhone;

import com.dalvator.lyt.http.BaseSub;

interface IChangePhoneModel {
    void login_ajaxGetPhoneCode_action(String phone, BaseSub baseSub);

    void user_updateUserTel_action(String tel, String newTel, String phoneCode, BaseSub baseSub);
}
