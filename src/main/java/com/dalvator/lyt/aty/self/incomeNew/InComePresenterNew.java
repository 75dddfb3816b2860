/*
 * Sits between the income view and InComeModelNew. Each public method creates a BaseSub, stores it
 * in the inherited baseSub field and passes it to the model. On success it stops the view's
 * refresh indicators and then forwards the response bean. On failure it prints the stack trace,
 * stops the indicators and shows the exception message as a toast. The lifecycle hooks bindData,
 * refreshData and getData are empty, so data loads only when the activity calls these methods
 * itself.
 */
package com.dalvator.lyt.aty.self.incomeNew;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecordNew_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecordNew_action;
import com.dalvator.lyt.http.BaseSub;

class InComePresenterNew extends BasePresenter<InComeAtyNew> {

    /**
     * Set from the constructor argument. Every callback goes through this interface reference.
     */
    private IInComeViewNew mView;
    private IInComeModelNew mModel;

    public InComePresenterNew(IInComeViewNew mView) {
        this.mView = mView;
        mModel = new InComeModelNew();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }


    public void user_ajaxGetUserMoneyRecordNew_action() {
        // baseSub holds only the latest subscriber. When both requests are in flight, it refers to
        // whichever one started last.
        mModel.user_ajaxGetUserMoneyRecordNew_action(baseSub = new BaseSub<Bean_user_ajaxGetUserMoneyRecordNew_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetUserMoneyRecordNew_action responseBean) {
                // The indicators are stopped before the bean is forwarded, so they end even if the
                // view's handler fails.
                stopRefresh();
                mView.getAllCashSuc(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void user_ajaxGetMyMoneyRecordNew_action(int firstIndex, String selDate) {
        mModel.user_ajaxGetMyMoneyRecordNew_action(firstIndex, selDate, baseSub = new BaseSub<Bean_user_ajaxGetMyMoneyRecordNew_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetMyMoneyRecordNew_action responseBean) {
                stopRefresh();
                mView.getRecordListSuc(responseBean);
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
