/*
 * Links the purchase screen to StudyGuideModel: each public method starts one request and turns
 * the reply into a view callback or an error toast. Every request stores its subscriber in the
 * inherited baseSub field, so only the latest one is held there. The constructor keeps the given
 * view and creates the model itself.
 */
package com.dalvator.lyt.aty.studyguide;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyVip_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxGetBuyVipResult_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyVip_action;
import com.dalvator.lyt.http.BaseSub;

class StudyGuidePresenter extends BasePresenter<StudyGuideAty> {

    private IStudyGuideModel mModel;
    private IStudyGuideView mView;

    public StudyGuidePresenter(IStudyGuideView mView) {
        this.mView = mView;
        mModel = new StudyGuideModel();
    }

    /**
     * Empty hooks: this screen loads nothing until the user taps confirm.
     */
    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {
    }

    //微信支付
    public void wxPay_ajaxBuyVip_action() {
        // On success the order goes to getWxOrder, which saves its number and starts the WeChat
        // SDK.
        mModel.wxPay_ajaxBuyVip_action(baseSub = new BaseSub<Bean_wxPay_ajaxBuyVip_action>() {
            @Override
            public void onSuccessful(Bean_wxPay_ajaxBuyVip_action wxPay_ajaxBuyVip_action) {
                UiUtils.showToast("获取微信订单成功，即将跳转支付界面");
                mView.getWxOrder(wxPay_ajaxBuyVip_action);
            }

            @Override
            public void onFailure(Throwable e) {
                // Appending an empty string turns a null message into the text null before showing
                // it.
                UiUtils.showToast(e.getMessage() + "");
            }
        });
    }

    //支付宝支付
    public void zfbPay_ajaxBuyVip_action() {
        mModel.zfbPay_ajaxBuyVip_action(baseSub = new BaseSub<Bean_zfbPay_ajaxBuyVip_action>() {
            @Override
            public void onSuccessful(Bean_zfbPay_ajaxBuyVip_action zfbPay_ajaxBuyVip_action) {
                UiUtils.showToast("获取支付宝订单成功，即将跳转支付界面");
                mView.getZfbOrder(zfbPay_ajaxBuyVip_action);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage() + "");
            }
        });
    }

    //获取微信订单最新的状态
    public void wxPay_ajaxGetBuyVipResult_action(String outTradeNo) {
        // The screen calls this once a payment reports success; a reply is forwarded to
        // getOrderState.
        mModel.wxPay_ajaxGetBuyVipResult_action(outTradeNo, baseSub = new BaseSub<Bean_wxPay_ajaxGetBuyVipResult_action>() {
            @Override
            public void onSuccessful(Bean_wxPay_ajaxGetBuyVipResult_action resultAction) {
                mView.getOrderState(resultAction);
            }

            @Override
            public void onFailure(Throwable e) {
                // Here nothing is appended, so a null message is passed to showToast as it is.
                UiUtils.showToast(e.getMessage());
            }
        });
    }


    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }

}
