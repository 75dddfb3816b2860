/*
 * ViewPager whose swiping can be turned off with setNoScroll: while set it neither intercepts nor
 * consumes touches, so drags reach only the page content, and page changes from code still work.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止左右滑动的 ViewPager：禁止时滑动不翻页，setCurrentItem 照常可用
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // Returning false leaves the gesture unconsumed, so it goes back to the parent.
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，触摸事件交给页面里的子 View
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
