/*
 * Connects the question fragment to QuestionModel. Each public method starts a request, stores its
 * subscriber in the inherited baseSub field, and forwards a success to the view callback. A failed
 * list load is ignored. A failed post shows the error message as a toast.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Question;

import android.view.View;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.http.BaseSub;

class QuestionPresenter extends BasePresenter<QuestionFrg> {
    private ICoureReferralModel mModel;
    private ICoureReferralView mView;

    public QuestionPresenter(ICoureReferralView mView) {
        this.mView = mView;
        mModel = new QuestionModel();
    }

    @Override
    protected void getData() {
    }



    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void bindData() {

    }

    public void myCourse_ajaxGetCourseQuestion_action(String id, int page) {
        // The page number becomes its decimal string, for example 1 becomes "1". Each call
        // replaces the subscriber previously held in baseSub.
        mModel.myCourse_ajaxGetCourseQuestion_action(id, page + "", baseSub = new BaseSub<Bean_myCourse_ajaxGetCourseQuestion_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetCourseQuestion_action bean) {
                mView.getQuestionListSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //发送问题
    public void live_ajaxAddCourseQuestion_action(String partId, String detail, View v) {
        // On success the clicked view is handed back to the fragment through askSuc, which uses it
        // to hide the keyboard.
        mModel.live_ajaxAddCourseQuestion_action(partId, detail, baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                mView.askSuc(v);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }


}
