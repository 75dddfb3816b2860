/*
 * Presenter for the live-viewing screen: it creates its own LookModel, forwards requests to it and
 * routes each result back to the ILookView given at construction. A successful watch-live request
 * goes to setSucLive, and a successful award request goes to get5HeadSuc. A failure of either
 * shows the exception message as a toast. The refresh and data hooks inherited from BasePresenter
 * have empty bodies here.
 */
package com.dalvator.lyt.aty.look;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseAwardFive_action;
import com.dalvator.lyt.http.BaseSub;

/**
 * des:观看直播Pren
 */
class LookPresenter extends BasePresenter<LookAty> {
    private ILookView mView;
    private ILookModel mModel;

    public LookPresenter(ILookView view) {
        mView = view;
        mModel = new LookModel();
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

    /**
     * 观看直播
     * @param liveById
     */
    public void live_ajaxWatchLive_action(String liveById) {

        // The subscriber is also stored in the inherited baseSub field before it is handed to the
        // model.
        mModel.live_ajaxWatchLive_action(liveById,baseSub=new BaseSub<Bean_live_ajaxWatchLive_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxWatchLive_action data) {
                // stopRefresh is empty in this class, so only setSucLive has an effect here.
                stopRefresh();
                mView.setSucLive(data);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void myCourse_ajaxGetCourseAwardFive_action(String courseById) {

        mModel.myCourse_ajaxGetCourseAwardFive_action(courseById,baseSub=new BaseSub<Bean_myCourse_ajaxGetCourseAwardFive_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetCourseAwardFive_action data) {
                mView.get5HeadSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
