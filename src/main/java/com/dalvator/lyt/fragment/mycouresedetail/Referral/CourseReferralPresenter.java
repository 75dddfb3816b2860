/*
 * Sits between CourseReferralFrg and CourseReferralModel: each public method starts one model
 * request with a BaseSub whose success callback hands the parsed bean to the matching view method.
 * Failures show the exception message as a toast; the detail request also calls stopRefresh, which
 * is empty here. Every call stores its subscriber in the inherited baseSub field, so that field
 * holds only the latest request's subscriber.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxPlayLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.http.BaseSub;

class CourseReferralPresenter extends BasePresenter<CourseReferralFrg> {
    private ICoureReferralModel mModel;
    /**
     * Callbacks go through this reference, set from the constructor argument.
     */
    private ICoureReferralView mView;

    public CourseReferralPresenter(ICoureReferralView iBaseInfoView) {
        this.mView = iBaseInfoView;
        mModel = new CourseReferralModel();
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }

    public void myCourse_ajaxGetMyCourseDetail_action(String courseId) {
        mModel.myCourse_ajaxGetMyCourseDetail_action(courseId, baseSub = new BaseSub<Bean_myCourse_ajaxGetMyCourseDetail_action>() {

            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetMyCourseDetail_action bean) {
                mView.getDetailSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void myCourse_ajaxGetCourseComment_action(String id, int num) {
        // The page number goes to the model as text; e.g. page 1 is sent as "1".
        mModel.myCourse_ajaxGetCourseComment_action(id, num + "", baseSub = new BaseSub<Bean_myCourse_ajaxGetCourseComment_action>() {

            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetCourseComment_action bean) {
                mView.getCommentSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * Success of this call is what makes the fragment open the live screen.
     */
    public void live_ajaxPlayLive_action(String id) {
        mModel.live_ajaxPlayLive_action(id, baseSub = new BaseSub<Bean_live_ajaxPlayLive_action>() {

            @Override
            public void onSuccessful(Bean_live_ajaxPlayLive_action bean) {
                mView.getStartLiveSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
