/*
 * Shows a pay-finished dialog from payfinish_dialog_layout that tapping outside cannot close, and
 * reports taps on its positive button to an optional listener. The button exists only after
 * onCreate, which runs when the dialog is first shown. The click handler reads the listener field
 * at tap time, so the listener can be set before or after showing.
 */
package com.dalvator.lyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvator.lyt.R;

public class PayFinishDialog extends Dialog {

    private TextView mBtnTv;

    private OnClickTvListener onClickListener;

    public PayFinishDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payfinish_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }
    public interface OnClickTvListener{
        public void onPositiveClick();
    }
    /**
     * 设置按钮点击监听
     *
     * @return 当前对话框
     */
    public PayFinishDialog setOnClickTvListener(OnClickTvListener l) {
        this.onClickListener = l;
        // Returning this allows chaining, as in new
        // PayFinishDialog(ctx).setOnClickTvListener(l).show().
        return this;
    }
    private void initView() {
        mBtnTv = (TextView) findViewById(R.id.positive_btn);
    }

    private void initEvent() {
        // The tap does not dismiss the dialog; the listener must do that if needed.
        mBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null){
                    onClickListener.onPositiveClick();
                }
            }
        });
    }

}
