/*
 * Contract for sending the certificate form body, with a callback for the server's reply.
 */
package com.dalvator.lyt.aty.self.updateCredential;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

interface IUpdateCredentialModel {

    void user_ajaxAddCertificate_action( RequestBody  params, BaseSub baseSub);


}
