/*
 * Declares the fetch-by-login-key and update-by-request-body calls for invoice head data, each
 * answering through a subscriber.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceHead;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

public interface IOrgInvoiceHeadModel {
    void organization_ajaxGetInvoiceHead_action(String loginKey, BaseSub sub);
    void organization_ajaxUpdateInvoiceHead_action(RequestBody body, BaseSub sub);
}
