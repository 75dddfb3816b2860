/*
 * Presenter for the home screen: it creates its own MainModel and turns the version-check result
 * into a getUpdateSuc call on the view, or a toast on failure.
 */
package com.dalvator.lyt.aty.main;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxAndroidEdition_action;
import com.dalvator.lyt.http.BaseSub;

/**
 * des:主页面Pren
 */
class MainPren extends BasePresenter<MainAty> {
    private IMainView mView;

    private IMainModel mModel;

    public MainPren(IMainView view) {
        mView = view;
        mModel = new MainModel();
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {
        // Delegates to the view's hindLoading; neither callback below calls stopRefresh.
        mView.hindLoading();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    public void index_ajaxAndroidEdition_action(){
        mModel.index_ajaxAndroidEdition_action(baseSub=new BaseSub<Bean_index_ajaxAndroidEdition_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxAndroidEdition_action data) {
                mView.getUpdateSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // The stack trace goes to the log and the exception message to a toast.
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
