/*
 * Sits between the change-phone view and ChangePhoneModel. Each action builds a BaseSub callback,
 * stores it in the inherited baseSub field and passes it to the model. A code request's success
 * and failure both call resetSendCodeBtn; the update result only shows a toast. The lifecycle
 * hooks here are empty, so the stopRefresh calls in the callbacks have no effect.
 */
package com.dalvator.lyt.aty.self.changePhone;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.http.BaseSub;

class ChangePhonePresenter extends BasePresenter<ChangePhoneAty> {

    private IChangePhoneView mView;
    private IChangePhoneModel mModel;
    public ChangePhonePresenter(IChangePhoneView mView) {
        this.mView=mView;
        mModel = new ChangePhoneModel();
    }

    public void login_ajaxGetPhoneCode_action(String phone){
        // Each call replaces the callback held in baseSub, but every request still gets its own
        // callback object passed straight to the model.
        baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                ChangePhonePresenter.this.stopRefresh();
                mView.resetSendCodeBtn();
                mView.setSendCodeSuc();
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                ChangePhonePresenter.this.stopRefresh();
                mView.resetSendCodeBtn();
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.login_ajaxGetPhoneCode_action(phone,baseSub);
    }

    public void user_updateUserTel_action(String tel, String newTel, String phoneCode){
        baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                // On success only a toast is shown; no view method is called, so the screen stays
                // open with its fields filled.
                UiUtils.showToast("修改成功");
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.user_updateUserTel_action(tel,newTel,phoneCode,baseSub);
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
