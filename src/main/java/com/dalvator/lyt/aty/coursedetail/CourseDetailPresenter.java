/*
 * Presenter for the course detail screen that forwards each action to CourseDetailModel with a
 * callback and turns the result into a view call. The course detail and live video requests hide
 * the loading view on both outcomes, then deliver the data or show the error message as a toast.
 * Joining a course asks the view to refresh on success. The my-course request delivers its data
 * through the getDetailSuc overload for its bean. Neither of these last two touches the loading
 * view. Every call stores its callback in the inherited baseSub field.
 */
package com.dalvator.lyt.aty.coursedetail;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.http.BaseSub;

class CourseDetailPresenter extends BasePresenter<CourseDetailAty> {

    private ICourseDetailModel mModel;
    private ICourseDetailView mView;

    private static final String TAG = "CourseDetailPresenter";

    public CourseDetailPresenter(ICourseDetailView view) {
        this.mView = view;
        mModel = new CourseDetailModel();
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
     * Ending a request on this screen means hiding the view's loading indicator.
     */
    @Override
    protected void stopRefresh() {

        mView.hindLoading();
    }

    /**
     * 获取课程详情里面各种数据的
     *
     * @param courseId
     */
    public void index_ajaxGetCourseDetail_action(String courseId) {

        mModel.index_ajaxGetCourseDetail_action(courseId, baseSub = new BaseSub<Bean_index_ajaxGetCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseDetail_action data) {
                stopRefresh();
                mView.getDetailSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });

    }

    /**
     * 在线课程详情下面的视频播放
     *
     * @param course_id
     */
    public void live_ajaxWatchLive_action(String course_id) {

        mModel.live_ajaxWatchLive_action(course_id,baseSub = new BaseSub<Bean_live_ajaxWatchLive_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxWatchLive_action data) {
                stopRefresh();
                mView.getVideoInfoSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * 在线课程详情点击报名
     *
     * @param course_id
     */
    public void index_ajaxJoinCourse_action(String course_id) {

        // This untyped BaseSub leaves the payload as Object. Success only triggers
        // mView.refresh(), so the updated enrolment state comes from whatever the view reloads.
        mModel.index_ajaxJoinCourse_action(course_id, baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object data) {

                mView.refresh();
            }

            @Override
            public void onFailure(Throwable e) {

                UiUtils.showToast(e.getMessage());
            }
        });
    }


    /**
     * 直播间视频播放
     *
     * @param course_id
     */
    public void myCourse_ajaxGetMyCourseDetail_action(String course_id) {

        mModel.myCourse_ajaxGetMyCourseDetail_action(course_id, baseSub = new BaseSub<Bean_myCourse_ajaxGetMyCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetMyCourseDetail_action data) {
                // The declared type Bean_myCourse_ajaxGetMyCourseDetail_action selects the second
                // getDetailSuc overload at compile time.
                mView.getDetailSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {

                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
