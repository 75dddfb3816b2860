package com.dalvator.lyt.base;

/**
 * MVP 的 View 层公共接口
 */
public interface IBaseView {

    void showLoading();

    //隐藏加载框
    void hindLoading();

    void showError(String info);

    //网络是否可用
    boolean isOpenNet();
}
