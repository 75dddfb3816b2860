/*
 * Presenter for SocialFragment that holds its view and creates its own Frg3Model when constructed.
 * Its four BasePresenter hooks have empty bodies, so it sends no requests and updates nothing.
 */
package com.dalvator.lyt.fragment.social;

import com.dalvator.lyt.base.BasePresenter;

class Frg3Pren extends BasePresenter<SocialFragment> {

    private IFrg3Model mModel;
    private IFrg3View mView;

    /**
     * The view is passed in by SocialFragment.createPresenter, and the model is made here rather
     * than injected.
     */
    public Frg3Pren(IFrg3View mView) {
        this.mView = mView;
        mModel = new Frg3Model();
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

    @Override
    protected void stopRefresh() {

    }
}
