/*
 * Model contract for fetching a certificate's detail by id, with the result reported through the
 * subscriber.
 */
package com.dalvator.lyt.aty.credentialdetail;

import com.dalvator.lyt.http.BaseSub;

interface ICredentialDetailModel {
    void user_ajaxGetCertDetail_action(String partId, BaseSub sub);
}
