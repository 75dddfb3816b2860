/*
 * Screen for replacing the account's phone number: the user enters the old number, asks for a
 * verification code sent to it, then submits the old number, the new number and the code. Taps
 * reach onViewClicked, which checks the fields and calls the presenter. The presenter reports back
 * through resetSendCodeBtn and setSendCodeSuc. The isClickAble flag and a countdown driven by
 * timeHandler and timeRun together block new code requests until the countdown reaches zero.
 * onDestroy removes any pending tick.
 */
package com.dalvator.lyt.aty.self.changePhone;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class ChangePhoneAty extends BaseCompatAty<ChangePhoneAty, ChangePhonePresenter> implements IChangePhoneView {
    @BindView(R.id.widget_new_phone)
    CompatEdittext widgetNewPhone;
    @BindView(R.id.widget_old_phone)
    CompatEdittext widgetOldPhone;
    @BindView(R.id.widget_code)
    CompatEdittext widgetCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Root view inflated in setView and handed back to the base class.
     */
    private View mView;
    /**
     * Number the most recent code request was sent to, captured when the request is made.
     */
    private String oldPhone;
  private   String tel;
  private   String editTel;
  private   String phoneCode;

    @Override
    protected void initTopBar(CompatTopBar bar) {
        bar.setVisibility(View.VISIBLE);
        bar.setTitleText("更改手机");
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout baseView) {
        mView = UiUtils.inflate(this, R.layout.aty_change_phone);
        return mView;
    }

    @Override
    protected void initView() {
        // All three inputs, both numbers and the code, are switched to numeric entry.
        widgetOldPhone.setNumberInput();
        widgetNewPhone.setNumberInput();
        widgetCode.setNumberInput();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to tv_get_code and tv_login; those
        // fields stay null until this call.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // isClickAble is false from the moment a code request goes out until timeRun
                // counts recLen down to 0, so taps during the countdown do nothing.
                if (isClickAble) {
                    if (TextUtils.isEmpty(widgetOldPhone.getEditStr())) {
                        UiUtils.showToast("旧的手机号码不能为空");
                    } else {
                        isClickAble = false;
                        oldPhone = widgetOldPhone.getEditStr();
                        mPresenter.login_ajaxGetPhoneCode_action(oldPhone);
                        // Worked trace: recLen is reset to 60 and timeRun is posted at once. The
                        // first run shows 59, and each later run follows 1000 ms after the one
                        // before. After 60 runs, about 59 seconds, recLen reaches 0 and the button
                        // is re-enabled.
                        recLen = 60;
                        timeHandler.post(timeRun);
                    }
                }
                break;
            case R.id.tv_login:
               // Values are trimmed before the checks, so a field holding only spaces counts as
               // empty.
               tel = widgetOldPhone.getEditStr().trim();
               editTel = widgetNewPhone.getEditStr().trim();
               phoneCode = widgetCode.getEditStr().trim();
                // Each empty field raises its own toast, so with all three blank three toasts are
                // shown; the request is sent only when none of the three is empty.
                if (TextUtils.isEmpty(tel)) UiUtils.showToast("旧手机号码不能为空");
                if (TextUtils.isEmpty(editTel)) UiUtils.showToast("新手机号码不能为空");
                if (TextUtils.isEmpty(phoneCode)) UiUtils.showToast("验证码不能为空");
                if (!TextUtils.isEmpty(tel) && !TextUtils.isEmpty(editTel) && !TextUtils.isEmpty(phoneCode)) {
                    mPresenter.user_updateUserTel_action(tel, editTel, phoneCode);
                }
                break;
        }
    }

    @Override
    public void resetSendCodeBtn() {
        tvGetCode.setClickable(true);
    }

    /**
     * isClickAble and recLen are shared by onViewClicked and timeRun. Both run on the main thread,
     * because the Handler takes the looper of the thread that builds the activity.
     */
    private boolean isClickAble = true;
    private int recLen = 60;
    Handler timeHandler = new Handler();
    Runnable timeRun = new Runnable() {
        public void run() {
            recLen--;
            if (recLen == 0) {
                // Clears any tick still queued before the button text and flag are restored.
                timeHandler.removeCallbacks(timeRun);
                tvGetCode.setText("获取验证码");
                isClickAble = true;
            } else {
                tvGetCode.setText(recLen + "秒后才能操作");
                timeHandler.postDelayed(this, 1000);
            }
        }
    };


    @Override
    public void setSendCodeSuc() {
        UiUtils.showToast("验证码下发成功");
        resetSendCodeBtn();
    }

    @Override
    protected void onDestroy() {
        // Dropping the queued tick keeps timeRun from touching tvGetCode after the activity is
        // destroyed.
        timeHandler.removeCallbacks(timeRun);
        super.onDestroy();
    }
}
