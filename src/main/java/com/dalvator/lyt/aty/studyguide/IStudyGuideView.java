/*
 * Callbacks the presenter uses to hand server replies back to the purchase screen: a newly created
 * WeChat or Alipay order, or a queried order result. The screen implements these on top of what
 * IBaseView requires.
 */
package com.dalvator.lyt.aty.studyguide;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyVip_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxGetBuyVipResult_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyVip_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxGetBuyVipResult_action;

interface IStudyGuideView extends IBaseView {
    //微信支付购买会员结果
    void getOrderState(Bean_wxPay_ajaxGetBuyVipResult_action resultAction);

    //获取微信订单
    void getWxOrder(Bean_wxPay_ajaxBuyVip_action vipAction);

    //获取支付宝订单
    void getZfbOrder(Bean_zfbPay_ajaxBuyVip_action vipAction);

    //支付宝支付购买会员结果
    void getZfbOrderState(Bean_zfbPay_ajaxGetBuyVipResult_action resultAction);
}
