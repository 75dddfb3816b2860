/*
 * Issues the invoice detail and send-by-email requests for a login key and invoice id. Each method
 * builds its call from the shared HttpHelper's service and passes it, with the caller's
 * subscriber, to getRequest, which delivers the outcome to that subscriber.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceDetail;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class OrgInvoiceDetailModel implements IOrgInvoiceDetailModel {
    @Override
    public void organization_ajaxGetInvoiceDetail_action(String loginKey, String id, BaseSub sub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxGetInvoiceDetail_action(loginKey,id),sub);
    }

    @Override
    public void organization_ajaxSendInvoiceToOrgByEmail_action(String loginKey, String id, BaseSub baseSub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxSendInvoiceToOrgByEmail_action(loginKey,id),baseSub);
    }
}
