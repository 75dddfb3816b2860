/*
 * Converts dp to pixels with the screen density, rounding to the nearest pixel; at density 2.75,
 * 10 dp gives 27.5 + 0.5, truncated to 28 px.
 */
package com.dalvator.lyt.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    public static int dip2px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
