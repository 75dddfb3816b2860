/*
 * Drives the user info screen. Each request builds a new subscriber, stores it in the inherited
 * baseSub, and asks the model to fetch data for the given id and collegeId. On success the
 * subscriber stops the refresh and passes the bean to the view. On failure it stops the refresh,
 * prints the stack trace and shows the message in a toast.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeUserInfo;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocationUserInfo_action;
import com.dalvator.lyt.http.BaseSub;

public class OrgCollegeUserInfoPresenter extends BasePresenter<OrgCollegeUserInfoAty> {

    private IOrgCollegeUserInfoView mView;
    private IOrgCollegeUserInfoModel mModel;

    public OrgCollegeUserInfoPresenter(IOrgCollegeUserInfoView view) {
        this.mView = view;
        mModel = new OrgCollegeUserInfoModel();
    }

    /**
     * refreshData, getData and bindData do nothing here. Fetching goes only through
     * organization_ajaxGetAllocationUserInfo_action, which the activity calls directly.
     */
    @Override
    protected void refreshData() {

    }


    @Override
    protected void getData() {

    }

    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    public void organization_ajaxGetAllocationUserInfo_action(String id , String collegeId){
        // Each call replaces the previous subscriber held in baseSub.
        baseSub = new BaseSub<Bean_organization_ajaxGetAllocationUserInfo_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetAllocationUserInfo_action bean) {
                stopRefresh();
                mView.getCollegeUserInfoSuc(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                stopRefresh();
                t.printStackTrace();
                UiUtils.showToast(t.getMessage());
            }
        };
        mModel.organization_ajaxGetAllocationUserInfo_action(id , collegeId , baseSub);
    }
    @Override
    protected void bindData() {

    }
}
