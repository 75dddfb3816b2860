// Stand-in for the pull-to-refresh library's SpinnerStyle.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    // 头部/底部随内容一起平移
    Translate
}
