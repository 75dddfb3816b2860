/*
 * Carries one string identifier in a serializable holder, read and written only through its
 * accessor pair.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 机构--添加学习记录
 */
public class Bean_organization_ajaxAddStudyRecord_action implements Serializable {

    private String id;//学习记录id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
