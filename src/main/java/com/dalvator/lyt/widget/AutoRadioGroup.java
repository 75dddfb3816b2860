/*
 * A RadioGroup subclass that only forwards the code and XML constructors and adds no behaviour.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 支持 AutoLayout 的 RadioGroup（没有设计稿尺寸，按普通 RadioGroup 布局）
 */
public class AutoRadioGroup extends RadioGroup {

    public AutoRadioGroup(Context context) {
        super(context);
    }

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
