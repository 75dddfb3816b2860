/*
 * Connects the web screen to the payment model. aliPay and wxPay pass an id and a price to
 * WebModel with a subscriber that hands a successful order to the view. On failure the subscriber
 * prints the error and shows its message as a toast. The view is kept as IWebView, apart from the
 * base class's generic view type, and the constructor creates the model. The data and refresh
 * hooks do nothing here.
 */
package com.dalvator.lyt.aty.web;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.http.BaseSub;

public class WebPresenter extends BasePresenter<WebViewAtyNew> {

    private IWebView mView;
    private IWebModel mModel;

    public WebPresenter(IWebView mView) {
        this.mView = mView;
        mModel = new WebModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }

    public void aliPay(String id, String price){


        // The subscriber is also stored in the inherited baseSub field before the request goes
        // out.
        mModel.onAliPay(id, price, baseSub = new BaseSub<Bean_zfbPay_ajaxJoinOfflineCourse_action>() {
            @Override
            public void onSuccessful(Bean_zfbPay_ajaxJoinOfflineCourse_action data) {

                mView.getAliOrder(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());

            }
        });
    }


    public void wxPay(String id, String price) {

        mModel.onWeChatPay(id, price, baseSub = new BaseSub<Bean_wxPay_ajaxJoinOfflineCourse_action>() {
            @Override
            public void onSuccessful(Bean_wxPay_ajaxJoinOfflineCourse_action data) {
                mView.getWxOrder(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());

            }
        });
    }
}
