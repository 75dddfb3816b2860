/*
 * Clips the image to a rounded rectangle covering the whole view, padding included, with the
 * corner radius half the shorter side. A square view therefore shows a circle and a wide one a
 * pill.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片（礼物条里的头像），圆角半径为短边的一半
 */
public class CustomRoundView extends ImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public CustomRoundView(Context context) {
        super(context);
    }

    public CustomRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout the size is zero, so the method returns without drawing anything.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Example: 120x40 gives radius 20, so both short ends become full semicircles joined by
        // straight edges.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // The saved count restores the canvas after the superclass draws, so the clip reaches no
        // later drawing.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
