/*
 * Presenter between the verification screen and its model. Submission shows the loading state,
 * builds a multipart form of text fields and three image files, and sends it through the model.
 * Both callbacks hide the loading state first, then either report success and leave the screen or
 * show the error message.
 */
package com.dalvator.lyt.aty.self.teacherAttesttation;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class TeacherAttesttationPresenter extends BasePresenter<TeacherAttesttationAty> {
    private  ITeacherAttesttationView mView;
    private  ITeacherAttesttationModel mModel;
    public TeacherAttesttationPresenter(ITeacherAttesttationView mView) {
        this.mView = mView;
        // Each presenter creates its own model; the view is held through its interface.
        mModel = new TeacherAttesttationModel();
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void bindData() {
    }

    @Override
    protected void stopRefresh() {
            // Hides the loading state that user_ajaxTeacherAuth_action shows on start; both
            // success and failure paths call it.
            mView.hindLoading();
    }

    @Override
    protected void getData() {
    }

    public void user_ajaxTeacherAuth_action(String realName,String tel,String resume,String phoneCode,String cardNo,String idCardFront , String idCardBack,String sex) {
        mView.showLoading();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Prefixing "" turns each value into a string, so a null becomes the literal text "null"
        // rather than failing.
        builder.addFormDataPart("loginKey",""+ConstantUtils.getLoginKey());
        builder.addFormDataPart("realName",""+realName);
        builder.addFormDataPart("tel",""+tel);
        builder.addFormDataPart("phoneCode",""+phoneCode);
        builder.addFormDataPart("cardNo",""+cardNo);
        builder.addFormDataPart("sex",""+sex);
        File file = new File(idCardFront);
        builder.addFormDataPart("idCardFront", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        File file1 = new File(idCardBack);
        builder.addFormDataPart("idCardBack", file1.getName(), RequestBody.create(MediaType.parse("image/*"), file1));
        File file2 = new File(resume);
        builder.addFormDataPart("resume", file2.getName(), RequestBody.create(MediaType.parse("image/*"), file2));
        RequestBody build = builder.build();
        // The subscriber is also stored in the inherited baseSub field before the request starts.
        mModel.user_ajaxTeacherAuth_action(build, baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object data) {
                stopRefresh();
                UiUtils.showToast("认证成功");
                mView.jumpTo();
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
    public void user_ajaxAuthTeacher_action() {
        // Unlike submission, this request does not show the loading state first, but its callbacks
        // still call stopRefresh.
        mModel.user_ajaxAuthTeacher_action(baseSub = new BaseSub<Bean_user_ajaxAuthTeacher_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxAuthTeacher_action data) {
                stopRefresh();
                mView.setSucData(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
