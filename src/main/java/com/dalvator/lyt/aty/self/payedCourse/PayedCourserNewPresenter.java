/*
 * Presenter for PayedCourseNewAty that fetches the combined courses-and-colleges data, and also
 * offers the same paged call as PayedCoursePresenter. Results go back through IPayedCourseView.
 */
package com.dalvator.lyt.aty.self.payedCourse;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetBuyCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetCourse_action;
import com.dalvator.lyt.http.BaseSub;

class PayedCourserNewPresenter extends BasePresenter<PayedCourseNewAty> {
    private IPayedCourseModel mModel;
    private IPayedCourseView mView;

    public PayedCourserNewPresenter(IPayedCourseView mView) {
        this.mView = mView;
        mModel = new PayedCourseModel();
    }

    @Override
    protected void stopRefresh() {
        // Calls the view's hindLoading, then its stopRefresh.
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
        // Success stops loading and passes the page to getDataSuc, which PayedCourseNewAty leaves
        // empty; failure toasts the exception message.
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

    /**
     * Only the failure callback calls stopRefresh. On failure a message is shown and no fragments are built.
     */
    public void myCourse_ajaxGetBuyCourse_action_new() {
        // Sends only the login key; the single response carries both the course list and the
        // college list that the screen hands to its two fragments.
        mModel.myCourse_new_ajaxGetBuyCourse_action(baseSub = new BaseSub<Bean_new_myCourse_ajaxGetCourse_action>() {
            @Override
            public void onSuccessful(Bean_new_myCourse_ajaxGetCourse_action bean) {
                mView.getDataNewSuc(bean);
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
