/*
 * Holds a PushAty view and a new PushModel; its four lifecycle overrides do nothing.
 */
package com.dalvator.lyt.aty.push;

import com.dalvator.lyt.base.BasePresenter;

class PushPresenter extends BasePresenter<PushAty> {

    private IPushView mView;
    private IPushModel mModel;

    /**
     * Stores the given view and builds a new PushModel for it.
     */
    public PushPresenter(IPushView mView) {
        this.mView = mView;
        this.mModel = new PushModel();
    }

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
}
