/*
 * Screen where an organization views and edits its invoice head: name, tax number, registered
 * address and phone, bank, and card number. getData asks the presenter to fetch the current
 * values, which arrive in getInvoiceHeadSuc and fill the fields. Tapping commit reads every field
 * back and, if name and tax number are present, asks the presenter to submit them. The result
 * returns through updateInvoiceHeadSuc, which closes the screen only on success.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceHead;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetInvoiceHead_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class OrgInvoiceHeadAty extends BaseCompatAty<OrgInvoiceHeadAty, OrgInvoiceHeadPresenter> implements IOrgInvoiceHeadView {

    private static final String TAG = "OrgInvoiceHeadAty" ;
    @BindView(R.id.orgName_tv)
    TextView orgNameTv;
    @BindView(R.id.org_taxno_tv)
    TextView taxNoTv;
    @BindView(R.id.org_taxno_edt)
    EditText orgTaxNoEdt;
    @BindView(R.id.org_regsiter_address_edt)
    EditText orgRegisterAddressEdt;
    @BindView(R.id.org_register_tel_edt)
    EditText orgRegisterTelEdt;
    @BindView(R.id.org_register_bank_edt)
    EditText orgRegisgerBankEdt;
    @BindView(R.id.org_bankcard_edt)
    EditText orgBankcardEdt;
    private View mView;

    @Override
    protected void initTopBar(CompatTopBar compatTopBar) {
        compatTopBar.setVisibility(View.VISIBLE);
        compatTopBar.setTitleText("发票抬头");
    }

    @Override
    protected OrgInvoiceHeadPresenter createPresenter() {
        return new OrgInvoiceHeadPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout baseContentView) {
        mView = UiUtils.inflate(this, R.layout.aty_org_invoicehead);
        return mView;
    }

    @Override
    protected void initView() {
        //设置公司税号为必填
        String taxnoStr = "公司税号" +"*";
        SpannableString spannableString = new SpannableString(taxnoStr);
        // The span starts at the length of the label text (4) and ends one later, so in the
        // 5-character string only index 4, the appended asterisk, is drawn in the base color.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)),
                "公司税号".length(), "公司税号".length()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        taxNoTv.setText(spannableString);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {
        // This only starts the request; the fields are filled later, when the presenter calls
        // getInvoiceHeadSuc.
        mPresenter.organization_ajaxGetInvoiceHead_action();
    }

    @Override
    public void getInvoiceHeadSuc(Bean_organization_ajaxGetInvoiceHead_action head_action) {
        // The name is set without an emptiness check and lives in a TextView the user cannot type
        // into, so the submitted name is whatever this reply put here.
        orgNameTv.setText(head_action.getOrganizationName());
        // Each editable field is written only when the server value is non-empty, so a null or
        // empty value leaves whatever the edit text already shows.
        if (!TextUtils.isEmpty(head_action.getTaxNumber())){
            orgTaxNoEdt.setText(head_action.getTaxNumber());
        }
        if (!TextUtils.isEmpty(head_action.getRegisterAddress())){
            orgRegisterAddressEdt.setText(head_action.getRegisterAddress());
        }
        if (!TextUtils.isEmpty(head_action.getRegisterTel())){
            orgRegisterTelEdt.setText(head_action.getRegisterTel());
        }
        if (!TextUtils.isEmpty(head_action.getBankAccount())){
            orgRegisgerBankEdt.setText(head_action.getBankAccount());
        }
        if (!TextUtils.isEmpty(head_action.getBankCardNo())){
            orgBankcardEdt.setText(head_action.getBankCardNo());
        }
    }

    @Override
    public void updateInvoiceHeadSuc(Bean_common_status_info bean_common_status_info) {
        // Only a status exactly equal to "success" counts; any other value, including null, shows
        // the failure toast and keeps the screen open with the user's input.
        if (TextUtils.equals(bean_common_status_info.getStatus(), "success")) {
            UiUtils.showToast("发票抬头创建成功");
            finishAty();
        } else {
            UiUtils.showToast("发票抬头创建失败");
        }
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // The name is read back from the label that getInvoiceHeadSuc filled, not from an
                // editable field.
                String orgName = orgNameTv.getText().toString();
                String taxNo = orgTaxNoEdt.getText().toString();
                String registerAddress = orgRegisterAddressEdt.getText().toString();
                String registerTel = orgRegisterTelEdt.getText().toString();
                String bankAccount = orgRegisgerBankEdt.getText().toString();
                String bankCardNo = orgBankcardEdt.getText().toString();
                // Only name and tax number are checked, matching the asterisk set in initView; the
                // other four may be empty strings and are sent as they are.
                if (!TextUtils.isEmpty(orgName) && !TextUtils.isEmpty(taxNo)) {
                    mPresenter.organization_ajaxUpdateInvoiceHead_action(orgName, taxNo, registerAddress, registerTel, bankAccount, bankCardNo);
                } else {
                    UiUtils.showToast("请确保组织企业名称或税号不为空");
                }
                break;
        }
    }
}
