/*
 * Connects the college list screen to its model. For each request it builds a subscriber that
 * always stops the refresh first. On success the subscriber forwards the bean to the view; on
 * failure it prints the stack trace and shows the error message in a toast. The view is held
 * through IOrgCollegeMngView, and the login key is read from ConstantUtils each time a request is
 * made.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeMng;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollegeInfoList_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

public class OrgCollegeMngPresenter extends BasePresenter<OrgCollegeMngAty> {

    private static final String TAG = "OrgCollegeMngPresenter";

    private IOrgCollegeMngView mView;
    private IOrgCollegeMngModel mModel;

    public OrgCollegeMngPresenter(IOrgCollegeMngView view) {
        this.mView = view;
        mModel = new OrgCollegeMngModel();
    }

    @Override
    protected void getData() {

    }


    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    @Override
    protected void refreshData() {

    }


    /*
    *课程列表
     */
    public void organization_ajaxGetOrgCollegeInfoList_action(){
        // baseSub is an inherited field, and each request overwrites it with a new subscriber.
        baseSub = new BaseSub<Bean_organization_ajaxGetOrgCollegeInfoList_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxGetOrgCollegeInfoList_action bean) {
                // The spinner stops in both branches, so a failed pull-down does not leave it
                // spinning.
                stopRefresh();
                mView.getOrgCollegeInfoListSuc(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                stopRefresh();
                t.printStackTrace();
                UiUtils.showToast(t.getMessage());
            }
        };
        mModel.organization_ajaxGetOrgCollegeInfoList_action(ConstantUtils.getLoginKey() , baseSub);
    }

    @Override
    protected void bindData() {

    }

}
