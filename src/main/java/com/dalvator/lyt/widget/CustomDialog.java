/*
 * Shows a prompt built from dialog_custom with an optional title, a message and one or two
 * buttons. Each setter records its value and calls refreshView, which does nothing until onCreate
 * has found the views. Values set before the first show are therefore applied when onCreate runs,
 * and later ones at once. Button clicks go to the single OnClickBottomListener; neither handler
 * dismisses the dialog, so the listener has to.
 */
package com.dalvator.lyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvator.lyt.R;

/**
 * 通用提示框：标题、内容、确定/取消按钮；setSingle(true) 时只有确定按钮
 */
public class CustomDialog extends Dialog {

    private TextView titleTv;
    private TextView messageTv;
    private TextView positiveBtn;
    private TextView negativeBtn;
    private View columnLine;

    private String title;
    private String message;
    private boolean isSingle = false;
    private OnClickBottomListener onClickBottomListener;

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        // Touches outside the dialog do not close it; the back key still can, because cancelable
        // is left at its default.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
        // Applies the title, message and button count set before the views existed.
        refreshView();
    }

    private void initView() {
        titleTv = findViewById(R.id.dialog_title);
        messageTv = findViewById(R.id.dialog_message);
        positiveBtn = findViewById(R.id.dialog_positive);
        negativeBtn = findViewById(R.id.dialog_negative);
        columnLine = findViewById(R.id.dialog_column_line);
    }

    private void initEvent() {
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    //把设置的文字和按钮个数显示到控件上（onCreate 之前只记下来）
    private void refreshView() {
        // Before onCreate the views are null, so only the fields change.
        if (titleTv == null) {
            return;
        }
        // A null or empty title hides the title view entirely instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }
        // An empty message leaves the current text in place, so setMessage("") after "Delete?"
        // still shows "Delete?".
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        // Single mode hides the negative button and the line between the two buttons.
        if (isSingle) {
            negativeBtn.setVisibility(View.GONE);
            columnLine.setVisibility(View.GONE);
        } else {
            negativeBtn.setVisibility(View.VISIBLE);
            columnLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
        // On the first show, super.show runs onCreate, which already refreshes; this call repeats
        // the refresh on every show.
        refreshView();
    }

    public CustomDialog setTitle(String title) {
        this.title = title;
        refreshView();
        return this;
    }

    public CustomDialog setMessage(String message) {
        this.message = message;
        refreshView();
        return this;
    }

    public CustomDialog setSingle(boolean single) {
        this.isSingle = single;
        refreshView();
        return this;
    }

    /**
     * Only one listener is kept; a later call replaces it, and null makes both buttons do nothing.
     */
    public CustomDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
