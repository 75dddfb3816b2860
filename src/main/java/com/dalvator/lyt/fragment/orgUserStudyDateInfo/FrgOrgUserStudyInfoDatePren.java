/*
 * Connects the date study fragment to the model. It turns fragment requests into model calls and
 * sends successful results back through the view interface. Study-list results go to
 * getOrgUserCourseStudyListSuc and export results go to exportAndSendEmailByDateSuc. On failure,
 * both calls print the stack trace and show the error message as a toast. The login key is read
 * from ConstantUtils when each request is made, so it is never stored in the presenter.
 */
package com.dalvator.lyt.fragment.orgUserStudyDateInfo;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgUserCourseStudyList_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import okhttp3.MultipartBody;

public class FrgOrgUserStudyInfoDatePren extends BasePresenter<OrgUserStudyInfoDateFragment> {
    private IFrgOrgUserStudyInfoDateView mView;
    private IFrgOrgUserStudyInfoDateModel mModel;

    /**
     * The view is held as its interface, and the model is always this package's
     * FrgOrgUserStudyInfoDateModel; nothing here swaps it out.
     */
    public FrgOrgUserStudyInfoDatePren(IFrgOrgUserStudyInfoDateView view) {
        this.mView = view;
        this.mModel = new FrgOrgUserStudyInfoDateModel();
    }

    public void organization_ajaxGetOrgUserCourseStudyList_action (String dateCondition) {
        // The callback is also stored in baseSub, which this class assigns but does not declare,
        // so it comes from BasePresenter; each new request overwrites the previous callback there.
        mModel.organization_ajaxGetOrgUserCourseStudyList_action(ConstantUtils.getLoginKey(),dateCondition,baseSub =new BaseSub<Bean_organization_ajaxGetOrgUserCourseStudyList_action>() {

            @Override
            public void onSuccessful(Bean_organization_ajaxGetOrgUserCourseStudyList_action bean) {
                mView.getOrgUserCourseStudyListSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * All four values go into a multipart form whose part names must match what the export
     * endpoint reads; userCondition may be empty (all rows) or a JSON array text built by the
     * fragment.
     */
    public void organization_ajaxExportAndSendEmailByDate_action (String emailAddress,String dateCondition,String userCondition) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("loginKey", ConstantUtils.getLoginKey());
        builder.addFormDataPart("emailAddress", emailAddress);
        builder.addFormDataPart("dateCondition", dateCondition);
        builder.addFormDataPart("userCondition", userCondition);
        MultipartBody requestBody = builder.build();

        mModel.organization_ajaxExportAndSendEmailByDate_action(requestBody,baseSub =new BaseSub<Bean_common_status_info>() {

            @Override
            public void onSuccessful(Bean_common_status_info bean) {
                mView.exportAndSendEmailByDateSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * These four BasePresenter hooks are left empty because loading is driven by the fragment
     * calling the request methods directly.
     */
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
}
