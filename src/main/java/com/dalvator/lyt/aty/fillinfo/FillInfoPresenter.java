/*
 * Sits between FillInfoAty and FillInfoModel. Each action shows loading, starts the request, and
 * on either outcome hides loading through stopRefresh before reporting to the view. Failures show
 * the exception message as a toast. A failed code request also calls resetSendCodeBtn, so the
 * countdown stops and the button can be pressed again.
 */
package com.dalvator.lyt.aty.fillinfo;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.http.BaseSub;

class FillInfoPresenter extends BasePresenter<FillInfoAty> {
    private IFillInfoModel mModel;
    private IFillInfoView mView;

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    public FillInfoPresenter(IFillInfoView view) {
        this.mView = view;
        mModel = new FillInfoModel();
    }
    public void user_ajaxFillInfo_action(String tel, String msgCode) {
        mView.showLoading();
        // The subscriber is also stored in the inherited baseSub field, and a later request
        // replaces it there.
        mModel.user_ajaxFillInfo_action(tel, msgCode, baseSub = new BaseSub() {

            @Override
            public void onSuccessful(Object o) {
                stopRefresh();
                mView.fillInfoSuc();
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
    public void login_ajaxGetPhoneCode_action(String tel) {
        mView.showLoading();
        mModel.login_ajaxGetPhoneCode_action(tel, baseSub = new BaseSub() {

            @Override
            public void onSuccessful(Object o) {
                stopRefresh();
                mView.resetSendCodeBtn();
                mView.setSendCodeSuc();
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                mView.resetSendCodeBtn();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {
        mView.hindLoading();
    }
}
