/*
 * Presenter for the certificate screen: it starts the fetch through MyCertificateModel and passes
 * the result back to the view. Both outcomes end the view's refresh spinner. Its data and refresh
 * hooks from the base class are empty, so fetches start only when the activity calls
 * user_ajaxGetMyCertificate_action.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyCertificate_action;
import com.dalvator.lyt.http.BaseSub;

public class MyCertificatePresenter extends BasePresenter<MyCertificateAty> {
    private IMyCertificateView mView;
    private IMyCertificateModel mModel;

    public MyCertificatePresenter(IMyCertificateView view) {
        mView = view;
        mModel = new MyCertificateModel();
    }

    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    public void user_ajaxGetMyCertificate_action() {
        // Each call makes a new subscriber and stores it in the inherited baseSub field, replacing
        // the previous one.
        baseSub = new BaseSub<Bean_user_ajaxGetMyCertificate_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetMyCertificate_action bean) {
                // The spinner is stopped before the data is handed over, on success as well as on
                // failure.
                stopRefresh();
                mView.getCertificateSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                e.printStackTrace();
                // On failure the exception message is shown as a toast, and the list keeps
                // whatever it held before.
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.user_ajaxGetMyCertificate_action(baseSub);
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
}
