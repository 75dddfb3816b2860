/*
 * Links EvaluateFrg to EvaluateModel. It turns the int page index into a string and sends the
 * comment request. On each reply it calls stopRefresh, then either passes the bean to the view's
 * setSucData or shows the error message as a toast.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Evaluate;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.http.BaseSub;

class EvaluatePresenter extends BasePresenter<EvaluateFrg> {

    private ICoureReferralModel mModel;
    private ICoureReferralView mView;

    public EvaluatePresenter(ICoureReferralView mView) {
        this.mView = mView;
        mModel = new EvaluateModel();
    }


    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }
    /**
     * 获取课程评价列表
     * @param id 期次id
     */
    public void live_ajaxGetCourseComment_action(String id, int index) {
        // The subscriber is also stored in the inherited baseSub field, replacing the one from any
        // previous request.
        mModel.live_ajaxGetCourseComment_action(id, index + "",baseSub = new BaseSub<Bean_live_ajaxGetCourseComment_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxGetCourseComment_action bean_live_ajaxGetCourseComment_action) {
                stopRefresh();
                mView.setSucData(bean_live_ajaxGetCourseComment_action);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    @Override
    protected void getData() {

    }
    /**
     * Empty here, so the callbacks' stopRefresh calls change nothing on the view.
     */
    @Override
    protected void stopRefresh() {
    }
}
