/*
 * Sits between SettingAty and SettingModel: it turns form values into a multipart request for the
 * update call and relays both network replies to the view. A successful update calls changeInfoSuc
 * and a successful fetch calls getInfoSuc. Either failure only shows the error message as a toast.
 * Each request's subscriber is also stored in the inherited baseSub field.
 */
package com.dalvator.lyt.aty.self.setting;

import android.text.TextUtils;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class SettingPresenter extends BasePresenter<SettingAty> {

    private ISettingModel mModel;
    private ISettingView mView;

    public SettingPresenter(ISettingView view) {
        this.mView = view;
        // Each presenter creates and owns its own SettingModel.
        mModel = new SettingModel();
    }

    @Override
    protected void refreshData() {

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

    public void user_ajaxUpdateUser_action(String realName, int sex, String imgFile, String nickName, String subCardNo) {
        // FORM type makes a multipart/form-data body. Each value below becomes text through "" +
        // value, so for example sex 1 is sent as "1".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("loginKey", "" + ConstantUtils.getLoginKey());
        builder.addFormDataPart("realName", "" + realName);
        builder.addFormDataPart("sex", "" + sex);
        builder.addFormDataPart("nickName", "" + nickName);
        builder.addFormDataPart("subCardNo","" + subCardNo);
        if (!TextUtils.isEmpty(imgFile)){
            File file = new File(imgFile);
            builder.addFormDataPart("imgFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        }

        MultipartBody requestBody = builder.build();

        // onSuccessful ignores the reply object and only triggers the view's success callback.
        mModel.user_ajaxUpdateUser_action(requestBody, baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                mView.changeInfoSuc();
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void user_ajaxGetUserInfo_action() {
        mModel.user_ajaxGetUserInfo_action(baseSub = new BaseSub<Bean_user_ajaxGetUserInfo_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetUserInfo_action bean) {
                // stopRefresh is empty in this presenter, so only the view callback or the toast
                // has any effect.
                stopRefresh();
                mView.getInfoSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
