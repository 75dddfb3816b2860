/*
 * Holds the fields the server returns to start an in-app payment for a college: app id, merchant
 * number, prepay id, random string, timestamp and signature, all plain strings set one by one.
 * Because paySign is a signature over the other values, pass them on exactly as received; changing
 * any of them, even the timestamp's format, would break the match.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 微信支付--购买学院
 */
public class Bean_wxPay_ajaxBuyCourseCollege_action implements Serializable {

    private String appId;//微信开放平台审核通过的应用APPID
    private String mchId;//微信支付分配的商户号
    private String prepayId;//微信预支付id
    private String nonceStr;//随机字符串
    private String timestamp;//时间戳
    private String paySign;//签名

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}
