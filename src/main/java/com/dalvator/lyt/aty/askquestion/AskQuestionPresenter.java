/*
 * Keeps the question view and a new AskQuestionModel. Every lifecycle hook it overrides has an
 * empty body, so it sends no requests.
 */
package com.dalvator.lyt.aty.askquestion;

import com.dalvator.lyt.base.BasePresenter;

class AskQuestionPresenter extends BasePresenter<AskQuestionAty> {
    private IAskQuestionView mView;
    private IAskQuestionModel mModel;

    public AskQuestionPresenter(IAskQuestionView view) {
        mView = view;
        mModel = new AskQuestionModel();
    }

    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }
}
