/*
 * Presenter for WriteEvaluateAty that loads course details and submits a course comment through
 * IWriteEvaluateModel. Each method stores its BaseSub callback in the inherited baseSub field and
 * gives it to the model; the reply goes to IWriteEvaluateView, and any failure becomes a toast of
 * the exception message.
 */
package com.dalvator.lyt.aty.writeevaluate;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.http.BaseSub;

class WriteEvaluatePresenter extends BasePresenter<WriteEvaluateAty> {

    private IWriteEvaluateView mView;
    private IWriteEvaluateModel mModel;

    public WriteEvaluatePresenter(IWriteEvaluateView mView) {
        this.mView = mView;
        this.mModel = new WriteEvaluateModel();
    }

    // 课程数据
    public void index_ajaxGetCourseDetail_action(String id) {
        // Storing the subscriber in baseSub replaces the one from the previous request.
        mModel.index_ajaxGetCourseDetail_action(id,
                baseSub = new BaseSub<Bean_index_ajaxGetCourseDetail_action>() {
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
                }
        );
    }

    // 用户行为
    public void live_ajaxAddCourseComment_action(String id, String comment, String score) {
        // The reply body is ignored; success shows the "评价成功" toast and then calls writeSuc on the
        // view.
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

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    /**
     * Empty, so the stopRefresh calls in the callbacks do nothing here.
     */
    @Override
    protected void stopRefresh() {

    }
}
