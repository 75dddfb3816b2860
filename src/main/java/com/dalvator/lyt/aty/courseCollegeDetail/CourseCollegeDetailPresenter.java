/*
 * Presenter for the college detail screen. Each public call hands the model a college id, or
 * builds a callback around a login key, and the callback passes the parsed result to the view. The
 * two detail requests end the view's refresh state on both success and failure before delivering
 * any data. The admin check only forwards a successful result. Every call stores its callback in
 * the inherited baseSub field, so a later call replaces the reference kept from an earlier one.
 */
package com.dalvator.lyt.aty.courseCollegeDetail;

import android.text.TextUtils;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetailNew_action;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetail_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxIsOrganizationAdmin;
import com.dalvator.lyt.http.BaseSub;

public class CourseCollegeDetailPresenter extends BasePresenter<CourseCollegeDetailAty> {

    /**
     * Created in the constructor, so every request goes through CourseCollegeDetailModel, while
     * the view is supplied by the caller.
     */
    private ICourseCollegeDetailModel mModel;
    private ICourseCollegeDetailView  mView;

    public CourseCollegeDetailPresenter(ICourseCollegeDetailView view) {
        this.mView = view;
        this.mModel = new CourseCollegeDetailModel();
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

    /**
     * Shared by both detail callbacks, so the view's refresh state ends whether the request
     * succeeds or fails.
     */
    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    public void college_ajaxGetCollegeDetail_action(String collegeId) {
        mModel.college_ajaxGetCollegeDetail_action(collegeId,baseSub = new BaseSub<Bean_college_ajaxGetCollegeDetail_action>() {
            @Override
            public void onSuccessful(Bean_college_ajaxGetCollegeDetail_action data) {
                stopRefresh();
                mView.getCollegeDetail(data);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
            }
        });
    }

    public void college_ajaxGetCollegeDetailNew_action(String collegeId){
        mModel.college_ajaxGetCollegeDetailNew_action(collegeId,baseSub = new BaseSub<Bean_college_ajaxGetCollegeDetailNew_action>() {
            @Override
            public void onSuccessful(Bean_college_ajaxGetCollegeDetailNew_action data) {
                stopRefresh();
                mView.getCollegeDetailNew(data);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
            }
        });
    }

    public void organization_ajaxIsOrganizationAdmin_action(String loginKey){
        // A null or empty key fails fast with a RuntimeException before any request starts. The
        // key goes to the subscriber's constructor rather than to the model.
        if (TextUtils.isEmpty(loginKey)){
            throw new RuntimeException("The loginKey is null");
        }
        mModel.organization_ajaxIsOrganizationAdmin_action(baseSub = new BaseSub<Bean_organization_ajaxIsOrganizationAdmin>(loginKey) {
            @Override
            public void onSuccessful(Bean_organization_ajaxIsOrganizationAdmin data) {

                mView.getIsOrgAdminSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
