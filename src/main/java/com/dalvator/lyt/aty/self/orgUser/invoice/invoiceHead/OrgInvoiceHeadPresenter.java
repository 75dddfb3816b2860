/*
 * Sits between the invoice head screen and the model. The fetch sends the stored login key and
 * hands the decoded invoice head to the view. The update packs the login key and the six values,
 * serialized as one JSON object, into a multipart form, then hands the returned status to the
 * view. Both show the exception message as a toast on failure, and each replaces the inherited
 * baseSub field with its own subscriber before sending.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceHead;

import com.google.gson.Gson;
import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetInvoiceHead_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import okhttp3.MultipartBody;

public class OrgInvoiceHeadPresenter extends BasePresenter<OrgInvoiceHeadAty> {

    private static final String TAG = "invoiceHeadPres";
    private IOrgInvoiceHeadModel mModel;
    private IOrgInvoiceHeadView mView;

    public OrgInvoiceHeadPresenter(IOrgInvoiceHeadView view) {
        mView = view;
        mModel = new OrgInvoiceHeadModel();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }

    /**
     * 获取发票抬头
     */
    public void organization_ajaxGetInvoiceHead_action() {
        // baseSub is inherited from BasePresenter; each request overwrites it, so it refers only
        // to the most recent subscriber.
        baseSub = new BaseSub<Bean_organization_ajaxGetInvoiceHead_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetInvoiceHead_action head_action) {
                mView.getInvoiceHeadSuc(head_action);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };
        // The login key is read from ConstantUtils at call time, not stored in the presenter.
        mModel.organization_ajaxGetInvoiceHead_action(ConstantUtils.getLoginKey(), baseSub);
    }

    /**
     * 修改发票抬头
     */
    public void organization_ajaxUpdateInvoiceHead_action(String orgName, String taxNo, String registAddress, String registerTel,String sccount, String bankCardNo) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The login key is a separate form part beside the JSON part.
        builder.addFormDataPart("loginKey", ConstantUtils.getLoginKey());
        // The six values are gathered in the fetch reply's bean type and sent as a single JSON
        // string in the invoiceHeadInfo part, not as separate form fields.
        Bean_organization_ajaxGetInvoiceHead_action invoiceHead_action = new Bean_organization_ajaxGetInvoiceHead_action();
        invoiceHead_action.setOrganizationName(orgName);
        invoiceHead_action.setTaxNumber(taxNo);
        invoiceHead_action.setRegisterAddress(registAddress);
        invoiceHead_action.setRegisterTel(registerTel);
        invoiceHead_action.setBankAccount(sccount);
        invoiceHead_action.setBankCardNo(bankCardNo);
        builder.addFormDataPart("invoiceHeadInfo", new Gson().toJson(invoiceHead_action));
        MultipartBody body = builder.build();
        baseSub = new BaseSub<Bean_common_status_info>() {
            @Override
            public void onSuccessful(Bean_common_status_info bean_common_status_info) {
                mView.updateInvoiceHeadSuc(bean_common_status_info);
            }

            @Override
            public void onFailure(Throwable e) {
                // On update failure the view gets no callback, so the screen stays open with the
                // user's input.
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.organization_ajaxUpdateInvoiceHead_action(body, baseSub);
    }
}
