/*
 * Sends the certificate search request through the shared HttpHelper instance with the stored
 * login key, page number and query, and leaves HttpHelper to deliver the result to the given
 * subscriber.
 */
package com.dalvator.lyt.aty.credentialsearch;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class CredentialSearchModel implements ICredentialSearchModel {
    @Override
    public void user_ajaxGetCertificate_action(String firstIndex, String searchContent, BaseSub sub) {
        HttpHelper
                .getInstance()
                .getRequest(
                        HttpHelper.getInstance().getmService()
                                .user_ajaxGetCertificate_action(ConstantUtils.getLoginKey(), firstIndex,searchContent),
                        sub);
    }
}
