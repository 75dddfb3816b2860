/*
 * Abstract presenter with four hooks: loading, refreshing, binding data and stopping a refresh;
 * baseSub is shared with subclasses.
 */
package com.dalvator.lyt.base;

import com.dalvator.lyt.http.BaseSub;

/**
 * MVP 的 Presenter 基类，V 为对应的界面
 */
public abstract class BasePresenter<V> {

    //当前请求的回调
    protected BaseSub baseSub;

    protected abstract void getData();

    protected abstract void refreshData();

    protected abstract void bindData();

    protected abstract void stopRefresh();
}
