/*
 * Bottom popup that lets the user pick WeChat pay or Alipay and hands the choice to a listener.
 * initView binds the views, selects WeChat and calls showDefault straight away. The two rows then
 * flip the choice through setWxPay, which keeps isWxPay and both check icons in step. The confirm
 * button passes isWxPay to the listener, if one is set, and dismisses; cancel only dismisses.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 选择支付方式（微信/支付宝）的底部弹窗，默认微信；点确认把选择交给 GoldPayWayListener
 */
public class GoldPayWayPopup extends BasePopupWindow<Object> {

    @BindView(R.id.ll_apply_dialog_cancle)
    AutoLinearLayout llApplyDialogCancle;
    @BindView(R.id.img_zfb)
    ImageView imgZfb;
    @BindView(R.id.ll_zfb)
    AutoRelativeLayout llZfb;
    @BindView(R.id.img_wechat_pay)
    ImageView imgWechatPay;
    @BindView(R.id.ll_wechat_pay)
    AutoRelativeLayout llWechatPay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    // initView 在父类构造里执行，这两个字段不能带初始值，否则会被初始化语句覆盖
    private boolean isWxPay;
    private GoldPayWayListener listener;

    public GoldPayWayPopup(Context context, View view, int layoutId) {
        super(context, view, layoutId);
    }

    @Override
    protected void initView(View view) {
        // Binding must come first: setWxPay below writes to the bound image views, which are null
        // until now.
        ButterKnife.bind(this, view);
        setWxPay(true);
        // 创建后立即弹出，之后再用 showDefault 显示
        showDefault(getView());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setListener(GoldPayWayListener listener) {
        this.listener = listener;
    }

    private void setWxPay(boolean wxPay) {
        isWxPay = wxPay;
        // The two icons always get opposite drawables, so exactly one row looks selected; e.g.
        // wxPay false gives WeChat sel_normal and Alipay sel_selector.
        imgWechatPay.setImageResource(wxPay ? R.drawable.sel_selector : R.drawable.sel_normal);
        imgZfb.setImageResource(wxPay ? R.drawable.sel_normal : R.drawable.sel_selector);
    }

    @OnClick({R.id.ll_apply_dialog_cancle, R.id.ll_zfb, R.id.ll_wechat_pay, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_apply_dialog_cancle:
                dismiss();
                break;
            case R.id.ll_zfb:
                setWxPay(false);
                break;
            case R.id.ll_wechat_pay:
                setWxPay(true);
                break;
            case R.id.tv_login:
                // listener stays null until setListener is called, so confirming before that just
                // dismisses without reporting the choice.
                if (listener != null) {
                    listener.clickBuy(isWxPay);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    public interface GoldPayWayListener {
        //true 微信支付，false 支付宝
        void clickBuy(boolean isWxPay);
    }
}
