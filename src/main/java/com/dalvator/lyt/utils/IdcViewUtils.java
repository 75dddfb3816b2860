/*
 * Small TextView helpers: one places a drawable resource to the left of the text, the other shows
 * null text as empty.
 */
package com.dalvator.lyt.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * TextView 的小工具
 */
public class IdcViewUtils {

    //设置文字左侧的图标
    public static void setLeftImg(TextView textView, int resId) {
        Drawable drawable = textView.getResources().getDrawable(resId);
        // setCompoundDrawables draws only drawables that already have bounds, so they are set to
        // the intrinsic size first; the nulls clear any top, right or bottom drawable.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    //空值显示为空字符串
    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }
}
