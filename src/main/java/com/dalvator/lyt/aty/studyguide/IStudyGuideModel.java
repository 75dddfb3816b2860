/*
 * Declares the server calls behind buying membership: creating a WeChat or Alipay order, and
 * querying an order's result by its trade number.
 */
package com.dalvator.lyt.aty.studyguide;

import com.dalvator.lyt.http.BaseSub;

interface IStudyGuideModel {
    //购买微信会员接口
    void wxPay_ajaxBuyVip_action(BaseSub subscriber);

    //购买支付宝会员接口
    void zfbPay_ajaxBuyVip_action(BaseSub subscriber);

    //微信支付购买会员结果
    void wxPay_ajaxGetBuyVipResult_action(String outTradeNo, BaseSub subscriber);

    //支付宝支付购买会员结果
    void zfbPay_ajaxGetBuyVipResult_action(String outTradeNo, BaseSub subscriber);
}
