/*
 * Sends course detail, favouriting and comment requests to a CourseReferralModel and passes each
 * result back to the ICoureReferralView it was built with. Each public method wraps its request in
 * a new BaseSub callback and stores it in the inherited baseSub field, replacing the callback an
 * earlier request stored. On success the callback hands the bean to the matching view method. Most
 * failure paths call stopRefresh and show the exception message as a toast. The four BasePresenter
 * overrides have empty bodies here, so the stopRefresh calls in the callbacks do nothing in this
 * class.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_collect_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetailNew_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.http.BaseSub;

class CourseReferralPresenter extends BasePresenter<CourseReferralFrg> {
    private ICoureReferralView mView;
    private ICoureReferralModel mModel;

    /**
     * Keeps the given view and creates its own CourseReferralModel; mModel is private and set only
     * here, so callers cannot supply another model.
     */
    public CourseReferralPresenter(ICoureReferralView view) {
        mView = view;
        mModel = new CourseReferralModel();

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }


    /**
     * Requests course detail for course_id and type. A successful reply goes to the getDetailSuc
     * overload that takes Bean_index_ajaxGetCourseDetail_action; a failure shows the exception
     * message as a toast.
     */
    public void index_ajaxGetCourseDetail_action(String course_id, String type) {
        mModel.index_ajaxGetCourseDetail_action(course_id, type, baseSub = new BaseSub<Bean_index_ajaxGetCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseDetail_action mBean) {

                stopRefresh();
                mView.getDetailSuc(mBean);

            }


            @Override
            public void onFailure(Throwable e) {
                CourseReferralPresenter.this.stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });

    }

    /**
     * Follows the same flow as the detail request but is keyed by gradeId and courseId, and it
     * delivers the reply to getDetailNewSuc.
     */
    public void index_ajaxGetCourseDetailNew_action(String gradeId, String courseId) {
        mModel.index_ajaxGetCourseDetailNew_action(gradeId, courseId, baseSub = new BaseSub<Bean_index_ajaxGetCourseDetailNew_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseDetailNew_action mBean) {

                stopRefresh();
                mView.getDetailNewSuc(mBean);

            }


            @Override
            public void onFailure(Throwable e) {
                CourseReferralPresenter.this.stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });

    }


    /**
     * Sends the collect request for course_id and passes the Bean_collect_action reply to
     * getCollectCourseSuc.
     */
    public void index_ajaxCollectCourse_action(String course_id) {
        mModel.index_ajaxCollectCourse_action(course_id, baseSub = new BaseSub<Bean_collect_action>() {
            @Override
            public void onSuccessful(Bean_collect_action mBean) {

                stopRefresh();
                mView.getCollectCourseSuc(mBean);

            }


            @Override
            public void onFailure(Throwable e) {
                CourseReferralPresenter.this.stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });

    }

    public void live_ajaxGetCourseComment_action(String course_id, int page) {
        // page + "" turns the int into its decimal text before it reaches the model, so page 2 is
        // sent as "2".
        mModel.live_ajaxGetCourseComment_action(course_id, page + "", baseSub = new BaseSub<Bean_live_ajaxGetCourseComment_action>() {
            @Override
            public void onFailure(Throwable e) {
            }


            @Override
            public void onSuccessful(Bean_live_ajaxGetCourseComment_action mBean) {
            }

        });

    }


    /**
     * Success goes to the getDetailSuc overload for Bean_myCourse_ajaxGetMyCourseDetail_action;
     * the compiler chooses it from the bean's declared type.
     */
    public void myCourse_ajaxGetMyCourseDetail_action(String course_id) {
        mModel.myCourse_ajaxGetMyCourseDetail_action(course_id, baseSub = new BaseSub<Bean_myCourse_ajaxGetMyCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetMyCourseDetail_action mBean) {
                mView.getDetailSuc(mBean);

            }


            @Override
            public void onFailure(Throwable e) {
                CourseReferralPresenter.this.stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });

    }

    /**
     * As with the live comment request, page is sent as text. A successful reply goes to the
     * getCommentSuc overload for Bean_myCourse_ajaxGetCourseComment_action. On failure this
     * callback only shows a toast and does not call stopRefresh.
     */
    public void myCourse_ajaxGetCourseComment_action(String course_id, int page) {
        mModel.myCourse_ajaxGetCourseComment_action(course_id, page + "", baseSub = new BaseSub<Bean_myCourse_ajaxGetCourseComment_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetCourseComment_action mBean) {
                mView.getCommentSuc(mBean);

            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });

    }


}
