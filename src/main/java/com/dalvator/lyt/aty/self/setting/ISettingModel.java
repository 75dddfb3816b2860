/*
 * Declares the settings screen's two network calls: saving the edited profile and fetching user
 * info.
 */
package com.dalvator.lyt.aty.self.setting;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

interface ISettingModel {

    void user_ajaxUpdateUser_action(RequestBody requestBody, BaseSub baseSub);

    void user_ajaxGetUserInfo_action(BaseSub baseSub);
}
