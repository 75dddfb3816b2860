/*
 * Links MyEvaluateAty with MyEvaluateModel. Each request builds a new BaseSub that forwards a
 * successful response to the view's getDataSuc, or logs a failure and shows its message as a
 * toast. The lifecycle hooks from BasePresenter are left empty because the activity drives loading
 * itself.
 */
package com.dalvator.lyt.aty.self.myEvaluate;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyComment_action;
import com.dalvator.lyt.http.BaseSub;

class MyEvaluatePresenter extends BasePresenter<MyEvaluateAty> {
    private IMyEvaluateModel mModel;
    private IMyEvaluateView mView;

    public MyEvaluatePresenter(IMyEvaluateView view) {
        mView = view;
        mModel = new MyEvaluateModel();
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

    public void user_ajaxGetMyComment_action(int loginKey) {
        // Each call replaces the baseSub field inherited from BasePresenter with a subscriber for
        // this request.
        baseSub = new BaseSub<Bean_user_ajaxGetMyComment_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetMyComment_action bean) {
                mView.getDataSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the view is not called, and only the log and the toast report the
                // error.
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.user_ajaxGetMyComment_action(loginKey, baseSub);
    }
}
