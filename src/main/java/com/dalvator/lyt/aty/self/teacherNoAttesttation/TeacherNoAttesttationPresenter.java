/*
 * Sits between the teacher status screen and its model. user_ajaxAuthTeacher_action builds a
 * subscriber and hands it to the model. Success forwards the record to the view's
 * getTeacherInfoSuc, and failure shows the error message as a toast. The BasePresenter lifecycle
 * hooks are empty in this class.
 */
package com.dalvator.lyt.aty.self.teacherNoAttesttation;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;
import com.dalvator.lyt.http.BaseSub;

class TeacherNoAttesttationPresenter extends BasePresenter<TeacherNoAttesttationAty> {

    private ITeacherNoAttesttationView mView;
    private ITeacherNoAttesttationModel mModel;

    public TeacherNoAttesttationPresenter(ITeacherNoAttesttationView view) {
        mView = view;
        this.mModel = new TeacherNoAttesttationModel();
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

    @Override
    protected void getData() {
    }

    /**
     * Replaces the inherited baseSub on every call, so that field only ever holds the subscriber
     * of the latest request.
     */
    public void user_ajaxAuthTeacher_action() {
        baseSub = new BaseSub<Bean_user_ajaxAuthTeacher_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxAuthTeacher_action bean) {
                // stopRefresh is empty in this class, so these calls currently change nothing.
                stopRefresh();
                mView.getTeacherInfoSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.user_ajaxAuthTeacher_action(baseSub);
    }
}
