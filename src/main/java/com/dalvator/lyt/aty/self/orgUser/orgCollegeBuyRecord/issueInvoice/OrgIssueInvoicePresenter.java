/*
 * Mediates between the screen and the model. It adds the stored login key to each request and
 * forwards successful replies to the view callbacks. Failures are printed and shown as a toast
 * with the exception message, and the view is not told about them. The issue request is sent as a
 * multipart form with three text parts: loginKey, needInvoiceId and the invoicedInfo JSON.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.issueInvoice;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import okhttp3.MultipartBody;

public class OrgIssueInvoicePresenter extends BasePresenter<OrgIssueInvoiceAty> {
    /**
     * The view is held as its interface and is supplied by the activity in the constructor.
     */
    private IOrgIssueInvoiceView mView;
    private IOrgIssueInvoiceModel mModel;

    public OrgIssueInvoicePresenter(IOrgIssueInvoiceView mView) {
        this.mView = mView;
        // Each presenter builds its own model instance.
        this.mModel = new OrgIssueInvoiceModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }

    public void organization_ajaxGetOrgInvoiceHeadByInvocing_action(){
        // Assigning to the inherited baseSub field replaces whatever subscriber an earlier request
        // stored there.
        this.mModel.organization_ajaxGetOrgInvoiceHeadByInvocing_action(ConstantUtils.getLoginKey(), baseSub = new BaseSub<Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action organization_ajaxGetOrgInvoiceHeadByInvocing_action) {
                mView.getOrgInvoiceHeadByInvocingSuc(organization_ajaxGetOrgInvoiceHeadByInvocing_action);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                // On failure the form keeps its empty fields, and only the toast reports the
                // problem.
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void organization_ajaxIssueInvoice_acion(String needInvoiceId, String invoicedInfo){
        // The FORM type makes the body multipart/form-data, so each part below is sent as a
        // separate text field.
        MultipartBody.Builder  builder =new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("loginKey", ConstantUtils.getLoginKey());
//      needInvoiceId 开发票申请的Id
        builder.addFormDataPart("needInvoiceId", needInvoiceId);
        builder.addFormDataPart("invoicedInfo", invoicedInfo);
        MultipartBody body = builder.build();

        mModel.organization_ajaxIssueInvoice_acion(body, baseSub = new BaseSub<Bean_common_status_info>() {
            @Override
            public void onSuccessful(Bean_common_status_info status_info) {
                mView.getIssueInvoiceSuc(status_info);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                // A failed submit does not call the view, so the screen stays open and the user
                // can commit again.
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
