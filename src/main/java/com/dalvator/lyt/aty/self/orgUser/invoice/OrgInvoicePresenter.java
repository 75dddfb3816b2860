/*
 * Presenter for OrgInvoiceAty; it keeps the view and an empty model, and its lifecycle hooks do
 * nothing.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice;

import com.dalvator.lyt.base.BasePresenter;

public class OrgInvoicePresenter extends BasePresenter<OrgInvoiceAty>{
    private IOrgInvoiceView mView;
    private IOrgInvoiceModel mModel;

    /**
     * The model is created here and never replaced.
     */
    public OrgInvoicePresenter(IOrgInvoiceView mView) {
        this.mView = mView;
        mModel = new OrgInvoiceModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }


}
