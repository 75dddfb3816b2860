/*
 * Sits between the fragment and HandOutsModel: each public method starts one request and routes a
 * successful response to the matching view callback, while a failure is shown as a toast of the
 * exception message. The view is kept as the interface passed to the constructor, and the model is
 * created there. The four lifecycle hooks from the base class do nothing here.
 */
package com.dalvator.lyt.fragment.mycouresedetail.HandOuts;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseHandout_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCoursePPT_action;
import com.dalvator.lyt.http.BaseSub;

class HandOutsPresenter extends BasePresenter<HandOutsFrg> {
    private IHandOutsModel mModel;
    private IHandOutsView mView;

    public HandOutsPresenter(IHandOutsView mView) {
        this.mView = mView;
        mModel=new HandOutsModel();
    }

    public void myCourse_ajaxGetMyCourseHandout_action(String id) {
        // Each call overwrites the inherited baseSub field, so once both requests have started it
        // refers to the slide subscriber.
        mModel.myCourse_ajaxGetMyCourseHandout_action(id, baseSub = new BaseSub<Bean_myCourse_ajaxGetMyCourseHandout_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetMyCourseHandout_action handout_action) {
                mView.getHandoutSuc(handout_action);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());

            }
        });
    }

    public void myCourse_ajaxGetMyCoursePPT_action(String id) {
        mModel.myCourse_ajaxGetMyCoursePPT_action(id, baseSub = new BaseSub<Bean_myCourse_ajaxGetMyCoursePPT_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetMyCoursePPT_action ppt_action) {
                mView.getPPTSuc(ppt_action);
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

    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }
}
