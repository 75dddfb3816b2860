/*
 * Sends each request through the shared HttpHelper singleton. The service interface builds the
 * call from the given key or body, and getRequest runs it and reports the result to the supplied
 * subscriber.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.issueInvoice;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

import okhttp3.RequestBody;

public class OrgIssueInvoiceModel implements IOrgIssueInvoiceModel{
    @Override
    public void organization_ajaxGetOrgInvoiceHeadByInvocing_action(String loginKey, BaseSub sub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxGetOrgInvoiceHeadByInvocing_action(loginKey), sub);
    }

    @Override
    public void organization_ajaxIssueInvoice_acion(RequestBody body, BaseSub sub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxIssueInvoice_acion(body), sub);
    }

}
