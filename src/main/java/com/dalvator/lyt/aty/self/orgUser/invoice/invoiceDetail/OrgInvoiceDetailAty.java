/*
 * Shows one issued invoice and lets the user email it to the organization. The invoice id comes
 * from the "id" intent extra read in initView. getData then asks OrgInvoiceDetailPresenter for the
 * detail, and getInvoiceDetailSuc fills the text fields and picks which email button shows.
 * Tapping the active button sends the same id through the presenter, whose reply reaches
 * sendInvoiceToOrgByEmailSuc, while a second tappable row toggles the extra-information container.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceDetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetInvoiceDetail_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class OrgInvoiceDetailAty extends BaseCompatAty<OrgInvoiceDetailAty,OrgInvoiceDetailPresenter> implements IOrgInvoiceDetailView{
    private static final String TAG ="OrgInvoiceDetailAty" ;
    private View mView;
    @BindView(R.id.invoice_status_tv)
    TextView invoiceStatusTv;
    @BindView(R.id.orgname_tv)
    TextView orgNameTv;
    @BindView(R.id.taxno_tv)
    TextView taxNoTv;
    @BindView(R.id.invoice_denomination_tv)
    TextView invoiceDenominationTv;
    @BindView(R.id.invoice_issuedate_tv)
    TextView invoiceIssueDateTv;
    @BindView(R.id.org_registeraddress_tv)
    TextView registerAddressTv;
    @BindView(R.id.org_registertel_tv)
    TextView registerTelTv;
    @BindView(R.id.org_bankaccount_tv)
    TextView bankAccountTv;
    @BindView(R.id.org_bankcardno_tv)
    TextView bankcardNoTv;
    @BindView(R.id.invoice_orderInfo_tv)
    TextView invoiceOrderInfoTv;
    @BindView(R.id.send_emailaddress_tv)
    TextView sendEmailAddressTv;
    @BindView(R.id.invoice_attachinfo_container)
    AutoLinearLayout invoiceAttachinfoContainer;
    @BindView(R.id.tv_confirmmodify_gray)
    TextView confirmModifyGrayTv;
    @BindView(R.id.tv_confirmmodify)
    TextView confirmModifyTv;
    /**
     * Invoice id from the launching intent, shared by the detail request and the email request; it
     * is null if the extra was not supplied.
     */
    private String id;
    @Override
    protected void initTopBar(CompatTopBar titleBar) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("发票详情");
    }

    @Override
    protected OrgInvoiceDetailPresenter createPresenter() {
        return new OrgInvoiceDetailPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mAutoContainer) {
        mView = UiUtils.inflate(this, R.layout.aty_invoicedetail);
        return mView;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
    }

    /**
     * Uses the id read in initView, so that step must have run before this request.
     */
    @Override
    protected void getData() {
        mPresenter.organization_ajaxGetInvoiceDetail_action(id);
    }

    @Override
    protected void bindData() {

    }


    /**
     * Both ids route here; the gray email button is not listed, so tapping it does nothing.
     */
    @OnClick({R.id.expandmoreinfo_container, R.id.tv_confirmmodify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // isShown is also false when an ancestor is hidden, so in that case the container is
            // made visible rather than hidden.
            case R.id.expandmoreinfo_container:
                //更多信息
                if(invoiceAttachinfoContainer.isShown()){
                    invoiceAttachinfoContainer.setVisibility(View.GONE);
                }else{
                    invoiceAttachinfoContainer.setVisibility(View.VISIBLE);
                }
                break;
            // The send uses the id from the intent, not a value from the loaded detail, so it does
            // not depend on the detail having arrived.
            case R.id.tv_confirmmodify:
                //发送到邮箱
                mPresenter.organization_ajaxSendInvoiceToOrgByEmail_action(id);
                break;
        }
    }

    @Override
    public void getInvoiceDetailSuc(Bean_organization_ajaxGetInvoiceDetail_action invoiceDetail) {
        invoiceStatusTv.setText(invoiceDetail.getStatusDescription());
        orgNameTv.setText(invoiceDetail.getOrganizationName());
        taxNoTv.setText(invoiceDetail.getTaxNumber());
        invoiceDenominationTv.setText(invoiceDetail.getInvoiceDenomination());
        invoiceIssueDateTv.setText(invoiceDetail.getCreateTime());
        registerAddressTv.setText(invoiceDetail.getRegisterAddress());
        registerTelTv.setText(invoiceDetail.getRegisterTel());
        bankAccountTv.setText(invoiceDetail.getBankAccount());
        bankcardNoTv.setText(invoiceDetail.getBankCardNo());
        // Builds the count line from two numbers, e.g. invoiceCount 3 and orderCount 5 give
        // "3张发票，5个订单".
        String invoiceOrderInfo = invoiceDetail.getInvoiceCount()+"张发票，"+invoiceDetail.getOrderCount()+"个订单";
        invoiceOrderInfoTv.setText(invoiceOrderInfo);
        sendEmailAddressTv.setText(invoiceDetail.getEmailAddress());
        // Only status "2" shows the tappable email button. Any other value, including null since
        // TextUtils.equals accepts it, shows the inert gray one instead.
        if(TextUtils.equals(invoiceDetail.getStatus(),"2")){
            confirmModifyGrayTv.setVisibility(View.GONE);
            confirmModifyTv.setVisibility(View.VISIBLE);
        }else{
            confirmModifyGrayTv.setVisibility(View.VISIBLE);
            confirmModifyTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendInvoiceToOrgByEmailSuc(Bean_common_status_info statusInfo) {
        // Only a "success" status gives feedback; any other status returns silently.
        if(TextUtils.equals(statusInfo.getStatus(),"success")){
            UiUtils.showToast("发送成功，请查收");
        }
    }
}
