/*
 * Callbacks the detail presenter uses to deliver a loaded invoice and the status returned after
 * emailing it.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceDetail;

import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetInvoiceDetail_action;

public interface IOrgInvoiceDetailView {
    void getInvoiceDetailSuc(Bean_organization_ajaxGetInvoiceDetail_action detailAction);

    void sendInvoiceToOrgByEmailSuc(Bean_common_status_info statusInfo);
}
