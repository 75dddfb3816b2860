// Stand-in for the star rating library's ProperRatingBar: a row of five ticks drawn as "★"/"☆".
// When the view is clickable (android:clickable="true"), tapping the n-th tick sets the rating
// to n and calls the RatingListener.
package io.techery.properratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Always draws five text ticks in one fixed color and starts at rating 0, because the attrs are
 * handed only to LinearLayout. The real library reads the tick count, default rating and tick look
 * from its layout attributes.
 */
public class ProperRatingBar extends LinearLayout {

    private static final int TOTAL_TICKS = 5;
    private static final int TICK_COLOR = 0xFFFFB400;

    private int mRating;
    private RatingListener mListener;

    public ProperRatingBar(Context context) {
        this(context, null);
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TOTAL_TICKS; i++) {
            TextView tick = new TextView(context);
            tick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tick.setTextColor(TICK_COLOR);
            addView(tick, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        redraw();
    }

    public int getRating() {
        return mRating;
    }

    /**
     * 只重画，不回调 listener
     */
    public void setRating(int rating) {
        mRating = Math.max(0, Math.min(rating, TOTAL_TICKS));
        redraw();
    }

    public void setListener(RatingListener listener) {
        this.mListener = listener;
    }

    private void redraw() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < mRating ? "★" : "☆");
        }
    }

    // 不可点击时交给父 view 处理；可点击时抬起手指处左边（含）的 tick 数即为评分
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int picked = 1;
            for (int i = 1; i < getChildCount(); i++) {
                if (event.getX() >= getChildAt(i).getLeft()) {
                    picked = i + 1;
                }
            }
            setRating(picked);
            if (mListener != null) {
                mListener.onRatePicked(this);
            }
        }
        return true;
    }
}
