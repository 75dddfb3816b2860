/*
 * Holds an order number and a payment order string, with getters, setters and a toString. Only the
 * implicit no-argument constructor exists, so values arrive through the setters. The fields are
 * declared at the end of the class, which Java permits for instance fields.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_zfbPay_ajaxBuyOrgCollege_action implements Serializable {

    /**
     * Fixed serialization version: changing it breaks deserialization of previously written
     * instances.
     */
    private static final long serialVersionUID = 7208794845685597956L;

    @Override
    public String toString() {
        return "Bean_zfbPay_ajaxBuyOrgCollege_action{" +
                "orderNo='" + orderNo + '\'' +
                ", orderString='" + orderString + '\'' +
                '}';
    }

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

    private String orderNo;//"订单号",
    private String orderString; //"阿里支付字符串"
}
