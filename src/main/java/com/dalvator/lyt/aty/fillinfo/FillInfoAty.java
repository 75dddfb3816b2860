/*
 * Collects a phone number and an SMS code and submits them through FillInfoPresenter. The get-code
 * button sends the number and starts a countdown on timeHandler; the presenter's reply calls
 * resetSendCodeBtn, which stops the countdown and enables the button again. The register button
 * sends number and code, and fillInfoSuc posts NotifyRequestEvent(-1), closes the screen and opens
 * MainAty. Both edit fields report every text change, and checkContent enables the register button
 * only while both fields are non-empty.
 */
package com.dalvator.lyt.aty.fillinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.cousedetail1.NotifyRequestEvent;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import org.simple.eventbus.EventBus;

/**
 * 填写手机号的界面
 */

public class FillInfoAty extends BaseCompatAty<FillInfoAty, FillInfoPresenter> implements IFillInfoView, CompatEdittext.EditListener {
    @BindView(R.id.widget_phone)
    CompatEdittext widgetPhone;
    @BindView(R.id.widget_code)
    CompatEdittext widgetCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    private View mView;
    private static final int GETCODE = 0x00;
    private String tel = "";
    private String phoneCode = "";
    /**
     * Seconds left on the countdown; it is set back to 60 on each get-code press before the first
     * tick.
     */
    private int recLen = 60;


    @Override
    protected void initTopBar(CompatTopBar mTopBar) {
        mTopBar.setVisibility(View.VISIBLE);
        mTopBar.setTitleText("绑定手机");
    }

    @Override
    protected FillInfoPresenter createPresenter() {
        return new FillInfoPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_fill_info);
        return mView;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Register starts disabled because both fields start empty; textChange re-checks it after
        // every edit.
        tvRegister.setEnabled(false);
        widgetPhone.setListener(this);
        widgetCode.setListener(this);

    }

    @Override
    public void setSendCodeSuc() {
        UiUtils.showToast("验证码下发成功");
        resetSendCodeBtn();
    }

    /**
     * Both branches set white text; only the background and the enabled state differ. A field
     * holding only spaces counts as filled, since isEmpty checks length only.
     */
    private void checkContent() {
        if (TextUtils.isEmpty(widgetPhone.getEditStr()) || TextUtils.isEmpty(widgetCode.getEditStr())) {
            tvRegister.setBackgroundResource(R.drawable.shape_bg_gray);
            tvRegister.setTextColor(Color.parseColor("#ffffffff"));
            tvRegister.setEnabled(false);
        } else {
            tvRegister.setBackgroundResource(R.drawable.shape_bg_solid_orange);
            tvRegister.setTextColor(Color.parseColor("#ffffffff"));
            tvRegister.setEnabled(true);
        }
    }


    @OnClick({R.id.tv_get_code, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(widgetPhone.getEditStr())) {
                    UiUtils.showToast("手机号码不能为空");
                } else {
                    tel = widgetPhone.getEditStr();
                    mPresenter.login_ajaxGetPhoneCode_action(tel);
                    // Clicks are turned off before the request, so repeated taps cannot start a
                    // second countdown until resetSendCodeBtn turns them back on.
                    tvGetCode.setClickable(false);
                    recLen = 60;
                    // post runs the first tick at once, which drops recLen from 60 to 59 before it
                    // is shown.
                    timeHandler.post(timeRun);
                }
                break;
            case R.id.tv_register:
                if (TextUtils.isEmpty(widgetPhone.getEditStr()) || TextUtils.isEmpty(widgetCode.getEditStr())) {
                    UiUtils.showToast("手机号码和验证码不能为空");
                } else {
                    tel = widgetPhone.getEditStr();
                    phoneCode = widgetCode.getEditStr();
                    mPresenter.user_ajaxFillInfo_action(tel, phoneCode);
                }
                break;
        }
    }

    /**
     * Created on the main thread, so timeRun's ticks run there and may update tvGetCode.
     */
    Handler timeHandler = new Handler();
    Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            // Each tick counts down and posts itself again 1000 ms later. removeCallbacks in
            // resetSendCodeBtn or onDestroy ends the chain. If nothing stops it, 0 is reached on the 60th tick,
            // about 59 s in, and the screen finishes without posting again.
            recLen--;
            if (recLen <= 0) {
                finishAty();
                return;
            }
            tvGetCode.setText(recLen + "秒后才能操作");
            timeHandler.postDelayed(timeRun, 1000);
        }
    };

    @Override
    public void fillInfoSuc() {
        // Notifies NotifyRequestEvent subscribers before this screen closes and MainAty opens.
        EventBus.getDefault().post(new NotifyRequestEvent(-1));
        finishAty();
        toActivity(MainAty.class);
    }

    @Override
    public void resetSendCodeBtn() {
        timeHandler.removeCallbacks(timeRun);
        tvGetCode.setText("获取验证码");
        tvGetCode.setClickable(true);
    }

    @Override
    public void textChange(String text) {
        checkContent();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so a pending tick cannot call finishAty or update tvGetCode after
        // destruction.
        timeHandler.removeCallbacks(timeRun);
        super.onDestroy();
    }
}
