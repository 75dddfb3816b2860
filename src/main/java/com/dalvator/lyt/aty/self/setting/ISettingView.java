/*
 * Callbacks the presenter uses to hand fetched user info back to the screen and to report a saved
 * profile.
 */
package com.dalvator.lyt.aty.self.setting;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;

interface ISettingView extends IBaseView {
    void getInfoSuc(Bean_user_ajaxGetUserInfo_action info_action);

    void changeInfoSuc();

}
