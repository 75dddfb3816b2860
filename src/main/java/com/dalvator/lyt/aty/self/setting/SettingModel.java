/*
 * Thin model that turns each settings request into a service call on the HttpHelper singleton and
 * runs it with the caller's subscriber. The info fetch adds the stored login key itself, while the
 * update sends the caller-built body unchanged.
 */
package com.dalvator.lyt.aty.self.setting;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

import okhttp3.RequestBody;

class SettingModel implements ISettingModel {

    @Override
    public void user_ajaxUpdateUser_action(RequestBody requestBody, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxUpdateUser_action(requestBody), baseSub);
    }

    @Override
    public void user_ajaxGetUserInfo_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetUserInfo_action(ConstantUtils.getLoginKey()),baseSub);
    }
}
