/*
 * Declares the data call that requests an organization's issued-invoice list for a login key.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory;

import com.dalvator.lyt.http.BaseSub;

public interface IOrgInvoiceHistoryModel {
    void organization_ajaxGetIssuedInvoiceList_action(String loginKey, BaseSub sub);
}
