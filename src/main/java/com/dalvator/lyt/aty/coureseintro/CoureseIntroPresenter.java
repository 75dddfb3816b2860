/*
 * Presenter for the course introduction screen that keeps its view and creates a
 * CoureseIntroModel; all four lifecycle overrides are empty, so it sends no requests.
 */
package com.dalvator.lyt.aty.coureseintro;

import com.dalvator.lyt.base.BasePresenter;

public class CoureseIntroPresenter extends BasePresenter<CoureseIntroAty> {
    private ICoureseIntroView mView;
    private ICoureseIntroModel mModel;

    public CoureseIntroPresenter(ICoureseIntroView mView) {
        this.mView = mView;
        this.mModel = new CoureseIntroModel();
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
