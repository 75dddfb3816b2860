/*
 * Sits between the course detail screen and CourseDetailModel: each public method starts one
 * request, supplying a new BaseSub whose success callback forwards the parsed bean to a matching
 * ICourseDetailView method and whose failure callback mostly shows a toast. Every request stores
 * its subscriber in the inherited baseSub field, so that field only refers to the most recently
 * started request. The lifecycle hooks are empty overrides, so the stopRefresh calls in callbacks
 * do nothing in this class. The view and the model are fixed at construction.
 */
package com.dalvator.lyt.aty.cousedetail1;

import android.util.Log;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_index_ajaxAddCourseRecordHistory_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetailNew_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxAddStudyRecord_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

/**
 * The type parameter is the concrete activity, while callbacks go through the ICourseDetailView
 * held in mView.
 */
public class CourseDetailPresenter extends BasePresenter<CourseDetailAty> {
    private ICourseDetailModel mModel;
    private ICourseDetailView mView;
    private static final String TAG = "CourseDetailPresenter";

    /**
     * Each presenter creates its own model; the model itself holds no state.
     */
    public CourseDetailPresenter(ICourseDetailView view) {
        this.mView = view;
        this.mModel = new CourseDetailModel();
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
     * A successful result goes to the getDetailSuc overload taking
     * Bean_index_ajaxGetCourseDetail_action; a failure logs the stack trace and shows a fixed
     * message.
     */
    public void index_ajaxGetCourseDetail_action(final String courseId, String type) {
        mModel.index_ajaxGetCourseDetail_action(courseId, type, baseSub = new BaseSub<Bean_index_ajaxGetCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseDetail_action bean_index_ajaxGetCourseDetail_action) {
                stopRefresh();
                mView.getDetailSuc(bean_index_ajaxGetCourseDetail_action);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast("get course detail info failed!");
            }
        });
    }

    /**
     * Same flow as above, but the result type differs and it is delivered to getDetailNewSuc.
     */
    public void index_ajaxGetCourseDetailNew_action(final String courseId, String type) {
        mModel.index_ajaxGetCourseDetailNew_action(courseId, type, baseSub = new BaseSub<Bean_index_ajaxGetCourseDetailNew_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseDetailNew_action bean_index_ajaxGetCourseDetail_action) {
                stopRefresh();
                mView.getDetailNewSuc(bean_index_ajaxGetCourseDetail_action);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast("get course detail info failed!");
            }
        });
    }


    /**
     * On failure, a message containing either of the two Chinese keywords opens the
     * information-completion screen through onShowPerfectInformationAty; any other message is
     * shown as a toast.
     */
    public void live_ajaxWatchLive_action(final String courseId, String roomId) {
        mModel.live_ajaxWatchLive_action(courseId, roomId, baseSub = new BaseSub<Bean_live_ajaxWatchLive_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxWatchLive_action bean_live_ajaxWatchLive_action) {
                stopRefresh();
                mView.getVideoInfoSuc(bean_live_ajaxWatchLive_action);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                // The null check comes first, so a null message skips contains and falls through
                // to the toast branch.
                if (e.getMessage() != null && (e.getMessage().contains("绑定") || e.getMessage().contains("完善"))) {
                    mView.onShowPerfectInformationAty();
                } else {
                    UiUtils.showToast(e.getMessage());
                }
            }
        });
    }

    /**
     * The third argument reaches the model as channelId; success and failure are handled as in the
     * two-argument version.
     */
    public void live_ajaxWatchLive_action(final String courseId, String roomId, String extra) {
        mModel.live_ajaxWatchLive_action(courseId, roomId, extra, baseSub = new BaseSub<Bean_live_ajaxWatchLive_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxWatchLive_action bean_live_ajaxWatchLive_action) {
                stopRefresh();
                mView.getVideoInfoSuc(bean_live_ajaxWatchLive_action);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                if (e.getMessage() != null && (e.getMessage().contains("绑定") || e.getMessage().contains("完善"))) {
                    mView.onShowPerfectInformationAty();
                } else {
                    UiUtils.showToast(e.getMessage());
                }
            }
        });
    }


    /**
     * A raw BaseSub is used, so the success payload is ignored; success shows a confirmation toast
     * and asks the view to refresh.
     */
    public void index_ajaxJoinCourse_action(String roomId) {
        mModel.index_ajaxJoinCourse_action(roomId, baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                UiUtils.showToast("预约成功");
                mView.refresh();
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * The result goes to the getDetailSuc overload for Bean_myCourse_ajaxGetMyCourseDetail_action;
     * unlike the other detail calls, stopRefresh is not called.
     */
    public void myCourse_ajaxGetMyCourseDetail_action(String courseUseId) {
        mModel.myCourse_ajaxGetMyCourseDetail_action(courseUseId, baseSub = new BaseSub<Bean_myCourse_ajaxGetMyCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetMyCourseDetail_action bean_myCourse_ajaxGetMyCourseDetail_action) {
                mView.getDetailSuc(bean_myCourse_ajaxGetMyCourseDetail_action);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * Only the fact of success matters: the view is told the live stream is ready, and the payload
     * is discarded.
     */
    public void live_ajaxPlayLive_action(String roomId) {
        mModel.live_ajaxPlayLive_action(roomId, baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                mView.liveReady();
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * The caller supplies userKey and every progress value; they are passed to the model as given.
     */
    public void index_ajaxAddCourseRecordHistory_action(String userKey, String courseId, String courseType, String roomId, String courseWareId, String videoSrc, String currentHour, String currentTime, String allTime, String allHour, String datetime) {
        mModel.index_ajaxAddCourseRecordHistory_action(userKey, courseId, courseType, roomId, courseWareId, videoSrc, currentHour, currentTime, allTime, allHour, datetime, baseSub = new BaseSub<Bean_index_ajaxAddCourseRecordHistory_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxAddCourseRecordHistory_action bean_index_ajaxAddCourseRecordHistory_action) {
                mView.getAddRecordHistorySuc(bean_index_ajaxAddCourseRecordHistory_action);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                // Besides the stack trace, a fixed log line is written before the error message is
                // shown.
                Log.e(TAG, "add course record history failed!!!");
                UiUtils.showToast(e.getMessage());
            }
        });
    }



    public void organization_ajaxAddStudyRecord_action(String examId, String examPaperId, String courseType) {
        // The login key is added here, so callers pass only the exam and course values.
        mModel.organization_ajaxAddStudyRecord_action(ConstantUtils.getLoginKey(), examId, examPaperId,courseType, baseSub = new BaseSub<Bean_organization_ajaxAddStudyRecord_action>() {
            @Override
            public void onSuccessful(Bean_organization_ajaxAddStudyRecord_action bean_organization_ajaxAddStudyRecord_action) {
                mView.getAddStudyRecordSuc(bean_organization_ajaxAddStudyRecord_action);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void organization_ajaxUpdateStudyRecord_action(String examId, String examPaperId, String courseType) {
        // The result is parsed as the shared status bean rather than a type specific to this
        // request.
        mModel.organization_ajaxUpdateStudyRecord_action(ConstantUtils.getLoginKey(), examId, examPaperId,courseType, baseSub = new BaseSub<Bean_common_status_info>() {
            @Override
            public void onSuccessful(Bean_common_status_info bean_common_status_info) {
                mView.getUpdateStudyRecordSuc(bean_common_status_info);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
