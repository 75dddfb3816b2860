/*
 * Declares the two network calls of the invoice screen: fetching the organization's invoice
 * header, and submitting an invoice request body.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.issueInvoice;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

public interface IOrgIssueInvoiceModel {
    void organization_ajaxGetOrgInvoiceHeadByInvocing_action(String loginKey, BaseSub sub);
    void organization_ajaxIssueInvoice_acion(RequestBody body,BaseSub sub);
}
