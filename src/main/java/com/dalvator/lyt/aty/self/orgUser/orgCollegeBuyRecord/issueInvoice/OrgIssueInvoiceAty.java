/*
 * Screen where an organization user requests an invoice for one purchase. It reads the request id
 * and a raw amount from the launching intent, asks the presenter for the organization's stored
 * invoice header, and fills the form when that reply arrives. The amount is shown divided by 100
 * with two decimals, coloured, followed by 元. On commit it checks the required fields, serializes
 * the form into the same bean type as JSON, and passes it with the request id to the presenter. A
 * reply whose status equals "success" returns RESULT_OK to the caller and closes the screen; any
 * other status leaves the screen open without a message.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.issueInvoice;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;

public class OrgIssueInvoiceAty extends BaseCompatAty<OrgIssueInvoiceAty, OrgIssueInvoicePresenter> implements IOrgIssueInvoiceView {
    private static final String TAG = "OrgIssueInvoiceAty";

    @BindView(R.id.org_bankaccount_edt)
    EditText bankaccountEdt;
    @BindView(R.id.org_bankcardno_edt)
    EditText bankcardNoEdt;
    @BindView(R.id.emailaddress_edt)
    EditText emailAddressEdt;
    @BindView(R.id.invoice_amount_tv)
    TextView invoiceAmountTv;
    @BindView(R.id.invoice_attachinfo_container)
    AutoLinearLayout invoiceAttachInfoContainer;
    @BindView(R.id.downarrow_img)
    ImageView downArrowImg;
    @BindView(R.id.org_registeraddress_edt)
    EditText registerAddressEdt;
    @BindView(R.id.org_registertel_edt)
    EditText registerTelEdt;
    @BindView(R.id.taxno_edt)
    EditText taxNoEdt;
    @BindView(R.id.orgname_tv)
    TextView orgNameTv;
    /**
     * Id of the invoice request taken from the intent; it is sent unchanged as the needInvoiceId
     * form field on commit.
     */
    private String needInvoiceId;

    /**
     * Raw amount from the intent, 0 when the extra is absent; it is truncated to an int for
     * totalAmount and divided by 100 for display.
     */
    private float invoiceAmount;
    private DecimalFormat dFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
    /**
     * Display amount; for example, an extra of 1250 gives 1250 / 100 = 12.5, formatted as "12.50".
     * Its length also sets the end of the coloured span.
     */
    private String showInvoiceAmount;
    private View mView;

    @Override
    protected void initTopBar(CompatTopBar compatTopBar) {
        compatTopBar.setVisibility(View.VISIBLE);
        compatTopBar.setTitleText("开具发票");
    }

    @Override
    protected OrgIssueInvoicePresenter createPresenter() {
        return new OrgIssueInvoicePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_issue_invoice);
        return mView;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        needInvoiceId = intent.getStringExtra("needInvoiceId");
        invoiceAmount = intent.getFloatExtra("invoiceAmount", 0);
        // getOrgInvoiceHeadByInvocingSuc concatenates this string, so it must be set before that
        // reply arrives.
        showInvoiceAmount = dFormat.format(invoiceAmount / 100);
    }

    @Override
    protected void getData() {
        // Only request made when the screen starts; the form fields stay empty until the reply
        // fills them.
        mPresenter.organization_ajaxGetOrgInvoiceHeadByInvocing_action();
    }

    @Override
    protected void bindData() {

    }

    @OnClick({R.id.moreinfo_container, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                String orgName = orgNameTv.getText().toString();
                String taxNo = taxNoEdt.getText().toString();
                String registerAddress = registerAddressEdt.getText().toString();
                String registerTel = registerTelEdt.getText().toString();
                String bankAccount = bankaccountEdt.getText().toString();
                String bankCardNo = bankcardNoEdt.getText().toString();
                // The amount view is filled only by the header reply and includes the unit, e.g.
                // "12.50元". Before that reply it is empty, so the check below blocks committing.
                String invoiceDenomination = invoiceAmountTv.getText().toString();
                String emailAddress = emailAddressEdt.getText().toString();
                // Only these four fields are required; address, phone and bank fields may be left
                // blank and are sent as empty strings.
                if (TextUtils.isEmpty(orgName) || TextUtils.isEmpty(taxNo)|| TextUtils.isEmpty(emailAddress) || TextUtils.isEmpty(invoiceDenomination)) {
                    UiUtils.showToast("请确保组织名称、税号、邮箱地址和开票金额都不为空");
                } else {
                    Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action organization_ajaxGetOrgInvoiceHeadByInvocing_action = new Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action();
                    organization_ajaxGetOrgInvoiceHeadByInvocing_action.setOrganizationName(orgName);
                    organization_ajaxGetOrgInvoiceHeadByInvocing_action.setTaxNumber(taxNo);
                    organization_ajaxGetOrgInvoiceHeadByInvocing_action.setRegisterAddress(TextUtils.isEmpty(registerAddress) ? "" : registerAddress);
                    organization_ajaxGetOrgInvoiceHeadByInvocing_action.setRegisterTel(TextUtils.isEmpty(registerTel) ? "" : registerTel);
                    organization_ajaxGetOrgInvoiceHeadByInvocing_action.setBankAccount(TextUtils.isEmpty(bankAccount) ? "" : bankAccount);
                    organization_ajaxGetOrgInvoiceHeadByInvocing_action.setBankCardNo(TextUtils.isEmpty(bankCardNo) ? "" : bankCardNo);
                    organization_ajaxGetOrgInvoiceHeadByInvocing_action.setEmailAddress(emailAddress);
                    organization_ajaxGetOrgInvoiceHeadByInvocing_action.setInvoiceDenomination(invoiceDenomination);
                    // totalAmount carries the raw intent amount truncated toward zero (1250.0f
                    // becomes "1250"), unlike the divided display string in invoiceDenomination.
                    organization_ajaxGetOrgInvoiceHeadByInvocing_action.setTotalAmount((int) invoiceAmount + "");
                    // The response bean type is reused as the request payload, so the server
                    // receives the same field names it returns for the header.
                    String invoicedInfo = new Gson().toJson(organization_ajaxGetOrgInvoiceHeadByInvocing_action);
                    mPresenter.organization_ajaxIssueInvoice_acion(needInvoiceId, invoicedInfo);
                }
                break;
            case R.id.moreinfo_container:
                // Toggles the optional details section. The arrow image is switched along with it,
                // so the icon always shows the opposite action.
                if (invoiceAttachInfoContainer.isShown()) {
                    invoiceAttachInfoContainer.setVisibility(View.GONE);
                    downArrowImg.setImageResource(R.mipmap.downcrrow3x);
                } else {
                    invoiceAttachInfoContainer.setVisibility(View.VISIBLE);
                    downArrowImg.setImageResource(R.mipmap.upcrrow3x);
                }
                break;
        }
    }

    @Override
    public void getOrgInvoiceHeadByInvocingSuc(Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action organization_ajaxGetOrgInvoiceHeadByInvocing_action) {
        orgNameTv.setText(organization_ajaxGetOrgInvoiceHeadByInvocing_action.getOrganizationName());
        taxNoEdt.setText(organization_ajaxGetOrgInvoiceHeadByInvocing_action.getTaxNumber());
        registerAddressEdt.setText(organization_ajaxGetOrgInvoiceHeadByInvocing_action.getRegisterAddress());
        registerTelEdt.setText(organization_ajaxGetOrgInvoiceHeadByInvocing_action.getRegisterTel());
        bankaccountEdt.setText(organization_ajaxGetOrgInvoiceHeadByInvocing_action.getBankAccount());
        bankcardNoEdt.setText(organization_ajaxGetOrgInvoiceHeadByInvocing_action.getBankCardNo());

        // The span covers the digits only, not the unit: for "12.50元" it runs over indexes 0 to 5,
        // leaving 元 in the default colour.
        String amountYuan = showInvoiceAmount + "元";
        SpannableString spannableString = new SpannableString(amountYuan);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), 0, showInvoiceAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        invoiceAmountTv.setText(spannableString);
    }

    @Override
    public void getIssueInvoiceSuc(Bean_common_status_info status_info) {
        // Only the exact string "success" closes the screen; other statuses fall through with no
        // feedback.
        if (TextUtils.equals(status_info.getStatus(), "success")) {
            UiUtils.showToast("发票申请成功，请耐心等待");
            Intent intent = new Intent();
            intent.putExtra("status", status_info.getStatus());
            // The caller receives RESULT_OK plus the status string under the "status" extra before
            // this screen finishes.
            setResult(RESULT_OK, intent);
            finishAty();
        }
    }

}
