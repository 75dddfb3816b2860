/*
 * Holds the result of submitting feedback as a single status string, null until set, in the same
 * shape as Bean_common_status_info.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 提交意见反馈的返回
 */
public class Bean_index_ajaxAddFeebbackInfo_action implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
