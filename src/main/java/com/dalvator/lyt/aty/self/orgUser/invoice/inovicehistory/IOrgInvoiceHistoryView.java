/*
 * Callback the history presenter uses to hand a loaded issued-invoice list back to the screen.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory;

import com.dalvator.lyt.bean.Bean_organization_ajaxGetIssuedInvoiceList_action;

public interface IOrgInvoiceHistoryView {

    void getIssuedInvoiceListSuc(Bean_organization_ajaxGetIssuedInvoiceList_action listAction);

}
