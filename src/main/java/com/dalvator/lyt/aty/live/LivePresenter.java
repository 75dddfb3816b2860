/*
 * Connects the live screen to LiveModel: each public method starts one request and supplies an
 * anonymous BaseSub that turns the outcome into a view callback. Play, user-info and end requests
 * hide the loading indicator through stopRefresh on both success and failure, and on failure they
 * print the stack trace and toast the error message. The create-room request only reports success
 * or failure to the view. Every subscriber is also assigned to the inherited baseSub field,
 * replacing the one stored by the previous request.
 */
package com.dalvator.lyt.aty.live;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxPlayLive_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.http.BaseSub;

class LivePresenter extends BasePresenter<LiveAty> {
    private ILiveView mView;
    private ILiveModel mModel;

    /**
     * The model is created here rather than passed in, so every presenter sends its requests
     * through HttpHelper.
     */
    public LivePresenter(ILiveView mView) {
        this.mView = mView;
        mModel = new LiveModel();
    }

    @Override
    protected void stopRefresh() {
        // The request callbacks below share this to hide the loading indicator once a response or
        // error arrives.
        mView.hindLoading();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {


    }
    public void live_ajaxPlayLive_action(String liveId){
        mModel.live_ajaxPlayLive_action(liveId,  baseSub = new BaseSub<Bean_live_ajaxPlayLive_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxPlayLive_action bean_live_ajaxPlayLive_action) {
                stopRefresh();
                mView.setLiveSuc(bean_live_ajaxPlayLive_action);

            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());

            }
        });
    }

    public void user_ajaxGetUserInfo_action(){
        mModel.user_ajaxGetUserInfo_action(baseSub = new BaseSub<Bean_user_ajaxGetUserInfo_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetUserInfo_action bean_user_ajaxGetUserInfo_action) {
                stopRefresh();
                mView.getInfoSuc(bean_user_ajaxGetUserInfo_action);

            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
    public void live_ajaxEndLive_action(String liveId){
        mModel.live_ajaxEndLive_action(liveId,  baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object o) {
                stopRefresh();
                mView.closeSuc();

            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                // Unlike the other failures, ending a live also tells the view through closeFail,
                // so the view can handle a live that did not close.
                mView.closeFail();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    //请求创建直播
    public void live_ajaxCreateLiveRoom(String name,String intro){
        mModel.live_ajaxCreateLiveRoom(name,intro,baseSub = new BaseSub() {
            @Override
            public void onSuccessful(Object bean) {
                mView.createLiveRoomSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                mView.createLiveRoomFailed();
            }
        });
    }
}
