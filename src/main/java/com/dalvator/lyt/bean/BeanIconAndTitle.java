/*
 * Serializable row model holding the tag, the title, the icon resource id and the divider flag,
 * set by the constructor or by setters.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 我的页面的一行：tag 决定点击行为，icon 为图标资源id
 */
public class BeanIconAndTitle implements Serializable {

    /**
     * An int key whose values are chosen by the code that builds the rows.
     */
    private int tag;
    private String title;
    /**
     * 0 when built with the no-arg constructor and never set.
     */
    private int icon;
    private boolean showWideLine;    //是否显示宽分割线

    public BeanIconAndTitle() {
    }

    public BeanIconAndTitle(int tag, String title, int icon, boolean showWideLine) {
        this.tag = tag;
        this.title = title;
        this.icon = icon;
        this.showWideLine = showWideLine;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isShowWideLine() {
        return showWideLine;
    }

    public void setShowWideLine(boolean showWideLine) {
        this.showWideLine = showWideLine;
    }
}
