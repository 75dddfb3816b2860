/*
 * Links the purchase-record screen to the order-list request. Each load builds a fresh BaseSub,
 * stores it in the inherited baseSub field, and passes it to the model with the current login key.
 * On success the bean goes to the view's getOrgOrderListSuc; on failure the error is logged and
 * shown as a toast. The lifecycle hooks are empty.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgOrderList_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

public class OrgCollegeBuyRecordPresenter extends BasePresenter<OrgCollegeBuyRecordAty> {
    private IOrgCollegeBuyRecordView mView;
    private IOrgCollegeBuyRecordModel mModel;

    public OrgCollegeBuyRecordPresenter(IOrgCollegeBuyRecordView mView) {
        this.mView = mView;
        mModel = new OrgCollegeBuyRecordModel();
    }

    public void organization_ajaxGetOrgOrderList_action() {
        // A new subscriber on each call replaces whatever baseSub held before.
        baseSub = new BaseSub<Bean_organization_ajaxGetOrgOrderList_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetOrgOrderList_action bean) {
                mView.getOrgOrderListSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                // The toast text is the exception's message.
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.organization_ajaxGetOrgOrderList_action(ConstantUtils.getLoginKey(), baseSub);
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
}
