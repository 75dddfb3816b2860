/*
 * Presenter for the first screen that holds its view and a FirstModel. All four BasePresenter
 * hooks have empty bodies, so it loads and binds nothing.
 */
package com.dalvator.lyt.aty.first;

import com.dalvator.lyt.base.BasePresenter;

public class FirstPresenter extends BasePresenter<FirstAty> {

    private IFirstModel mModel;
    private IFirstView mView;

    public FirstPresenter(IFirstView iFirstView) {
        mView = iFirstView;
        mModel = new FirstModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

}
