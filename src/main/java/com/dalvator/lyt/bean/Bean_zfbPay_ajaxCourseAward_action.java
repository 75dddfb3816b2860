/*
 * Pairs an order number with a payment order string. Both are set by the only constructor and can
 * be replaced through setters. No serialVersionUID is declared, so the serialization version is
 * computed from the class structure.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_zfbPay_ajaxCourseAward_action implements Serializable{

    private String orderNo;//"订单号"
    private String orderString;//"阿里支付字符串"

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

    /**
     * Takes orderNo before orderString, which is the reverse of the parameter order in
     * Bean_zfbPay_ajaxJoinOfflineCourse_action.
     */
    public Bean_zfbPay_ajaxCourseAward_action(String orderNo, String orderString) {
        this.orderNo = orderNo;
        this.orderString = orderString;
    }

}
