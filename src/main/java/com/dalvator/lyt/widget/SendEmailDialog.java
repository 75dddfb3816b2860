/*
 * A full-width dialog with no title that holds an email-address field and one positive button. A
 * tap on the button is passed to an OnClickTvListener. The caller reads the typed address through
 * getSendEmailEdt.
 */
package com.dalvator.lyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;

public class SendEmailDialog extends Dialog {
    private TextView mBtnTv;
    private EditText emailAddressEdt;
  public SendEmailDialog(Context context) {
        super(context, R.style.CustomDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must run before setContentView, or the Android framework throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sendemail_dialog_layout);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen
        // width.
        window.setLayout(-1, -2);
        window.getAttributes();
        setCanceledOnTouchOutside(false);

        initView();
        initEvent();

    }

    private OnClickTvListener onClickListener;
    /**
     * Returns this for chaining; the listener is read at click time, and if none is set the button
     * does nothing.
     */
    public SendEmailDialog setOnClickTvListener(OnClickTvListener onClickListener) {
        this.onClickListener = onClickListener;
      return this;
    }
    private void initView() {
        mBtnTv = (TextView) findViewById(R.id.positive_btn);
        emailAddressEdt = (EditText) findViewById(R.id.emailaddress_edt);
    }

    /**
     * The views are looked up in onCreate, so this returns null until the dialog has been shown.
     */
    public EditText getSendEmailEdt() {
        return emailAddressEdt;
    }

    private void  initEvent() {
        mBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onPositiveClick();

                }
            }
        });

    }

    public interface OnClickTvListener {
        void onPositiveClick();
    }
}
