// Stand-in for the screen-ratio layout library's AutoUtils.
// No design size is configured, so views keep their sizes.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * 按设计稿比例调整 View 的尺寸；没有设计稿尺寸，尺寸保持原样
     */
    public static void auto(View view) {
    }
}
