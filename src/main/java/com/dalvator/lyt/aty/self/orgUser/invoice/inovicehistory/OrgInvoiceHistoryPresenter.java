/*
 * Connects the history screen to its model. It reads the current login key, asks
 * OrgInvoiceHistoryModel for the issued-invoice list and forwards a successful result to the
 * view's getIssuedInvoiceListSuc. Failures are logged and shown as a toast instead.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetIssuedInvoiceList_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

public class OrgInvoiceHistoryPresenter extends BasePresenter<OrgInvoiceHistoryAty> {

    private IOrgInvoiceHistoryModel mModel;
    private IOrgInvoiceHistoryView mView;
    public OrgInvoiceHistoryPresenter(IOrgInvoiceHistoryView view) {
        mView=view;
        mModel = new OrgInvoiceHistoryModel();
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
    public void organization_ajaxGetIssuedInvoiceList_action(){
        // The subscriber is also stored in the inherited baseSub field, and each call replaces
        // whatever subscriber was stored there before.
        mModel.organization_ajaxGetIssuedInvoiceList_action(ConstantUtils.getLoginKey(), baseSub = new BaseSub<Bean_organization_ajaxGetIssuedInvoiceList_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetIssuedInvoiceList_action data) {
                mView.getIssuedInvoiceListSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the view is not called, so any list already on screen stays as it
                // was.
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
