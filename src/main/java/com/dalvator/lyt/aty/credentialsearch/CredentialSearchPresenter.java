/*
 * Passes search requests between the activity and the model: user_ajaxGetCertificate_action
 * forwards page and query, and the subscriber stops the refresh spinner on both outcomes before
 * handing the results to searchSuc or showing the error text as a toast.
 */
package com.dalvator.lyt.aty.credentialsearch;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCertificate_action;
import com.dalvator.lyt.http.BaseSub;

class CredentialSearchPresenter extends BasePresenter<CredentialSearchAty> {
    private ICredentialSearchView mView;
    private ICredentialSearchModel mModel;

    public CredentialSearchPresenter(ICredentialSearchView view) {
        mView = view;
        mModel = new CredentialSearchModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {
        // Delegates to the view, which ends the pull-to-refresh spinner.
        mView.stopRefresh();
    }

    @Override
    protected void refreshData() {

    }

    public void user_ajaxGetCertificate_action(String firstIndex, String searchContent) {
        // Each request stores its subscriber in the inherited baseSub field, replacing the
        // previous one.
        mModel.user_ajaxGetCertificate_action(firstIndex,searchContent,baseSub = new BaseSub<Bean_user_ajaxGetCertificate_action>() {

            @Override
            public void onSuccessful(Bean_user_ajaxGetCertificate_action bean_credential) {
                stopRefresh();
                mView.searchSuc(bean_credential);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
