/*
 * Callbacks through which the presenter hands results back to the screen: the fetched invoice
 * header, then the status returned after submitting.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.issueInvoice;

import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action;

public interface IOrgIssueInvoiceView {
    void getOrgInvoiceHeadByInvocingSuc(Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action invocing_action);
    void getIssueInvoiceSuc(Bean_common_status_info status_info);
}
