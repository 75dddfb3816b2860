/*
 * Holds one status string for the withdrawal request; compare it by content, not with ==.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 支付宝申请提现
 */
public class Bean_user_ajaxApplyCashByZFB implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
