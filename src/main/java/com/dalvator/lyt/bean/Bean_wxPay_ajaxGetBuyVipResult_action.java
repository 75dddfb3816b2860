/*
 * Holds five payment-result values (amount, pay type code, phone, real name and paid flag), each
 * with a getter and setter. Instances come from a no-argument constructor plus setters or from the
 * all-fields constructor, and toString lists all five.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_wxPay_ajaxGetBuyVipResult_action implements Serializable{

    /**
     * Fixed serialization version: changing it breaks deserialization of instances written under
     * the old value.
     */
    private static final long serialVersionUID = 1697202508L;
    /**
     * Stored as a double, so amounts such as 0.1 are binary approximations, and toString prints
     * the double's default form, for example 30.0 rather than 30.
     */
    private double money;//金额,
    private long payType;//"支付类型，1支付宝，2微信,3：零钱支付",
    private String tel;//"用户电话号码",
    private String realName;//"用户姓名",
    private long isPay;//"是否支付,0：未支付，1已经支付成功",

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getPayType() {
        return payType;
    }

    public void setPayType(long payType) {
        this.payType = payType;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getIsPay() {
        return isPay;
    }

    public void setIsPay(long isPay) {
        this.isPay = isPay;
    }
    /**
     * Leaves money at 0.0, both codes at 0 and both strings at null until setters run.
     */
    public Bean_wxPay_ajaxGetBuyVipResult_action() {
    }
    public Bean_wxPay_ajaxGetBuyVipResult_action(double money, long payType, String tel, String realName, long isPay) {
        this.money = money;
        this.payType = payType;
        this.tel = tel;
        this.realName = realName;
        this.isPay = isPay;
    }

    @Override
    public String toString() {
        // Strings are printed unquoted, so a null tel appears as the word null, indistinguishable
        // from the string "null".
        return "Bean_wxPay_ajaxGetBuyVipResult_action [money = "+money+", payType = "+payType+", tel = "+tel+", realName = "+realName+", isPay = "+isPay+"]";
    }

}
