/*
 * Declares the data calls for one invoice: fetching its detail and emailing it to the
 * organization, both keyed by login key and invoice id.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceDetail;

import com.dalvator.lyt.http.BaseSub;

public interface IOrgInvoiceDetailModel {
    void organization_ajaxGetInvoiceDetail_action(String loginKey,String id,BaseSub sub);

    void organization_ajaxSendInvoiceToOrgByEmail_action(String loginKey, String id, BaseSub baseSub);
}
