/*
 * Presenter for the evaluation screen that runs requests through IWriteEvaluateModel and passes
 * results to IWriteEvaluateView. Each public method builds a BaseSub callback, stores it in the
 * inherited baseSub field and hands it to the model; the model's reply then reaches the view or
 * becomes a toast. There are course and college variants for adding and for listing comments.
 * stopRefresh and the other base hooks are empty here, so their calls have no effect.
 */
package com.dalvator.lyt.aty.writeevaluate;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeComment_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.http.BaseSub;

class WriteEvaluateNewPresenter extends BasePresenter<WriteEvaluateNewAty> {

    /**
     * Receives every successful result; the constructor takes it separately from the BasePresenter
     * type parameter.
     */
    private IWriteEvaluateView mView;
    private IWriteEvaluateModel mModel;

    public WriteEvaluateNewPresenter(IWriteEvaluateView mView) {
        this.mView = mView;
        // The model is built here rather than passed in, so every presenter has its own
        // WriteEvaluateModel.
        this.mModel = new WriteEvaluateModel();
    }

    // 课程数据
    public void index_ajaxGetCourseDetail_action(String id) {
        // The assignment inside the argument records the subscriber in baseSub and also passes it
        // on, replacing whatever subscriber the previous request stored.
        mModel.index_ajaxGetCourseDetail_action(id,
                baseSub = new BaseSub<Bean_index_ajaxGetCourseDetail_action>() {
                    @Override
                    public void onSuccessful(Bean_index_ajaxGetCourseDetail_action data) {
                        // stopRefresh is empty in this class, so success only forwards the detail
                        // bean to getDetailSuc.
                        stopRefresh();
                        mView.getDetailSuc(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        stopRefresh();
                        // Failures surface only as a toast showing the exception message; the view
                        // gets no callback.
                        UiUtils.showToast(e.getMessage());
                    }
                }
        );
    }

    // 用户行为
    public void live_ajaxAddCourseComment_action(String id, String comment, String score) {
        mModel.live_ajaxAddCourseComment_action(id, comment, score,
                baseSub = new BaseSub() {
                    @Override
                    public void onSuccessful(Object bean) {
                        stopRefresh();
                        UiUtils.showToast("评价成功");
                        mView.writeSuc();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        stopRefresh();
                        UiUtils.showToast(e.getMessage());
                    }
                }
        );
    }

    /**
     * Same flow as the course version, but it sends the comment through the model's
     * college_ajaxAddCollegeComment_action.
     */
    public void live_ajaxAddCollegeComment_action(String id, String comment, String score) {
        mModel.college_ajaxAddCollegeComment_action(id, comment, score,
                baseSub = new BaseSub() {
                    @Override
                    public void onSuccessful(Object bean) {
                        stopRefresh();
                        UiUtils.showToast("评价成功");
                        mView.writeSuc();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        stopRefresh();
                        UiUtils.showToast(e.getMessage());
                    }
                }
        );
    }

    public void live_ajaxGetCourseComment_action(String id,int i) {
        // The int argument travels to the model as its decimal string; for example, 3 becomes "3".
        mModel.live_ajaxGetCourseComment_action(id,"" + i,
                baseSub = new BaseSub<Bean_live_ajaxGetCourseComment_action>() {
                    @Override
                    public void onSuccessful(Bean_live_ajaxGetCourseComment_action data) {
                        // Unlike the detail and add calls, the list calls never call stopRefresh.
                        mView.getCommentSuc(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UiUtils.showToast(e.getMessage());
                    }
                }
        );
    }

    public void live_ajaxGetCollegeComment_action(String id,int i) {
        mModel.college_ajaxGetCollegeComment_action(id,"" + i,
                baseSub = new BaseSub<Bean_college_ajaxGetCollegeComment_action>() {
                    @Override
                    public void onSuccessful(Bean_college_ajaxGetCollegeComment_action data) {
                        // College comment lists go to getCollegeCommentSuc, a separate callback
                        // from the course list's getCommentSuc.
                        mView.getCollegeCommentSuc(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UiUtils.showToast(e.getMessage());
                    }
                }
        );
    }

    /**
     * The base lifecycle hooks are left empty; all loading goes through the explicit request
     * methods above.
     */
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
}
