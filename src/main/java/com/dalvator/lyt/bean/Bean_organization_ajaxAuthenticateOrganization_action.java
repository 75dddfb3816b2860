/*
 * Wraps one status string; callers compare it by content, since the field comment names success as
 * the value for a completed submission.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 机构认证
 */
public class Bean_organization_ajaxAuthenticateOrganization_action implements Serializable {

    private String status;//success 为认证提交成功

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
