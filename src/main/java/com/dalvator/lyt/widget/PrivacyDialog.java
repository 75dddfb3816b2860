/*
 * A modal privacy-consent dialog that shows a notice with two tappable document links and passes
 * the cancel and confirm taps to a caller-supplied listener. onCreate inflates the layout, looks
 * up the three text views, builds the styled notice, and only then wires the buttons, since both
 * later steps use the views found first. Each link opens WebAty with a title and a URL built from
 * Uriconfig.baseUrl. The dialog never dismisses itself, so the listener decides what each button
 * does.
 */
package com.dalvator.lyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.web.WebAty;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.web.MyWebChromeClient;
import com.dalvator.lyt.web.MyWebViewClient;

public class PrivacyDialog extends Dialog implements MyWebChromeClient.WebChromeStatusListener, MyWebViewClient.WebViewLoadListener {
    private static final String TAG ="PrivacyDialog" ;
    private TextView privacyTv;
    private TextView confirmTv;
    private TextView cancelTv;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog);
        // Touches outside the dialog do not dismiss it, but the back key can still cancel it,
        // because the dialog stays cancelable by default.
        setCanceledOnTouchOutside(false);
        initView();
        initPrivacyContent();
        initEvent();
    }

    private void initView() {
        privacyTv = findViewById(R.id.privacy_content);
        cancelTv = findViewById(R.id.cancel_tv);
        confirmTv = findViewById(R.id.confirm_tv);
    }

    private void initEvent(){
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after show(); if it is
                // null, the tap does nothing at all.
                if (onClickBottomListener!=null){
                    onClickBottomListener.onCancelClick();
                }
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener!=null){
                    onClickBottomListener.onConfirmClick();
                }
            }
        });
    }
    private void initPrivacyContent() {
        String text0 ="亲爱的同学，欢迎来到临语堂！我们根据监管要求更新了临语堂";
        String text1 = "《临语堂用户服务协议》";
        String text2 = "和";
        String text3 = "《隐私政策》";

        String text4 = "（点击查看全部），向您说明如下：\n" +
                "1、为保证服务所需，我们回申请系统权限手机您的手机社保信息用户信息推送和安全风开，并申请存储权限用于下载声音、缓存相关文件。\n" +
                "2、基于您明确授权，我们可能会获取您的麦克风权限、相机权限等 信息用户声音录音直播服务，您有权拒绝或随时取消授权。\n" +
                "您可以查询、更正您的个人信息。";


        // Span offsets come from the lengths of the pieces joined in this order; text0 is 28 chars
        // and text1 is 11, so the agreement link covers [28,39), and after the 1-char text2 the
        // policy link covers [40,46).
        SpannableStringBuilder builders = new SpannableStringBuilder();
        builders.append(text0 + text1 + text2 + text3 + text4);
        // Opens the service-agreement page; the privacy-policy handler below differs only in the
        // page path.
        View.OnClickListener protocolClick= new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), WebAty.class)
                        .putExtra("title", "用户协议与隐私政策")
                        .putExtra("url", Uriconfig.baseUrl+"privacy/privacy.html"));
            }
        };
        builders.setSpan(new Clickable(protocolClick), text0.length(), text0.length() + text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        View.OnClickListener clickPrivacy= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), WebAty.class)
                        .putExtra("title", "用户协议与隐私政策")
                        .putExtra("url", Uriconfig.baseUrl+"privacy/yszc.html"));
            }
        };
        builders.setSpan(new Clickable(clickPrivacy), (text0 + text1 + text2).length(), (text0 + text1 + text2 + text3).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Gives both link ranges the base colour; these ranges must match the clickable spans
        // above.
        builders.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.base_color)), text0.length(), text0.length() + text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builders.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.base_color)), (text0 + text1 + text2).length(), (text0 + text1 + text2 + text3).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyTv.setText(builders);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());

    }
    /**
     * Returns this so it can be chained after the constructor.
     */
    public PrivacyDialog setOnClickBottomListener(PrivacyDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public OnClickBottomListener onClickBottomListener;
    @Override
    public void show() {
        super.show();

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public void onReceivedError() {

    }

    @Override
    public void onPageStarted(String url) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {

    }

    /**
     * Wraps a plain View.OnClickListener so it can act as a span within the text.
     */
    public class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;
        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the span in the paint's link colour and removes the underline that
            // ClickableSpan adds by default.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

public interface OnClickBottomListener{
    void onCancelClick();
    void onConfirmClick();

}

}
