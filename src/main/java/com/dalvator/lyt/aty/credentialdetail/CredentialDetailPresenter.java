/*
 * Fetches one certificate's detail for the detail screen. The view calls
 * user_ajaxGetCertDetail_action with an id, the model sends the request, and the subscriber built
 * here passes a successful result to the view's getInfoSuc or shows the error message as a toast.
 * The inherited lifecycle hooks do nothing here.
 */
package com.dalvator.lyt.aty.credentialdetail;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCertDetail_action;
import com.dalvator.lyt.http.BaseSub;

public class CredentialDetailPresenter extends BasePresenter<CredentialDetailAty> {
    private ICredentialDetailModel mModel;

    private ICredentialDetailView mView;

    public CredentialDetailPresenter(ICredentialDetailView view) {
        mView = view;
        mModel = new CredentialDetailModel();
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

    @Override
    protected void refreshData() {

    }

    public void user_ajaxGetCertDetail_action(String partId) {
        // The subscriber is also stored in the inherited baseSub field, so each call replaces the
        // one stored before.
        mModel.user_ajaxGetCertDetail_action(partId, baseSub = new BaseSub<Bean_user_ajaxGetCertDetail_action>() {

            @Override
            public void onSuccessful(Bean_user_ajaxGetCertDetail_action bean_user_ajaxGetCertDetail_action) {
                mView.getInfoSuc(bean_user_ajaxGetCertDetail_action);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
