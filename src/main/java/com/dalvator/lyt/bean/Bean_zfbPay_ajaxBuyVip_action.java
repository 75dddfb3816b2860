/*
 * Holds the server's order number for a VIP purchase together with the signed order string that
 * starts the payment. The two are set separately and are never checked against each other.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 支付宝支付--购买vip
 */
public class Bean_zfbPay_ajaxBuyVip_action implements Serializable {

    private String orderNo;//订单号
    private String orderString;//阿里支付字符串

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
