/*
 * Links the question screen to the model. Each call asks for one page and forwards a successful
 * response to the view's getDataSuc. A failure only shows the error message as a toast. The empty
 * overrides do nothing, because the activity drives all loading.
 */
package com.dalvator.lyt.aty.myquestion;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.http.BaseSub;

public class MyQuestionPresenter extends BasePresenter<MyQuestionAty> {
    private IMyQuestionView mView;
    private IMyQuestionModel mModel;

    public MyQuestionPresenter(IMyQuestionView mView) {
        this.mView = mView;
        mModel = new MyQuestionModel();
    }

    @Override
    protected void getData() {

    }

    public void user_ajaxGetCourseQuestion_action(int firstIndex) {
        // The new subscriber is also stored in the inherited baseSub field, replacing the one from
        // any earlier request.
        mModel.user_ajaxGetCourseQuestion_action(firstIndex, baseSub=new BaseSub<Bean_user_ajaxGetCourseQuestion_action>(){
            @Override
            public void onSuccessful(Bean_user_ajaxGetCourseQuestion_action bean_user_ajaxGetCourseQuestion_action) {
                mView.getDataSuc(bean_user_ajaxGetCourseQuestion_action);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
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
}
