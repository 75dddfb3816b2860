/*
 * Callbacks the presenter uses to hand the screen the fetched invoice head and the status that an
 * update returned.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceHead;

import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetInvoiceHead_action;

public interface IOrgInvoiceHeadView {
    void getInvoiceHeadSuc(Bean_organization_ajaxGetInvoiceHead_action head_action);
    void updateInvoiceHeadSuc(Bean_common_status_info statusInfo);
}
