/*
 * Links MyCollectNewAty to MyCollectModel. Each public method starts a model request and stores
 * its subscriber in the inherited baseSub field. On success the reply goes to the matching view
 * callback; on failure the error message is toasted. The paged-list and uncollect calls show the
 * loading view and hide it through stopRefresh in both outcomes, while the combined request shows
 * none.
 */
package com.dalvator.lyt.aty.self.myCollect;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.http.BaseSub;

class MyCollectNewPresenter extends BasePresenter<MyCollectNewAty> {

    private IMyCollectView mView;
    private IMyCollectModel mModel;

    public MyCollectNewPresenter(IMyCollectView mView) {
        this.mView = mView;
        mModel = new MyCollectModel();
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

    @Override
    protected void stopRefresh() {
        // Hides the loading view that was shown at the start of a request.
        mView.hindLoading();
    }

    public void myCourse_ajaxGetColectCourse_action(int index) {
        mView.showLoading();
        // The page number is sent as a string, so index 2 becomes "2".
        mModel.myCourse_ajaxGetColectCourse_action(index + "", baseSub = new BaseSub<Bean_myCourse_ajaxGetColectCourse_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetColectCourse_action bean) {
                stopRefresh();
                mView.setSucList(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void myCourse_new_ajaxGetColectCourse_action() {
        // No loading view is shown here; a failure is toasted.
        mModel.myCourse_new_ajaxGetColectCourse_action(baseSub = new BaseSub<Bean_new_myCourse_ajaxGetColectCourse_action>() {
            @Override
            public void onSuccessful(Bean_new_myCourse_ajaxGetColectCourse_action bean) {
                mView.setNewSucList(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });

    }

    public void cancelCollect(String id) {
        mView.showLoading();
        mModel.cancelCollect(id, baseSub = new BaseSub<Object>() {
            @Override
            public void onSuccessful(Object o) {
                // The id captured from the call, not anything in the reply, tells the view which
                // item was removed.
                stopRefresh();
                mView.cancelCollectSuccess(id);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });

    }
}
