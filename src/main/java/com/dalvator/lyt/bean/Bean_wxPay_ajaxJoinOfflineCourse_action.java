/*
 * Carries the parameters of an app payment request (timestamp, order number, prepay id, merchant
 * id, app id, signature, package value and nonce) plus a needPay flag, with getters, setters, a
 * no-argument constructor, an all-fields constructor and a toString. Every value except needPay is
 * a String and none is checked or derived here; the class only transports what it is given. Its
 * fixed serialVersionUID keeps serialized instances readable across builds as long as the field
 * layout stays compatible.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_wxPay_ajaxJoinOfflineCourse_action implements Serializable{

    /**
     * Fixed serialization version: changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2145235050L;
    private String timestamp;//"时间戳（当前时间）",
    private String orderNo;//"系统生成的订单号",
    private String prepayId;//"微信预支付id",
    private String mchId;//"微信支付分配的商户号",
    private String appId;//"微信开放平台审核通过的应用APPID",
    private String paySign;//"签名",
    /**
     * Capitalized because the lowercase word package is a reserved Java keyword and cannot be used
     * as a field name. The accessors are still named getPackage and setPackage.
     */
    private String Package;//"扩展字段",
    private String nonceStr;//"随机字符串，不长于32位",
    /**
     * Stored as a long rather than a boolean, and left at 0 by the no-argument constructor until
     * set.
     */
    private long needPay;//"是否需要支付，优惠卷能抵扣全部时不需要支付",

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPackage() {
        return Package;
    }

    public void setPackage(String Package) {
        this.Package = Package;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public long getNeedPay() {
        return needPay;
    }

    public void setNeedPay(long needPay) {
        this.needPay = needPay;
    }

    /**
     * Leaves all eight strings null and needPay 0, so values must be filled in through setters.
     */
    public Bean_wxPay_ajaxJoinOfflineCourse_action() {
    }

    /**
     * Eight String parameters come first, in the same order as the field declarations, with
     * needPay last. Because the strings are positional and same-typed, swapped arguments compile
     * without error.
     */
    public Bean_wxPay_ajaxJoinOfflineCourse_action(String timestamp, String orderNo, String prepayId, String mchId, String appId, String paySign, String Package, String nonceStr, long needPay) {
        this.timestamp = timestamp;
        this.orderNo = orderNo;
        this.prepayId = prepayId;
        this.mchId = mchId;
        this.appId = appId;
        this.paySign = paySign;
        this.Package = Package;
        this.nonceStr = nonceStr;
        this.needPay = needPay;
    }

    @Override
    public String toString() {
        // Prints every field unquoted in declaration order, with null values shown as the word
        // null.
        return "Bean_wxPay_ajaxJoinOfflineCourse_action [timestamp = "+timestamp+", orderNo = "+orderNo+", prepayId = "+prepayId+", mchId = "+mchId+", appId = "+appId+", paySign = "+paySign+", Package = "+Package+", nonceStr = "+nonceStr+", needPay = "+needPay+"]";
    }


}
