/*
 * Sends each purchase request through the shared HttpHelper service, always with the current login
 * key and, for result queries, the order's trade number. Each method passes the built call and the
 * caller's BaseSub to getRequest, which delivers the reply to that subscriber.
 */
package com.dalvator.lyt.aty.studyguide;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class StudyGuideModel implements IStudyGuideModel {
    @Override
    public void wxPay_ajaxBuyVip_action(BaseSub subscriber) {
        // The login key is read on every call, so a change of login between calls is picked up.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().wxPay_ajaxBuyVip_action(ConstantUtils.getLoginKey()), subscriber);
    }

    @Override
    public void zfbPay_ajaxBuyVip_action(BaseSub subscriber) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().zfbPay_ajaxBuyVip_action(ConstantUtils.getLoginKey()), subscriber);
    }

    @Override
    public void wxPay_ajaxGetBuyVipResult_action(String outTradeNo, BaseSub subscriber) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().wxPay_ajaxGetBuyVipResult_action(ConstantUtils.getLoginKey(), outTradeNo), subscriber);
    }

    @Override
    public void zfbPay_ajaxGetBuyVipResult_action(String outTradeNo, BaseSub subscriber) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().zfbPay_ajaxGetBuyVipResult_action(ConstantUtils.getLoginKey(), outTradeNo), subscriber);
    }
}
