/*
 * Presenter for the message-detail screen. It builds a subscriber whose success path passes the
 * bean to the view's getDetailSuc, then asks the model to fetch that detail by id.
 */
package com.dalvator.lyt.aty.self.myMsgDetail;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.bean.Bean_user_ajaxGetSmDetail_action;
import com.dalvator.lyt.http.BaseSub;

public class MyMsgDetailPresenter extends BasePresenter<MyMsgDetailAty> {

    private IMyMsgDetailModel mModel;
    private IMyMsgDetailView mView;

    public MyMsgDetailPresenter(IMyMsgDetailView mView) {
        this.mView = mView;
        mModel = new MyMsgDetailModel();
    }

    public void user_ajaxGetSmDetail_action(String id) {

        // Assigns the baseSub field inherited from BasePresenter, so each request replaces the
        // previously stored subscriber.
        baseSub = new BaseSub<Bean_user_ajaxGetSmDetail_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetSmDetail_action bean) {
                mView.getDetailSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        };
        // The model only starts the request; the subscriber's onSuccessful delivers the result
        // later.
        mModel.user_ajaxGetSmDetail_action(id, baseSub);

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
}
