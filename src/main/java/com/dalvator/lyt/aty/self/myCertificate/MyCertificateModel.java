/*
 * Sends the certificate-list request for the logged-in user. It builds the service call with the
 * stored login key and hands it to HttpHelper with the subscriber that will receive the result.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class MyCertificateModel implements IMyCertificateModel {

    @Override
    public void user_ajaxGetMyCertificate_action(BaseSub baseSub) {
        // The login key from ConstantUtils is the only parameter, so the list returned is the
        // current user's.
        HttpHelper.getInstance().getRequest(
                HttpHelper.getInstance().getmService()
                        .user_ajaxGetMyCertificate_action(ConstantUtils.getLoginKey())
                , baseSub);
    }
}
