/*
 * Requests one certificate's details: the service call is built from the stored login key and the
 * certificate id, then passed with the subscriber to HttpHelper.getRequest.
 */
package com.dalvator.lyt.aty.credentialdetail;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class CredentialDetailModel implements ICredentialDetailModel {

    @Override
    public void user_ajaxGetCertDetail_action(String id, BaseSub baseSub) {


        HttpHelper instance = HttpHelper.getInstance();

        instance.getRequest(instance.getmService().user_ajaxGetCertDetail_action(ConstantUtils.getLoginKey(), id),baseSub);

    }

}
