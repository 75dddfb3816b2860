/*
 * Connects RegisterAty to RegisterModel. Each request method builds a BaseSub whose callbacks show
 * a toast and, for registration, tell the view to finish or close its dialog. The lifecycle
 * overrides here are empty, so the stopRefresh calls in the callbacks do nothing. Each request
 * stores its subscriber in the inherited baseSub field, replacing the previous one.
 */
package com.dalvator.lyt.aty.register;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.http.BaseSub;

class RegisterPresenter extends BasePresenter<RegisterAty> {

    private IRegisterView mView;
    private IRegisterModel mModel;

    public RegisterPresenter(IRegisterView mView) {
        this.mView=mView;
        mModel=new RegisterModel();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void stopRefresh() {

    }

    public void login_ajaxReg_action(String userName,String pwd) {
        // On success the toast comes before setSucRegister closes the screen. On failure
        // registerFailed runs first, then the exception message is shown.
        mModel.login_ajaxReg_action(userName,pwd,baseSub=new BaseSub(){
            @Override
            public void onSuccessful(Object o) {
                stopRefresh();
                UiUtils.showToast("注册成功");
                mView.setSucRegister();
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                mView.registerFailed();
                UiUtils.showToast(e.getMessage());
            }
        });
    }


    public void login_ajaxGetPhoneCode_action(String phone) {
        // Success does not notify the view, so the activity's countdown keeps running. A failure
        // only shows the message and leaves the button locked until the countdown ends.
        mModel.login_ajaxGetPhoneCode_action(phone,baseSub=new BaseSub(){
            @Override
            public void onSuccessful(Object o) {
                stopRefresh();
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
