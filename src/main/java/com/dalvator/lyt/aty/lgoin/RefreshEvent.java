/*
 * Immutable event that pairs a login key string with an int type; both values are fixed in the
 * constructor and only read afterwards.
 */
package com.dalvator.lyt.aty.lgoin;

/**
 * 登录状态变化后通知 H5 页面刷新（登录后带新的 loginKey，退出时为空）
 */
public class RefreshEvent {

    private String loginKey;
    private int type;

    public RefreshEvent(String loginKey, int type) {
        this.loginKey = loginKey;
        this.type = type;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public int getType() {
        return type;
    }
}
