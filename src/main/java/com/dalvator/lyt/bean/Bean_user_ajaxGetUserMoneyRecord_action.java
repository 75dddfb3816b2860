/*
 * Holds four String money values that are set together by the only constructor and can be changed
 * afterwards through setters. Nothing converts or relates them to each other. Because no
 * no-argument constructor exists, code that instantiates the class without arguments cannot create
 * it. No serialVersionUID is declared, so one is computed from the class structure.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_user_ajaxGetUserMoneyRecord_action implements Serializable{
    private String allMoney;
    private String allCashMoney;
    private String awarMoney;
    private String totalMoney;

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getAllCashMoney() {
        return allCashMoney;
    }

    public void setAllCashMoney(String allCashMoney) {
        this.allCashMoney = allCashMoney;
    }

    public String getAwarMoney() {
        return awarMoney;
    }

    public void setAwarMoney(String awarMoney) {
        this.awarMoney = awarMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * All four parameters are Strings taken positionally, so the compiler does not check their
     * order.
     */
    public Bean_user_ajaxGetUserMoneyRecord_action(String allMoney, String allCashMoney, String awarMoney, String totalMoney) {
        this.allMoney = allMoney;
        this.allCashMoney = allCashMoney;
        this.awarMoney = awarMoney;
        this.totalMoney = totalMoney;
    }
}
