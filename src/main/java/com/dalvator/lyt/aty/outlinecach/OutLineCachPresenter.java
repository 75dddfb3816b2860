/*
 * Presenter for OutLineCachAty: the constructor keeps the view and builds an OutLineCachModel. Its
 * four lifecycle hooks are empty, so the activity loads and shows its list itself.
 */
package com.dalvator.lyt.aty.outlinecach;

import com.dalvator.lyt.base.BasePresenter;

public class OutLineCachPresenter extends BasePresenter<OutLineCachAty> {

    private IOutLineCachModel mModel;
    private IOutLineCachView mView;


    /**
     * 获取数据成功后，绑定数据
     */
    @Override
    protected void bindData() {

    }

    /**
     * 获取数据，
     */
    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }

    /**
     * Receives the activity through its view interface.
     */
    public OutLineCachPresenter(IOutLineCachView mView) {
        this.mView = mView;
        this.mModel = new OutLineCachModel();
    }
}
