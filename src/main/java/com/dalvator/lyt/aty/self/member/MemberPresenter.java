/*
 * Presenter for the member screen: it keeps the view and a MemberModel. Its data and refresh hooks
 * are all empty, so it loads nothing.
 */
package com.dalvator.lyt.aty.self.member;

import com.dalvator.lyt.base.BasePresenter;

public class MemberPresenter extends BasePresenter<MemberAty> {
    private IMemberView mView;
    private IMemberModel mModel;

    public MemberPresenter(IMemberView view) {
        mView = view;
        mModel = new MemberModel();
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
}
