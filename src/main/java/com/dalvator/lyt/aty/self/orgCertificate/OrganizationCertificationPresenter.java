/*
 * Sends an organization's certification details to the model, either as a first submission or as
 * an update, and fetches the organization's current info, passing each result back to the view.
 * The two form requests are built as multipart bodies, and all three requests carry the login key
 * from ConstantUtils. A submission always attaches the business licence image, while an update
 * attaches it only when a path is given. Each call stores its new subscriber in the inherited
 * baseSub field before handing it to the model, so that field holds the most recent request's
 * subscriber. On success the matching view callback runs; on failure the stack trace is printed
 * and the exception message is shown as a toast.
 */
package com.dalvator.lyt.aty.self.orgCertificate;

import android.text.TextUtils;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxAuthenticateOrganization_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrganizationInfo;
import com.dalvator.lyt.bean.Bean_organization_ajaxUpdateOrganizationInfo_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrganizationCertificationPresenter extends BasePresenter<OrganizationCertificationAty> {
    /**
     * View given to the constructor; every success callback goes to it.
     */
    private IOrganizationCertificationView mView;
    /**
     * Model that runs the network calls; the constructor creates it, and the three request methods
     * below use it.
     */
    private IOrganizationCertificateModel mModel;

    public OrganizationCertificationPresenter(IOrganizationCertificationView mView) {
        this.mView = mView;
        mModel = new OrganizationCertificationModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }

    /**
     * 企业资质提交审核
     */
    public void organization_ajaxAuthenticateOrganization_action(String organizationName, String organizationCode, String businessLicenceFilePath) {
        // FORM makes the body multipart/form-data, so text fields and the image file travel in one
        // request.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("loginKey", ConstantUtils.getLoginKey());
        builder.addFormDataPart("organizationName", organizationName);
        builder.addFormDataPart("organizationCode", organizationCode);
        // The path must be non-null, because new File(null) throws NullPointerException; no
        // existence check is made before the part is built.
        File file = new File(businessLicenceFilePath);
        builder.addFormDataPart("businessLicenceFile", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody body = builder.build();
        // The assignment inside the argument list sets baseSub before the model receives the same
        // subscriber.
        mModel.organization_ajaxAuthenticateOrganization_action(body,
                baseSub = new BaseSub<Bean_organization_ajaxAuthenticateOrganization_action>() {
                    @Override
                    public void onSuccessful(Bean_organization_ajaxAuthenticateOrganization_action bean) {
                        // Hands the parsed response straight to the view without any checks.
                        mView.commitAuthenticateInfoSuc(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Errors are only logged and toasted; the view gets no callback, so its
                        // state stays as it was before the call.
                        e.printStackTrace();
                        UiUtils.showToast(e.getMessage());
                    }
                });
    }

    /**
     * 获取机构信息
     */
    public void organization_ajaxGetOrganizationInfo_action() {
        // Only the login key is sent here; the model receives it as a plain string rather than a
        // multipart body.
        mModel.organization_ajaxGetOrganizationInfo_action(
                ConstantUtils.getLoginKey(),
                baseSub = new BaseSub<Bean_organization_ajaxGetOrganizationInfo>() {
                    @Override
                    public void onSuccessful(Bean_organization_ajaxGetOrganizationInfo bean) {
                        mView.getOrganizationInfoSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        e.printStackTrace();
                        UiUtils.showToast(e.getMessage());
                    }
                });
    }


    /**
     * 资质修改提交，营业执照路径为空时不上传文件
     */
    public void organization_ajaxUpdateOrganizationInfo_action(String id, String organizationName, String organizationCode, String businessLicenceFilePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The id part comes first and names the record being updated; the other fields match the
        // submission form.
        builder.addFormDataPart("id", id);
        builder.addFormDataPart("loginKey", ConstantUtils.getLoginKey());
        builder.addFormDataPart("organizationName", organizationName);
        builder.addFormDataPart("organizationCode", organizationCode);
        // TextUtils.isEmpty is true for both null and "", so either value sends the text fields
        // alone with no businessLicenceFile part.
        if (!TextUtils.isEmpty(businessLicenceFilePath)) {
            File file = new File(businessLicenceFilePath);
            builder.addFormDataPart("businessLicenceFile", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        MultipartBody body = builder.build();

        // Same callback pattern as the submission, but success goes to
        // updateAuthenticateInfoSuccess.
        mModel.organization_ajaxUpdateOrganizationInfo_action(body,
                baseSub = new BaseSub<Bean_organization_ajaxUpdateOrganizationInfo_action>() {
                    @Override
                    public void onSuccessful(Bean_organization_ajaxUpdateOrganizationInfo_action bean) {
                        mView.updateAuthenticateInfoSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        e.printStackTrace();
                        UiUtils.showToast(e.getMessage());
                    }
                }
        );
    }


}
