/*
 * Returns the display width in pixels as a double, so callers dividing by it get floating-point
 * results.
 */
package com.dalvator.lyt.utils;

import android.content.Context;

/**
 * 屏幕信息
 */
public class ScreenUtils {

    //屏幕宽度（像素）
    public static double getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
