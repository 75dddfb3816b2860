/*
 * Serializable event carrying one tab index, which is 0 when built without an argument.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 通知主页切换到第 index 个标签
 */
public class BeanMsgMain implements Serializable {

    private int index;

    public BeanMsgMain() {
    }

    public BeanMsgMain(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
