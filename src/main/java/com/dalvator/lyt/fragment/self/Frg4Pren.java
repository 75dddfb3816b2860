/*
 * Presenter that turns model requests into view updates. getData starts the user-info request; the
 * teacher and organization-admin requests start only when called from outside. Each request stores
 * a new BaseSub in the inherited baseSub field and passes it to Frg4Model. That subscriber's
 * callbacks then forward the result beans to the IFrg4View.
 */
package com.dalvator.lyt.fragment.self;

import android.text.TextUtils;

import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxIsOrganizationAdmin;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

public class Frg4Pren extends BasePresenter<SelfFragment> {
    private IFrg4Model mModel;
    private IFrg4View mView;

    public Frg4Pren(IFrg4View iFrg4View) {
        this.mView = iFrg4View;
        this.mModel = new Frg4Model();
    }

    @Override
    protected void getData() {
        // Uses the stored login key; if that key is empty, the call below throws before any
        // request is sent.
        user_ajaxGetUserInfo_action(ConstantUtils.getLoginKey());
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {
        // Only the user-info callbacks call this, so loading is hidden only when that request
        // succeeds or fails.
        mView.hindLoading();
    }

    /**
     * 获取用户信息接口 user_ajaxGetUserInfo_action
     */
    public void user_ajaxGetUserInfo_action(String loginKey) {
        if (TextUtils.isEmpty(loginKey))
            throw new RuntimeException("The loginKey is null");
        // The key goes into the subscriber because the model reads it back from baseSub.mLoginKey
        // to build the request.
        baseSub = new BaseSub<Bean_user_ajaxGetUserInfo_action>(loginKey) {
            @Override
            public void onSuccessful(Bean_user_ajaxGetUserInfo_action bean_user_ajaxGetUserInfo_action) {
                stopRefresh();
                mView.getInfoSuc(bean_user_ajaxGetUserInfo_action);
            }

            @Override
            public void onFailure(Throwable e) {
                String message = e.getMessage();
                // A fallback text means the equals check and the toast never get a null message.
                if (TextUtils.isEmpty(message)) {
                    message = "未知错误";
                }
                // 未登录时将登录状态置为未登录
                if (message.equals("尚未登陆")) {
                    BaseApplication.getInstance().setLoginType(Types.LoginType.UNLOGIN);
                }
                // Loading is hidden before the view is told, and then the toast shows the server's
                // message or the fallback.
                stopRefresh();
                mView.getInfoFailed();
                UiUtils.showToast(message);
            }
        };
        mModel.user_ajaxGetUserInfo_action(baseSub);
    }

    /**
     * 获取用户教师信息接口  user_ajaxAuthTeacher_action
     */
    public void user_ajaxAuthTeacher_action() {
        // Built without a login key, unlike the other two requests, although the model still reads
        // mLoginKey from it.
        baseSub = new BaseSub<Bean_user_ajaxAuthTeacher_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxAuthTeacher_action bean_user_ajaxAuthTeacher_action) {
                mView.getTeacherInfoSuc(bean_user_ajaxAuthTeacher_action);
            }

            // Failures are ignored: the view gets no callback and loading stays as it was.
            @Override
            public void onFailure(Throwable e) {

            }
        };
        mModel.user_ajaxAuthTeacher_action(baseSub);
    }

    /**
     * 判断是否为组织管理员 organization_ajaxIsOrganizationAdmin_action
     */
    public void organization_ajaxIsOrganizationAdmin_action(String loginKey) {
        if (TextUtils.isEmpty(loginKey))
            throw new RuntimeException("The loginKey is null");
        baseSub = new BaseSub<Bean_organization_ajaxIsOrganizationAdmin>(loginKey) {
            @Override
            public void onSuccessful(Bean_organization_ajaxIsOrganizationAdmin bean_organization_ajaxIsOrganizationAdmin) {
                mView.getIsOrgAdminSuc(bean_organization_ajaxIsOrganizationAdmin);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        };
        mModel.organization_ajaxIsOrganizationAdmin_action(baseSub);
    }
}
