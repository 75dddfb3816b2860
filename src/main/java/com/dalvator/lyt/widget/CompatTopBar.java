/*
 * Adds setRightDrawable and setRightTvText to TopBar; each passes its argument straight to
 * TopBar's setRightImg or setRightText.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 页面标题栏：在 TopBar 上加了右侧图片和右侧文字的设置方法
 */
public class CompatTopBar extends TopBar {

    public CompatTopBar(Context context) {
        super(context);
    }

    public CompatTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRightDrawable(int id) {
        setRightImg(id);
    }

    public void setRightTvText(String text) {
        setRightText(text);
    }
}
