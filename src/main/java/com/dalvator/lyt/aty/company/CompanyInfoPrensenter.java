/*
 * Presenter for the company screen that keeps its view and creates its own CompanyInfoModel;
 * company_index_action builds a subscriber, stores it in the inherited baseSub field and passes it
 * to the model, while the lifecycle overrides do nothing.
 */
package com.dalvator.lyt.aty.company;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.bean.Bean_company_index_action;
import com.dalvator.lyt.http.BaseSub;

class CompanyInfoPrensenter extends BasePresenter<CompanyInfoAty> {

    private ICompanyInfoView mView;
    private ICompanyInfoModel mModel;

    public CompanyInfoPrensenter(ICompanyInfoView mView) {
        this.mView = mView;
        this.mModel = new CompanyInfoModel();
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
    public void company_index_action() {
        // Each call overwrites baseSub, so the field only refers to the latest request's
        // subscriber.
        baseSub = new BaseSub<Bean_company_index_action>() {
            @Override
            public void onSuccessful(Bean_company_index_action data) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        };
        mModel.company_index_action(baseSub);
    }
}
