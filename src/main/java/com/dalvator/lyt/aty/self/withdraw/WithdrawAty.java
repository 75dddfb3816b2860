/*
 * Screen for requesting a bank-card cash-out. On start it asks the presenter for the balance
 * record; getAllCashSuc shows the returned total and keeps the bean, so a tap on the balance line
 * can copy the total into the amount field. The confirm button checks the four inputs in order and
 * passes them to the presenter, which converts the amount and submits it. On success, withdrawSuc
 * closes the screen.
 */
package com.dalvator.lyt.aty.self.withdraw;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecord_action;
import com.dalvator.lyt.utils.SpannableStringUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class WithdrawAty extends BaseCompatAty<WithdrawAty, WithdrawPresenter> implements IWithdrawView {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.auto_linear)
    AutoLinearLayout autoLinear;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_can_withdraw)
    TextView tvCanWithdraw;
    @BindView(R.id.cet_real_name)
    EditText etRealName;
    @BindView(R.id.cet_bank_name)
    EditText etBankName;
    @BindView(R.id.cet_bank_num)
    EditText etBankNum;
    /**
     * Null until the balance request succeeds, so a tap on the balance line before then does
     * nothing.
     */
    Bean_user_ajaxGetUserMoneyRecord_action bean;

    private View mView;
    /**
     * Holds the last amount text as typed; the presenter does the cents conversion.
     */
    private String moeny;

    @Override
    protected void initTopBar(CompatTopBar titleBar) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("提现");
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout aty_outer) {
        // The inflated layout must contain every id bound to this class's fields, because the
        // binding requires each one.
        mView = UiUtils.inflate(this, R.layout.aty_withdraw);
        return mView;
    }

    @Override
    protected void initView() {
        // Starts the balance request as soon as the views exist; its result arrives later through
        // getAllCashSuc.
        mPresenter.user_ajaxGetUserMoneyRecord_action();
    }

    @Override
    public void withdrawSuc() {
        UiUtils.showToast("提现成功");
        // The screen closes only after the server accepts the request; a failure leaves it open,
        // with a toast from the presenter.
        finishAty();
    }

    @Override
    public void getAllCashSuc(Bean_user_ajaxGetUserMoneyRecord_action bean) {
        this.bean = bean;
        // A fixed label followed by the total, with the total styled in a fixed colour.
        tvCanWithdraw.setText(SpannableStringUtils.getBuilder("")
                .append("可提现金额¥ ")
                .append(this.bean.getTotalMoney())
                .setForegroundColor(Color.parseColor("#3A5FCD"))
                .create());
    }

    @OnClick({R.id.tv_can_withdraw, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_can_withdraw:
                // the balance is only known once the record request has returned
                if (bean != null) {
                    edit.setText(bean.getTotalMoney());
                }
                break;
            case R.id.tv_sure:
                // Checks run in field order and stop at the first empty field, so only one toast
                // shows; the amount is not trimmed, unlike the other three.
                if (TextUtils.isEmpty(edit.getText().toString())) {
                    UiUtils.showToast("请输入提现金额");
                } else if (TextUtils.isEmpty(etRealName.getText().toString().trim())) {
                    UiUtils.showToast("请输入与银行卡绑定的真实姓名");
                } else if (TextUtils.isEmpty(etBankName.getText().toString().trim())) {
                    UiUtils.showToast("请输入银行名称");
                } else if (TextUtils.isEmpty(etBankNum.getText().toString().trim())) {
                    UiUtils.showToast("请输入银行卡号");
                } else {
                    // Passes the raw amount text; if it is not a number, the presenter shows a
                    // toast and sends nothing.
                    moeny = edit.getText().toString();
                    mPresenter.user_ajaxApplyCash_action(moeny,etRealName.getText().toString().trim(),etBankName.getText().toString().trim(),etBankNum.getText().toString().trim());
                }
                break;
        }
    }
}
