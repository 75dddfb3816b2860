/*
 * A registration screen that takes a phone number and an SMS verification code. initView makes
 * every change to the phone, the code or the agreement checkbox recolour the register button
 * through checkContent. It also builds the agreement text, with two tappable spans that open web
 * pages. onViewClicked sends code requests to the presenter and starts a 60-second countdown on
 * timeHandler. It sends registration requests while a progress dialog is shown. The presenter
 * answers through setSucRegister, which returns the phone and code as result extras, or through
 * registerFailed. onDestroy removes any pending countdown step.
 */
package com.dalvator.lyt.aty.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.web.WebAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class RegisterAty extends BaseCompatAty<RegisterAty,RegisterPresenter> implements IRegisterView{

    private static final String TAG = "RegisterAty";
    public static final int REQ_CODE = 1;
    @BindView(R.id.widget_phone)
    CompatEdittext widgetPhone;
    @BindView(R.id.widget_code)
    CompatEdittext widgetCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.rb_agree)
    CheckBox rbAgree;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    private View mView;
    private ProgressDialog mProgressDialog;
    private boolean isClickAble=true;
    /**
     * Follows the checkbox only through its listener and feeds checkContent. The register click
     * reads rbAgree directly instead.
     */
    private boolean isAgree=true;
    /**
     * Null until the first text change; TextUtils.isEmpty treats null as empty, so checkContent
     * shows the grey button at first.
     */
    private String phone,code;
    /**
     * Set from the fields on get-code and register clicks. pwd holds the verification code, and
     * setSucRegister returns both values as extras.
     */
    private String userName="",pwd="";
    @Override
    protected void initTopBar(CompatTopBar mTopBar) {
        mTopBar.setTitleText("注册");
        mTopBar.setVisibility(View.VISIBLE);
    }
    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mContainView) {
        mView= UiUtils.inflate(this, R.layout.aty_register);
        return mView;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClicked through RegisterAty_ViewBinding,
        // which searches this window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        widgetPhone.setNumberInput();
        widgetCode.setNumberInput();
        widgetPhone.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String input) {
                phone=input;
                checkContent();
            }
        });
        widgetCode.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String input) {
                code=input;
                checkContent();
            }
        });
        rbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAgree=b;
                checkContent();
            }
        });

        // Span offsets come from the pieces' char lengths. The prefix is 7 chars, so the agreement
        // title covers 7..15 (8 chars). a is 16 long, so the privacy title covers 16..22 (6
        // chars).
        SpannableStringBuilder b= new SpannableStringBuilder();
        b.append("我已阅读并同意"+"《用户注册协议》"+"和"+"《隐私政策》");
        View.OnClickListener userAgreementOnclick=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterAty.this,WebAty.class)
                        .putExtra("title","用户协议与隐私政策")
                        .putExtra("url", Uriconfig.baseUrl+"privacy/privacy.html"));
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        b.setSpan(new Clickable(userAgreementOnclick),"我已阅读并同意".length(),"我已阅读并同意".length()+"《用户注册协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        View.OnClickListener privacyOnclick=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterAty.this,WebAty.class)
                        .putExtra("title","用户协议与隐私政策")
                        .putExtra("url", Uriconfig.baseUrl+"privacy/yszc.html"));
            }
        };
        String a=("我已阅读并同意"+"《用户注册协议》"+"和");
        b.setSpan(new Clickable(privacyOnclick),a.length(),a.length()+"《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        b.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)),"我已阅读并同意".length(),"我已阅读并同意".length()+"《用户注册协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        b.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)),a.length(),a.length()+"《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rbAgree.setText(b);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        rbAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Wraps a plain click listener so it can serve as a span in the agreement text.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;
        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }

        /**
         * Overrides the default link drawing: the span uses the paint's link colour and drops the
         * underline.
         */
        public void updateDrawState(TextPaint ds) {// 重载此方法
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);    // 去掉下划线
        }
    }

    /**
     * Changes only the button's look, never whether it can be clicked, so the register click
     * repeats its own checks. Both branches set white text; only the background differs.
     */
    private void checkContent(){
        if(TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)||!isAgree){
            tvRegister.setBackgroundResource(R.drawable.shape_bg_gray);
            tvRegister.setTextColor(Color.parseColor("#ffffffff"));
        }else {
            tvRegister.setBackgroundResource(R.drawable.shape_bg_solid_orange);
            tvRegister.setTextColor(Color.parseColor("#ffffffff"));
        }
    }

    //注册
    @Override
    public void register(String userName,String pwd) {
        // Passes straight to the presenter.
        mPresenter.login_ajaxReg_action(userName,pwd);
    }
    @Override
    public void setSucRegister() {
        // The caller gets the phone as "userName" and the verification code as "password" with
        // RESULT_OK.
        Intent intent=new Intent();
        intent.putExtra("password",pwd);
        intent.putExtra("userName",userName);
        setResult(RESULT_OK,intent);
        finishAty();
        mProgressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Drops a queued countdown step so timeRun does not touch views after the activity is
        // gone.
        timeHandler.removeCallbacks(timeRun);
        super.onDestroy();
    }

    @Override
    public void registerFailed() {
        // Only closes the dialog; the presenter has already toasted the error message.
        mProgressDialog.dismiss();
    }



    @Override
    public void setSendCodeSuc() {
        UiUtils.showToast("验证码下发成功");
        resetSendCodeBtn();
    }

    @Override
    public void resetSendCodeBtn() {
        // Cancels any running countdown and lets the get-code button send again at once.
        timeHandler.removeCallbacks(timeRun);
        tvGetCode.setText("获取验证码");
        tvGetCode.setClickable(true);
        isClickAble = true;
    }

    /**
     * Seconds left in the countdown; reset to 60 before each new code request.
     */
    private int recLen = 60;
    /**
     * Built while the activity is constructed, so it posts to the main thread's looper.
     */
    Handler timeHandler = new Handler();
    /**
     * Each run subtracts one before checking. Started at 60, the first run shows 59, then it
     * reposts every 1000 ms down to 1. At 0 it restores the label and isClickAble, about 59
     * seconds after the tap.
     */
    Runnable timeRun = new Runnable() {

        @Override
        public void run() {
            recLen--;
            if (recLen == 0) {
                timeHandler.removeCallbacks(timeRun);
                tvGetCode.setText("获取验证码");
                isClickAble = true;
            } else {
                tvGetCode.setText(recLen + "秒后才能操作");
                timeHandler.postDelayed(timeRun, 1000);
            }
        }
    };
    @OnClick({R.id.tv_get_code, R.id.tv_register, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // False while a countdown runs. Only the countdown reaching 0 or resetSendCodeBtn
                // sets it back to true.
                if (isClickAble) {
                    if (TextUtils.isEmpty(widgetPhone.getEditStr()))
                        UiUtils.showToast("手机号码不能为空");
                    else {
                        // Cleared before the request, so taps during the countdown are ignored.
                        isClickAble = false;
                        userName = widgetPhone.getEditStr();
                        mPresenter.login_ajaxGetPhoneCode_action(userName);
                        // Posting without delay shows the first countdown label at once.
                        recLen = 60;
                        timeHandler.post(timeRun);
                    }
                }
                break;
            case R.id.tv_register:
                // Checks the checkbox itself and the raw field text, not the isAgree, phone and
                // code fields.
                if(!rbAgree.isChecked()){
                    UiUtils.showToast("请阅读并同意《用户协议》和《隐私政策》");
                }else if(TextUtils.isEmpty(widgetPhone.getEditStr())||TextUtils.isEmpty(widgetCode.getEditStr())){
                    UiUtils.showToast("账号和验证码不能为空");
                }
                else {
                    //开始注册
                    mProgressDialog = ProgressDialog.show(this, "注册",
                            "正在处理", true, false);
                    // The dialog just opened cannot be cancelled. It closes only in setSucRegister
                    // or registerFailed.
                    userName = widgetPhone.getEditStr();
                    pwd = widgetCode.getEditStr();
                    mPresenter.login_ajaxReg_action(userName, pwd);
                }
                break;
            case R.id.tv_login:
                toActivity(LoginAty.class);
                break;
        }
    }

}
