/*
 * Adds to the widget popup base a way to move an open popup vertically, plus an empty reset hook.
 */
package com.dalvator.lyt.base;

import android.content.Context;
import android.view.View;

/**
 * 底部弹出的 PopupWindow 基类（在 widget.BasePopupWindow 上加了位置调整和重置）
 */
public abstract class BasePopupWindow extends com.dalvator.lyt.widget.BasePopupWindow<Object> {

    public BasePopupWindow(Context context, View view, int layoutId) {
        super(context, view, layoutId);
    }

    //距底部的偏移（像素）
    public void setLocation(int y) {
        if (getPopupWindow().isShowing()) {
            // Passing -1 for width and height keeps the current size.
            getPopupWindow().update(0, y, -1, -1);
        }
    }

    //恢复初始状态，子类按需覆盖
    public void reset() {
    }
}
