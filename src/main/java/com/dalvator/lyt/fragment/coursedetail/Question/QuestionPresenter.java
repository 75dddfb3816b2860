/*
 * Presenter for a course's question screen that passes each of three requests (load a page of
 * questions, load live-watch info, post a new question) to a QuestionModel. Each call hands over a
 * BaseSub callback that sends success results to the ICoureReferralView and shows a failure's
 * message as a toast. Each request stores its callback in the inherited baseSub field, so that
 * field holds only the most recent one. The four lifecycle overrides have empty bodies.
 */
package com.dalvator.lyt.fragment.coursedetail.Question;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.http.BaseSub;

class QuestionPresenter extends BasePresenter<QuestionFrg>{
    private ICoureReferralModel mModel;
    private ICoureReferralView mView;

    /**
     * The model is created here rather than passed in, so every presenter gets its own
     * QuestionModel.
     */
    public QuestionPresenter(ICoureReferralView mView) {
        this.mView = mView;
        mModel = new QuestionModel();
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
    /**
     * @param id 课程id
     * @param offset 偏移量
     */
    public void live_ajaxGetCourseQuestion_action(String id, int offset) {

        // The offset is sent as text through string concatenation, so 20 becomes "20". Assigning
        // baseSub replaces any callback stored by an earlier request.
        mModel.live_ajaxGetCourseQuestion_action(id, offset + "", baseSub = new BaseSub<Bean_live_ajaxGetCourseQuestion_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxGetCourseQuestion_action question_action) {
                mView.getQuesetionSuc(question_action);
            }

            @Override
            public void onFailure(Throwable e) {
                // The toast shows only the throwable's message, so an exception without a message
                // gives an empty toast.
                UiUtils.showToast(e.getMessage());
            }
        });
    }


    public void live_ajaxWatchLive_action(String id) {

        // Both outcomes call stopRefresh before anything else, so the refresh state is ended
        // whether the load succeeds or fails.
        mModel.live_ajaxWatchLive_action(id, baseSub = new BaseSub<Bean_live_ajaxWatchLive_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxWatchLive_action live_action) {
                stopRefresh();
                mView.getVideoInfoSuc(live_action);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }


    public void live_ajaxAddCourseQuestion_action(String classid,String content) {
        // The callback is a raw BaseSub and ignores the result object, so the view only learns
        // that posting succeeded.
        mModel.live_ajaxAddCourseQuestion_action(classid, content, baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                mView.askSuc();
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
