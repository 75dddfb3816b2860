/*
 * Holds a bare status string that stays null until set, so "success".equals(status) is the form of
 * check that cannot throw a NullPointerException.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 只带状态的通用返回，成功时 status 为 "success"
 */
public class Bean_common_status_info implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
