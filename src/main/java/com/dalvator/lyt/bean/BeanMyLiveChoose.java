/*
 * Serializable filter option holding an int id, the label text and a selected flag.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 我的直播筛选项，id 为状态码（999 表示全部）
 */
public class BeanMyLiveChoose implements Serializable {

    private int id;
    private String content;
    /**
     * A plain flag on each item; this class does not clear it on other options.
     */
    private boolean selected;

    public BeanMyLiveChoose() {
    }

    /**
     * Fields are stored in declaration order: id, content, selected.
     */
    public BeanMyLiveChoose(int id, String content, boolean selected) {
        this.id = id;
        this.content = content;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
