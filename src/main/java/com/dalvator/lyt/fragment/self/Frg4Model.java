/*
 * Sends the three profile-page requests. Each method builds a service call from the subscriber's
 * login key and hands it to the shared HttpHelper, so results come back through that subscriber's
 * callbacks.
 */
package com.dalvator.lyt.fragment.self;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

class Frg4Model implements IFrg4Model {
    @Override
    public void user_ajaxGetUserInfo_action(BaseSub baseSub) {
        HttpHelper instance = HttpHelper.getInstance();
        // The same BaseSub provides the key and receives the response, so it must be set up before
        // this call.
        instance.getRequest(instance.getmService().user_ajaxGetUserInfo_action(baseSub.mLoginKey), baseSub);
    }

    @Override
    public void user_ajaxAuthTeacher_action(BaseSub baseSub) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService().user_ajaxAuthTeacher_action(baseSub.mLoginKey), baseSub);
    }

    @Override
    public void organization_ajaxIsOrganizationAdmin_action(BaseSub baseSub) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService()
                .organization_ajaxIsOrganizationAdmin_action(baseSub.mLoginKey), baseSub);
    }
}
