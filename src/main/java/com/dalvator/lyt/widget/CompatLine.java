/*
 * Row with a left label that can carry an icon, a center text, a right text and a divider line.
 * Both constructors inflate compat_line into this layout, bind the views and then register the
 * click handler. The XML constructor also applies styleable attributes between those two steps.
 * Clicks on the inner relative layout go to AutoRelativeListener, which is read at click time, so
 * setmListener may be called at any point after construction.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.utils.IdcViewUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 线样式控件封装
 */

public class CompatLine extends AutoLinearLayout {
    private TextView leftTv;
    private TextView rightTv;
    private View view;
    private TextView centerTv;
    private AutoRelativeLayout autoRelativeLayout;
    private AutoRelativeListener mListener;

    public CompatLine(Context context) {
        super(context);
        initView(context);
        // Must follow initView, because autoRelativeLayout stays null until it is bound.
        setListener();
    }

    public CompatLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttr(context, attrs);
        setListener();
    }

    public void setmListener(AutoRelativeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Clicks are ignored while no listener is set.
     */
    private void setListener() {
        autoRelativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.autoClick();
                }
            }
        });
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompatLine);
        if (typedArray == null) {
            return;
        }
        int img = typedArray.getResourceId(1, R.mipmap.phone3x);
        // The icon, phone3x by default, is applied only when this flag is true, which it is by
        // default; false leaves the label without an icon.
        boolean isShow = typedArray.getBoolean(4, true);
        if (img != -1 && isShow) {
            IdcViewUtils.setLeftImg(leftTv, img);
        }
        String leftText = typedArray.getString(12);
        if (!TextUtils.isEmpty(leftText)) {
            leftTv.setText(leftText);
        }
        String rightText = typedArray.getString(6);
        if (!TextUtils.isEmpty(rightText)) {
            rightTv.setText(rightText);
        }

        // The right text is hidden by default. INVISIBLE keeps its space, so showing it later does
        // not shift the row.
        boolean rightVisible = typedArray.getBoolean(8, false);
        if (rightVisible) {
            rightTv.setVisibility(VISIBLE);
        } else {
            rightTv.setVisibility(INVISIBLE);
        }
        boolean lineVisible = typedArray.getBoolean(0, true);
        if (lineVisible) {
            view.setVisibility(VISIBLE);
        } else {
            // GONE also removes the divider's space from the row.
            view.setVisibility(GONE);
        }
        // getDimension yields pixels, so the size is applied in pixels. An explicit 0 or an
        // absent attribute keeps the layout's size.
        float leftSize = typedArray.getDimension(9, 0);
        float rightSize = typedArray.getDimension(10, 0);
        if (leftSize != 0) {
            leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        }
        if (rightSize != 0) {
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        }
        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.compat_line, this, true);
        leftTv = findViewById(R.id.tv_left);
        rightTv = findViewById(R.id.tv_right);
        centerTv = findViewById(R.id.tv_center);
        autoRelativeLayout = findViewById(R.id.auto_relative);
        view = findViewById(R.id.line);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, which overrides the XML setting.
     */
    public void setLineVisibility(int v) {
        view.setVisibility(v);
    }

    public void setLeftTvVisibility(int v) {
        leftTv.setVisibility(v);
    }

    public void setRightTvVisibility(int v) {
        rightTv.setVisibility(v);
    }

    public void setCenterTvVisibility(int v) {
        centerTv.setVisibility(v);
    }

    /**
     * Notified when the whole inner row area is clicked.
     */
    public interface AutoRelativeListener {
        void autoClick();
    }

    public void setRightText(String str) {
        IdcViewUtils.setText(rightTv, str);
    }

    public void setLeftDraw(int img) {
        IdcViewUtils.setLeftImg(leftTv, img);
    }

    public void setLeftText(String str) {
        IdcViewUtils.setText(leftTv, str);
    }

    public void setCenterText(String str) {
        IdcViewUtils.setText(centerTv, str);
    }
}
