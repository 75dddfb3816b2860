/*
 * Sits between the activity and the model. Each public method builds a BaseSub whose success
 * branch forwards the response bean to the view and whose failure branch prints the stack trace
 * and toasts the message, then starts the request through the model. The fetch sends the stored
 * login key with the college and user ids, and the export packs its arguments into a multipart
 * form. The overridden lifecycle hooks are empty, so requests start only when the activity calls
 * these methods.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocateUserStudyRecord_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import okhttp3.MultipartBody;

public class OrgAllocateUserPresenter extends BasePresenter<OrgAllocateUserAty> {
    /**
     * The model is created here rather than injected, and the view is the activity passed to the
     * constructor.
     */
    private IOrgAllocateUserModel mModel;
    private IOrgAllocateUserView mView;

    public OrgAllocateUserPresenter(IOrgAllocateUserView mView) {
        this.mView = mView;
        mModel = new OrgAllocateUserModel();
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

    @Override
    protected void bindData() {

    }

    public void organization_ajaxGetAllocateUserStudyRecord_action(String collegeId, String userId){
        // baseSub is inherited from BasePresenter and is replaced by every request, so it refers
        // to the latest one.
        baseSub = new BaseSub<Bean_organization_ajaxGetAllocateUserStudyRecord_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetAllocateUserStudyRecord_action bean) {
                mView.getAllocateUserStudyRecordSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.organization_ajaxGetAllocateUserStudyRecord_action(ConstantUtils.getLoginKey(),collegeId,userId,baseSub);
    }

    public void organization_ajaxExportAndSendEmailByUser_action(String emailAddress, String userId,
                                                                 String collegeId, String dateCourseCondition){
        // The form carries loginKey, emailAddress, userId, collegeId and dateCourseCondition,
        // which is empty for a select-all export and otherwise the array text built in the
        // activity.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("loginKey",ConstantUtils.getLoginKey());
        builder.addFormDataPart("emailAddress",emailAddress);
        builder.addFormDataPart("userId",userId);
        builder.addFormDataPart("collegeId",collegeId);
        builder.addFormDataPart("dateCourseCondition",dateCourseCondition);
        MultipartBody body = builder.build();
        baseSub = new BaseSub<Bean_common_status_info>() {
            @Override
            public void onSuccessful(Bean_common_status_info bean) {
                mView.getExportAndSendEmailByUserSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.organization_ajaxExportAndSendEmailByUser_action(body,baseSub);
    }
}
