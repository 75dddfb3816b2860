/*
 * Grid layout manager that refuses vertical scrolling, so a vertical scroll gesture is left to the
 * parent; horizontal scrolling keeps the default behavior.
 */
package com.dalvator.lyt.aty.self.aboutUs.feedback;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在滚动布局里的网格：高度随内容撑开，自身不滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
