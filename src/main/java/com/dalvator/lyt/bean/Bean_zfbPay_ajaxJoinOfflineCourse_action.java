/*
 * Holds a needPay flag, a payment order string and an order number. It has getters, setters, a
 * no-argument constructor, an all-fields constructor and a toString that prints the values
 * unquoted.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_zfbPay_ajaxJoinOfflineCourse_action implements Serializable{

    /**
     * Fixed serialization version: changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 55086460L;
    private long needPay;//"是否需要支付，优惠卷能抵扣全部时不需要支付",
    private String orderString;//"阿里支付字符串",
    private String orderNo;//"系统生成的订单号",

    public long getNeedPay() {
        return needPay;
    }

    public void setNeedPay(long needPay) {
        this.needPay = needPay;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    /**
     * Leaves needPay at 0 and both strings null until setters run.
     */
    public Bean_zfbPay_ajaxJoinOfflineCourse_action() {
    }
    /**
     * Takes needPay first, then orderString before orderNo. Both strings share a type, so swapping
     * them compiles without error.
     */
    public Bean_zfbPay_ajaxJoinOfflineCourse_action(long needPay, String orderString, String orderNo) {
        this.needPay = needPay;
        this.orderString = orderString;
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        return "Bean_zfbPay_ajaxJoinOfflineCourse_action [needPay = "+needPay+", orderString = "+orderString+", orderNo = "+orderNo+"]";
    }

}
