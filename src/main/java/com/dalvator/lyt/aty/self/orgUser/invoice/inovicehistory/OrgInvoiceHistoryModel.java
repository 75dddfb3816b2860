/*
 * Sends the issued-invoice list request for a login key through the shared HttpHelper, which
 * delivers the result or error to the given subscriber.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class OrgInvoiceHistoryModel implements IOrgInvoiceHistoryModel {

    @Override
    public void organization_ajaxGetIssuedInvoiceList_action(String loginKey, BaseSub sub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxGetIssuedInvoiceList_action(loginKey),sub);
    }
}
