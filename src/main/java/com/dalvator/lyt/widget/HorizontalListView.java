/*
 * Horizontal adapter view that lays every adapter item side by side and scrolls them by dragging.
 * Adapter changes only set mDataChanged and request layout; the next onMeasure or onLayout runs
 * fillChildren, which rebuilds all children, reusing the old view at the same index. onLayout
 * places the children from mScrollX and derives mMaxScrollX. Touch moves go through scrollToX,
 * which clamps the offset and shifts the children without a new layout.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表（直播间观众头像）：按 adapter 的条目从左到右排开，左右拖动滚动
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Starts true so the first measure pass builds the children; fillChildren resets it so later
     * passes skip the rebuild.
     */
    private boolean mDataChanged = true;
    // 已滚动的距离（像素），0 到 mMaxScrollX 之间
    private int mScrollX = 0;
    /**
     * Total child width minus the visible width, never below 0; recomputed in each onLayout.
     */
    private int mMaxScrollX = 0;
    private float mLastX;
    private boolean mDragging = false;
    private final int mTouchSlop;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            // Invalidated data starts over from the left edge, while onChanged keeps the offset
            // and lets onLayout clamp it.
            mScrollX = 0;
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        mScrollX = 0;
        mDataChanged = true;
        // Dropping the children empties fillChildren's reuse array, so views from the old adapter
        // are never passed as convertView to the new one.
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // 滚动到该条目的左边缘
        if (position >= 0 && position < getChildCount()) {
            // Target offset is the child's left edge in content coordinates: e.g. child left 130,
            // mScrollX 50, padding 10 gives 170, which scrollToX then clamps.
            scrollToX(getChildAt(position).getLeft() + mScrollX - getPaddingLeft());
        }
    }

    //按 adapter 重建子 View，复用同位置的旧 View
    private void fillChildren() {
        if (!mDataChanged) {
            return;
        }
        mDataChanged = false;
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        // Old children are copied out before removal; child i is offered to getView as convertView
        // for item i, and extras beyond the new count are dropped.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        for (int i = 0; i < count; i++) {
            View convert = i < old.length ? old[i] : null;
            View child = mAdapter.getView(i, convert, this);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, lp, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fillChildren();
        int totalWidth = 0;
        int maxHeight = 0;
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Only a fixed positive width is forced; WRAP_CONTENT and MATCH_PARENT are negative
            // constants, so such children measure unbounded at their natural width.
            int childWidthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            totalWidth += child.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // resolveSize fits the summed width to the parent's spec, e.g. 300 px of children plus 20
        // padding under AT_MOST 250 gives 250.
        int width = resolveSize(totalWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        fillChildren();
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            totalWidth += getChildAt(i).getMeasuredWidth();
        }
        int visibleWidth = (r - l) - getPaddingLeft() - getPaddingRight();
        // Example: three 100 px children in a 250 px content area give mMaxScrollX 50; clamping
        // mScrollX keeps a shrunk list from staying scrolled past its end.
        mMaxScrollX = Math.max(0, totalWidth - visibleWidth);
        mScrollX = Math.min(mScrollX, mMaxScrollX);
        int x = getPaddingLeft() - mScrollX;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private void scrollToX(int target) {
        // Target clamped to 0..mMaxScrollX, e.g. -20 becomes 0, and 80 with a maximum of 50
        // becomes 50.
        int newX = Math.max(0, Math.min(target, mMaxScrollX));
        int delta = newX - mScrollX;
        if (delta == 0) {
            return;
        }
        mScrollX = newX;
        for (int i = 0; i < getChildCount(); i++) {
            // Children are moved in place rather than laid out again, so mScrollX must match their
            // shift for the next onLayout to put them back in the same place.
            getChildAt(i).offsetLeftAndRight(-delta);
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercept once the sideways movement exceeds the slop; resetting mLastX here
                // makes the first onTouchEvent move start from this point without a jump, and
                // ancestors are kept from taking the gesture.
                if (Math.abs(ev.getX() - mLastX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mLastX;
                mLastX = ev.getX();
                // A finger moving right (dx > 0) lowers the offset and reveals items on the left,
                // e.g. dx 15 from offset 40 scrolls to 25.
                scrollToX(mScrollX - (int) dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
