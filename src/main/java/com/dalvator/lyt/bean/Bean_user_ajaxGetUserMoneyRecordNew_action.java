/*
 * Holds four money amounts (withdraw value, available, total and frozen) as Strings with getter
 * and setter pairs and no computation linking them, so any arithmetic or formatting is left to
 * callers. No constructor or serialVersionUID is declared, so Java supplies the default
 * constructor and a serialization version computed from the class structure.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_user_ajaxGetUserMoneyRecordNew_action implements Serializable{

    private String withDrawValue;
    private String availableAmount;
    private String totalMoney;
    private String frozenAmount;

    public String getWithDrawValue() {
        return withDrawValue;
    }

    public void setWithDrawValue(String withDrawValue) {
        this.withDrawValue = withDrawValue;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }
}
