/*
 * Screen for requesting a payout to a payee account. initView asks the presenter for the balance
 * record; getAllCashSuc shows the available amount and keeps the bean, and the withdraw button
 * copies that amount into the input. Confirm checks the amount and the account, then passes them
 * with the payee name to the presenter. The presenter's reply reaches withdrawSuc as a status
 * string.
 */
package com.dalvator.lyt.aty.self.withdrawNew;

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
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecordNew_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class WithdrawAtyNew extends BaseCompatAty<WithdrawAtyNew, WithdrawPresenterNew> implements IWithdrawViewNew {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.withdraw_amount_edt)
    EditText withdrawAmountEdt;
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
    @BindView(R.id.payee_account_edt)
    EditText payeeAccountEdt;
    @BindView(R.id.payee_realname_edt)
    EditText payeeRealnameEdt;
    /**
     * Null until the balance request succeeds, so the fill button does nothing before then.
     */
    Bean_user_ajaxGetUserMoneyRecordNew_action bean;
    private String canCashAmount;
    private View mView;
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
    protected WithdrawPresenterNew createPresenter() {
        return new WithdrawPresenterNew(this);
    }

    @Override
    protected View setView(AutoLinearLayout aty_outer) {
        mView = UiUtils.inflate(this, R.layout.aty_withdraw_new);
        return mView;
    }

    @Override
    protected void initView() {
        // The balance is fetched once per screen start; nothing refreshes it after a submit,
        // because the screen then closes.
        mPresenter.user_ajaxGetUserMoneyRecordNew_action();
    }

    @Override
    public void withdrawSuc(String str) {
        // Only the exact string "success" counts as success; any other status shows the failure
        // toast. Either way, the screen closes.
        if (str.equals("success"))
            UiUtils.showToast("申请提现成功");
        else
            UiUtils.showToast("申请提现失败，请联系客服");
        finishAty();
    }

    @Override
    public void getAllCashSuc(Bean_user_ajaxGetUserMoneyRecordNew_action bean) {
        this.bean = bean;
        // Shows the available amount as returned, with no label.
        tvCanWithdraw.setText(this.bean.getAvailableAmount());
    }

    @OnClick({R.id.tv_withdraw_btn, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_btn:
                // the balance is only known once the record request has returned
                if (bean != null) {
                    withdrawAmountEdt.setText(bean.getAvailableAmount());
                }
                break;
            case R.id.tv_sure:
                // Only the amount and the account are required; the payee name is sent even when
                // it is empty.
                if (TextUtils.isEmpty(withdrawAmountEdt.getText().toString())) {
                    UiUtils.showToast("请输入提现金额");
                } else if (TextUtils.isEmpty(payeeAccountEdt.getText().toString().trim())) {
                    UiUtils.showToast("请输入支付宝账号");
                } else {
                    moeny = withdrawAmountEdt.getText().toString();
                    // The arguments go in the order account, amount, name; the presenter converts
                    // the amount to cents.
                    mPresenter.user_ajaxApplyCashByZFB_action(payeeAccountEdt.getText().toString().trim(), moeny, payeeRealnameEdt.getText().toString().trim());
                }
                break;
        }
    }
}
