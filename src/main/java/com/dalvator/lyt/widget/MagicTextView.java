/*
 * Plain TextView subclass whose three constructors only pass their arguments to TextView, adding
 * no behaviour of its own.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 礼物数量文字（x1、x2 ...），按普通 TextView 显示
 */
public class MagicTextView extends TextView {

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
