/*
 * Holds one signed order string, built on the server, that starts a payment for a course or lesson
 * package.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 支付宝支付--购买课程，微课包
 */
public class Bean_zfbPay_ajaxBuyCourseCollege_action implements Serializable {

    private String orderString;//阿里支付字符串

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
