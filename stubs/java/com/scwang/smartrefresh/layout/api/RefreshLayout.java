// Stand-in for the pull-to-refresh library's RefreshLayout interface (handed to the listeners).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(int delayed);

    boolean isRefreshing();

    /**
     * 颜色资源：第一个为头部/底部背景色，第二个为文字颜色
     */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
