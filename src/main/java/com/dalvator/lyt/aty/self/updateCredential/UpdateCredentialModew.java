/*
 * Passes a built certificate request body to the server's add-certificate service call and hands
 * that request, with the given callback, to the shared HttpHelper.
 */
package com.dalvator.lyt.aty.self.updateCredential;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

import okhttp3.RequestBody;

class UpdateCredentialModew implements IUpdateCredentialModel {


    @Override
    public void user_ajaxAddCertificate_action(RequestBody params, BaseSub baseSub) {

        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxAddCertificate_action(params), baseSub);

    }

}
