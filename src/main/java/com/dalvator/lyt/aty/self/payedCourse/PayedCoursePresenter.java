/*
 * Relays paged bought-course requests from PayedCourseAty to PayedCourseModel and sends the
 * outcome back through IPayedCourseView.
 */
package com.dalvator.lyt.aty.self.payedCourse;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetBuyCourse_action;
import com.dalvator.lyt.http.BaseSub;

class PayedCoursePresenter extends BasePresenter<PayedCourseAty> {
    private IPayedCourseModel mModel;
    private IPayedCourseView mView;

    public PayedCoursePresenter(IPayedCourseView mView) {
        this.mView = mView;
        // The model is created here, so each presenter has its own.
        mModel = new PayedCourseModel();
    }

    @Override
    protected void stopRefresh() {
        // Calls the view's hindLoading, then stopRefresh, which ends the swipe spinner in
        // PayedCourseAty.
        mView.hindLoading();
        mView.stopRefresh();
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }


    public void myCourse_ajaxGetBuyCourse_action(String type, int pageIndex) {
        // The subscriber is also kept in the inherited baseSub field. On success loading stops
        // before getDataSuc runs; on failure the exception message is toasted and nothing reaches
        // the list.
        mModel.myCourse_ajaxGetBuyCourse_action(type, pageIndex, baseSub = new BaseSub<Bean_myCourse_ajaxGetBuyCourse_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetBuyCourse_action bean) {
                stopRefresh();
                mView.getDataSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }


}
