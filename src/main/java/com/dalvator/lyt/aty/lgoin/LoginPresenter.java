/*
 * Handles the login screen's requests: phone and password login, third-party login and phone code
 * requests go to a LoginModel, and their callbacks report back through the ILoginView. Each
 * request stores its callback in the inherited baseSub field, replacing the one from the previous
 * request. WeChat login instead goes straight to ShareSDK, and its results reach only the listener
 * the caller passes in.
 */
package com.dalvator.lyt.aty.lgoin;

import android.os.Handler;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLogin_action;
import com.dalvator.lyt.http.BaseSub;

/**
 * Only mView, given in the constructor, is used to reach the screen.
 */
class LoginPresenter extends BasePresenter<LoginAty> {
    private ILoginModel mModel;
    private ILoginView mView;

    public LoginPresenter(ILoginView loginAty) {
        mView = loginAty;
        mModel = new LoginModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }


    @Override
    protected void stopRefresh() {
        // Every request callback calls this on both success and failure, so the loading indicator
        // is hidden however a request ends.
        mView.hindLoading();
    }

    public void login_ajaxLogin_action(String mobile, String password) {
        // Unlike third-party login, this does not call showLoading first, so any indicator must
        // already be shown by the view.
        mModel.login_ajaxLogin_action(mobile, password, baseSub = new BaseSub<Bean_login_ajaxLogin_action>() {
            @Override
            public void onSuccessful(Bean_login_ajaxLogin_action data) {
                stopRefresh();
                UiUtils.showToast("登录成功");
                mView.sucLogin(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                // The view is told of the failure before loading is hidden, then the exception
                // message is shown as a toast.
                mView.loginFailed();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void login_ajaxLoginByThird_action(String openid, String nickname, String head_img, String column_name) {
        // The loading indicator is shown here and hidden by either callback through stopRefresh.
        mView.showLoading();
        mModel.login_ajaxLoginByThird_action(openid, nickname, head_img, column_name, baseSub = new BaseSub<Bean_login_ajaxLoginByThird_action>() {
            @Override
            public void onSuccessful(Bean_login_ajaxLoginByThird_action data) {
                stopRefresh();
                mView.sucThirdLogin(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                mView.failedThirdLogin();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void login_ajaxGetPhoneCode_action(String mobile) {
        // The success callback only hides loading; the view gets no success or failure notice from
        // this request.
        mModel.login_ajaxGetPhoneCode_action(mobile, baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object data) {
                stopRefresh();
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void wechatLogin(Handler platHandler, PlatformActionListener platformActionListener) {
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);//微信
        weixin.setPlatformActionListener(platformActionListener);
        weixin.SSOSetting(false);
        // 清除已有授权，然后授权并获取用户信息
        if (weixin.isAuthValid()) {
            weixin.removeAccount(true);
        }
        // The user info returned here goes to the listener set above, not through the model.
        weixin.showUser(null);
    }

}
