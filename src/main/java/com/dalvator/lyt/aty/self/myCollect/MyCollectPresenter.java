/*
 * Links MyCollectAty to MyCollectModel for the paged list and for uncollecting. Both methods show
 * the loading view and keep their subscriber in the inherited baseSub field. On either outcome
 * they hide the loading view through stopRefresh, then pass the reply to the view or toast the
 * error message.
 */
package com.dalvator.lyt.aty.self.myCollect;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.http.BaseSub;

class MyCollectPresenter extends BasePresenter<MyCollectAty> {

    private IMyCollectView mView;
    private IMyCollectModel mModel;
    public MyCollectPresenter(IMyCollectView mView) {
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
        mView.hindLoading();
    }
    public void myCourse_ajaxGetColectCourse_action(int index){
        mView.showLoading();
        // index + "" turns the page number into the string the model expects, such as 1 into "1".
        mModel.myCourse_ajaxGetColectCourse_action(index+"",baseSub = new BaseSub<Bean_myCourse_ajaxGetColectCourse_action>() {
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

    public void cancelCollect(String id){
        mView.showLoading();
        mModel.cancelCollect(id,baseSub = new BaseSub<Object>() {
            @Override
            public void onSuccessful(Object o) {
                stopRefresh();
                // Passes back the requested id, which the view uses to remove the matching row.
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
