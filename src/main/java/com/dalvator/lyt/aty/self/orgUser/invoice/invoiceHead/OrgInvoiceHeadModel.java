/*
 * Sends the invoice head fetch and update calls through the shared HttpHelper instance. Each
 * method builds the call from its service and passes it, with the caller's subscriber, to
 * getRequest; neither waits for the reply.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceHead;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

import okhttp3.RequestBody;

public class OrgInvoiceHeadModel implements IOrgInvoiceHeadModel {
    @Override
    public void organization_ajaxGetInvoiceHead_action(String loginKey, BaseSub sub) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService().organization_ajaxGetInvoiceHead_action(loginKey), sub);
    }

    @Override
    public void organization_ajaxUpdateInvoiceHead_action(RequestBody body, BaseSub sub) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService().organization_ajaxUpdateInvoiceHead_action(body), sub);
    }
}
