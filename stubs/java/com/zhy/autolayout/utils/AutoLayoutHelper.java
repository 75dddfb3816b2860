// Stand-in for the screen-ratio layout library's AutoLayoutHelper.
// No design size is configured, so children keep the sizes they declare.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLayoutInfo;

public class AutoLayoutHelper {

    public AutoLayoutHelper(ViewGroup host) {
    }

    /**
     * 按设计稿比例调整子 View；没有设计稿尺寸，尺寸保持原样
     */
    public void adjustChildren() {
    }

    /**
     * 从布局属性取得需要适配的属性；没有可缩放的属性，返回空的 AutoLayoutInfo
     */
    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        return new AutoLayoutInfo();
    }

    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }
}
