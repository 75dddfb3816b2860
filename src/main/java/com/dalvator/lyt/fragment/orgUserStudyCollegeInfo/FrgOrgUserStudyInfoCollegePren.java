/*
 * Sits between the college study-info fragment and the network model. Each public method builds
 * the request arguments, always fetching the login key from ConstantUtils at call time, then
 * passes the model a BaseSub. On success, that BaseSub calls the matching
 * IFrgOrgUserStudyInfoCollegeView method. The list request and the export request are independent,
 * and either can be issued at any time after construction.
 */
package com.dalvator.lyt.fragment.orgUserStudyCollegeInfo;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetCollegeAllocateUserList_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import okhttp3.MultipartBody;

public class FrgOrgUserStudyInfoCollegePren extends BasePresenter<OrgUserStudyInfoCollegeFragment> {

    private IFrgOrgUserStudyInfoCollegeView mView;
    private IFrgOrgUserStudyInfoCollegeModel mModel;

    /**
     * Creates its own model instance, and the given view receives every successful result from
     * both requests.
     */
    public FrgOrgUserStudyInfoCollegePren(IFrgOrgUserStudyInfoCollegeView view) {
        mView = view;
        mModel = new FrgOrgUserStudyInfoCollegeModel();
    }

    public void organization_ajaxGetCollegeAllocateUserList_action(String collegeId) {
        // The subscriber is also stored in the inherited baseSub field, so each new request
        // replaces whatever subscriber was held there before.
        mModel.organization_ajaxGetCollegeAllocateUserList_action(ConstantUtils.getLoginKey(), collegeId, baseSub = new BaseSub<Bean_organization_ajaxGetCollegeAllocateUserList_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetCollegeAllocateUserList_action backBean) {
                mView.getCollegeAllocateUserListSuc(backBean);
            }

            // A failed list request reaches neither the view nor the user, so the fragment keeps
            // showing its previous rows.
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Sends a multipart form with the login key, target address, college and selection JSON. The
     * fragment passes an empty collegeUserCondition when every row is selected.
     */
    public void organization_ajaxExportAndSendEmailByCollege_action(String sendEmail, String collegeId, String collegeUserCondition) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("loginKey", ConstantUtils.getLoginKey());
        builder.addFormDataPart("emailAddress", sendEmail);
        builder.addFormDataPart("collegeId", collegeId);
        builder.addFormDataPart("collegeUserCondition", collegeUserCondition);
        MultipartBody body = builder.build();
        mModel.organization_ajaxExportAndSendEmailByCollege_action(body, baseSub = new BaseSub<Bean_common_status_info>() {
            @Override
            public void onSuccessful(Bean_common_status_info backBean) {
                // Every successful response is forwarded, whatever its status, and the fragment
                // decides whether to report it as sent.
                mView.exportAndSendEmailByCollegeSuc(backBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // An export failure is shown only as a toast of the throwable's message, and the
                // view callback is not invoked.
                UiUtils.showToast(throwable.getMessage());
            }
        });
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
}
