/*
 * Links OrgCollegeAty to OrgCollegeModel: it reads the saved login key, starts the fetch and
 * routes the outcome back through IOrgCollegeView. The base-class hooks are left empty, so the
 * fetch runs only when organization_ajaxGetCanBuyCollegList_action is called.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollege;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetCanBuyCollegList_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

public class OrgCollegePresenter extends BasePresenter<OrgCollegeAty> {

    private IOrgCollegeView mView;
    private IOrgCollegeModel mModel;

    public OrgCollegePresenter(IOrgCollegeView mView) {
        this.mView = mView;
        this.mModel = new OrgCollegeModel();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    public void organization_ajaxGetCanBuyCollegList_action() {
        // The subscriber is also stored in the inherited baseSub field, replacing any earlier one.
        mModel.organization_ajaxGetCanBuyCollegList_action(ConstantUtils.getLoginKey(),baseSub = new BaseSub<Bean_organization_ajaxGetCanBuyCollegList_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetCanBuyCollegList_action data) {
                // The refresh is stopped before the list is delivered, and the failure path stops
                // it as well, so the spinner does not stay open after a reply.
                mView.stopRefresh();
                mView.getCanbuyCollegeListSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                mView.stopRefresh();
                // Failure shows the throwable's message as a toast and leaves the current list in
                // place.
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
