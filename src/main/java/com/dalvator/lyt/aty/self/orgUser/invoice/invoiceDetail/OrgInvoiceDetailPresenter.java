/*
 * Connects the invoice detail screen to its model. Each public method reads the current login key
 * and sends the request through OrgInvoiceDetailModel with the given invoice id. It then forwards
 * a successful reply to the matching view callback: the detail to getInvoiceDetailSuc and the
 * email status to sendInvoiceToOrgByEmailSuc. Failures in both print the stack trace and toast the
 * error message, and the view is not called.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceDetail;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetInvoiceDetail_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

public class OrgInvoiceDetailPresenter extends BasePresenter<OrgInvoiceDetailAty> {

    private IOrgInvoiceDetailModel mModel;
    private IOrgInvoiceDetailView mView;
    public OrgInvoiceDetailPresenter(IOrgInvoiceDetailView view) {
      mView=view;
        mModel = new OrgInvoiceDetailModel();
    }
    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }
    public void organization_ajaxGetInvoiceDetail_action(String id){
        // Storing the subscriber in baseSub overwrites whichever request assigned it last; the
        // email request below uses the same field.
        mModel.organization_ajaxGetInvoiceDetail_action(ConstantUtils.getLoginKey(), id, baseSub = new BaseSub<Bean_organization_ajaxGetInvoiceDetail_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetInvoiceDetail_action data) {
                mView.getInvoiceDetailSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
        e.printStackTrace();
        UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void organization_ajaxSendInvoiceToOrgByEmail_action(String id){
        // The view callback receives the raw status object, and the activity decides whether the
        // send succeeded.
        mModel.organization_ajaxSendInvoiceToOrgByEmail_action(ConstantUtils.getLoginKey(), id, baseSub = new BaseSub<Bean_common_status_info>() {
            @Override
            public void onSuccessful(Bean_common_status_info data) {
                mView.sendInvoiceToOrgByEmailSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
        e.printStackTrace();
        UiUtils.showToast(e.getMessage());
            }
        });
    }
}
