/*
 * Relays the detail request from the screen to LiveDetailModel and back. On success it hands the
 * bean to the view's getDetailSuc; on failure it only toasts the error message.
 */
package com.dalvator.lyt.aty.livedetail;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.http.BaseSub;

public class LiveDetailPresenter extends BasePresenter<LiveDetailAty> {
    private ILiveDetailView mView;
    private ILiveDetailModel mModel;

    public LiveDetailPresenter(ILiveDetailView mView) {
        this.mView = mView;
        mModel = new LiveDetailModel();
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

    public void myCourse_ajaxGetMyCourseDetail_action(String id) {
        // The subscriber is also stored in the inherited baseSub field. Neither callback hides a
        // loading indicator, because stopRefresh here does nothing.
        mModel.myCourse_ajaxGetMyCourseDetail_action(id, baseSub = new BaseSub<Bean_myCourse_ajaxGetMyCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetMyCourseDetail_action detail_action) {
                mView.getDetailSuc(detail_action);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());

            }
        });

    }

    @Override
    protected void stopRefresh() {

    }
}
