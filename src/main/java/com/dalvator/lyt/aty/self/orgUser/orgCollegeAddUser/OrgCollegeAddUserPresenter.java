/*
 * Forwards a submitted name and phone number to OrgCollegeAddUserModel with the saved login key
 * and sends the status reply back through IOrgCollegeAddUserView. The base-class hooks are empty,
 * so only organization_ajaxAllocationUser_action does any work.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeAddUser;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

public class OrgCollegeAddUserPresenter extends BasePresenter<OrgCollegeAddUserAty> {

    private IOrgCollegeAddUserView mView;
    private IOrgCollegeAddUserModel mModel;

    public OrgCollegeAddUserPresenter(IOrgCollegeAddUserView mView) {
        this.mView = mView;
        this.mModel = new OrgCollegeAddUserModel();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    public void organization_ajaxAllocationUser_action(String collegeId, String telNumber, String userName) {
        // The argument order is collegeId, telNumber, userName, matching the model, and the
        // subscriber is also kept in the inherited baseSub field.
        mModel.organization_ajaxAllocationUser_action(ConstantUtils.getLoginKey(),collegeId, telNumber, userName,baseSub = new BaseSub<Bean_common_status_info>() {
            @Override
            public void onSuccessful(Bean_common_status_info data) {
                // Any reply that reaches onSuccessful closes the form with its status; the status
                // value itself is not checked here.
                mView.addAllocateUserSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                // On failure the form stays open and the error message is shown as a toast, so the
                // user can submit again.
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
