/*
 * Links the detail view and its model. user_ajaxGetQuestionDetail_action builds a subscriber that
 * passes a successful bean to the view's getDataSuc and shows a failure's message as a toast. It
 * stores that subscriber in the inherited baseSub field and then starts the model request. The
 * refresh and binding hooks are empty.
 */
package com.dalvator.lyt.aty.myquestiondetail;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetQuestionDetail_action;
import com.dalvator.lyt.http.BaseSub;

public class MyQuestionDetailPresenter extends BasePresenter<MyQuestionDetailAty> {
    private IMyQuestionDetailView mView;
    private IMyQuestionDetailModel mModel;

    public MyQuestionDetailPresenter(IMyQuestionDetailView mView) {
        this.mView = mView;
        mModel = new MyQuestionDetailModel();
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

    @Override
    protected void stopRefresh() {

    }

    public void user_ajaxGetQuestionDetail_action(String id) {
        // Each call replaces baseSub with a fresh subscriber.
        baseSub = new BaseSub<Bean_user_ajaxGetQuestionDetail_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetQuestionDetail_action beanUajaxGetQuestionDetailAction) {
                mView.getDataSuc(beanUajaxGetQuestionDetailAction);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.user_ajaxGetQuestionDetail_action(id, baseSub);
    }
}
