/*
 * Turns the screen's nine certificate values into one multipart form, adds the login key and the
 * photo file, and sends it through the model. Each request gets a fresh callback. On success it
 * shows a toast and calls the view's jumpTo; on failure it prints the error and shows its message.
 */
package com.dalvator.lyt.aty.self.updateCredential;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateCredentialPresenter extends BasePresenter<UpdateCredentialAty> {

    private IUpdateCredentialView mView;
    private IUpdateCredentialModel mModel;

    public UpdateCredentialPresenter(IUpdateCredentialView mView) {
        this.mView = mView;
        mModel = new UpdateCredentialModew();
    }

    /**
     * Each value is joined with "", so a null argument is sent as the text null instead of
     * failing; the activity already rejects empty values. The part names here are the server's
     * form keys.
     */
    public void user_ajaxAddCertificate_action(String certName,String realName,String sex,String zmPeople,String organization,String certNo,String term,String imgFile,String certType) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        builder.addFormDataPart("loginKey", ConstantUtils.getLoginKey()+"");
        builder.addFormDataPart("certName", certName+"");//证书名称
        builder.addFormDataPart("realName", realName+"");//真实姓名
        builder.addFormDataPart("sex", sex+"");//性别
        builder.addFormDataPart("zmPeople", zmPeople+"");//持证人
        builder.addFormDataPart("organization", organization+"");//发证机构
        builder.addFormDataPart("certNo", certNo+"");//证书编号
        builder.addFormDataPart("term", term+"");//有效期
        builder.addFormDataPart("certType", certType+"");//证书类型

        File file = new File(imgFile);
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("imgFile", file.getName(), imageBody);
        MultipartBody multipartBody = builder.build();


        // Assigned to the inherited baseSub field and rebuilt on every call, so each request uses
        // its own callback.
        baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                UiUtils.showToast("上传成功");
                mView.jumpTo();
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };


        mModel.user_ajaxAddCertificate_action(multipartBody, baseSub);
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
