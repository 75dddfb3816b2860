/*
 * Popup for choosing a new head image, with buttons to take a photo, pick from photos or cancel.
 * initView binds the three text views to this class's click handler and shows the popup at once,
 * so constructing it displays it. Each click is forwarded to OnHeadSelectListener and the popup is
 * then dismissed, but nothing happens at all until a listener is set.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvator.lyt.R;

public class ChangeHeadPopup extends com.dalvator.lyt.base.BasePopupWindow implements View.OnClickListener {
    private TextView mTv_tack;
    private TextView mTv_select_photos;
    private TextView mTv_cancle;
    private OnHeadSelectListener listener;

    public ChangeHeadPopup(Context context, View view, int layoutId) {
        super(context, view, layoutId);
    }

    @Override
    protected void initView(View view) {
        mTv_tack = view.findViewById(R.id.tv_tack);
        mTv_select_photos = view.findViewById(R.id.tv_select_photos);
        mTv_cancle = view.findViewById(R.id.tv_cancle);
        mTv_tack.setOnClickListener(this);
        mTv_select_photos.setOnClickListener(this);
        mTv_cancle.setOnClickListener(this);
        // The popup opens during construction, so setOnHeadSelectListener can only be called after
        // it is already on screen.
        showDefault(getView());
    }

    @Override
    public void onClick(View v) {
        // The method returns before the switch, so without a listener even cancel leaves the popup
        // open.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_tack:
                listener.onTack();
                dismiss();
                break;
            case R.id.tv_select_photos:
                listener.onPhotoList();
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    public void setOnHeadSelectListener(OnHeadSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
    }

    /**
     * Callbacks for the two choices. The popup is dismissed right after either one returns.
     */
    public interface OnHeadSelectListener {
        void onTack();

        void onPhotoList();
    }
}
