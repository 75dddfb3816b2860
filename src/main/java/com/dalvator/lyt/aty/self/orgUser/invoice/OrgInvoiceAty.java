/*
 * Invoice menu screen for organization users. It inflates aty_org_invoice, shows the top bar
 * titled 我的发票, and sends taps on two containers to the invoice header screen or the invoice
 * history screen. Taps reach onViewClicked through OrgInvoiceAty_ViewBinding.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory.OrgInvoiceHistoryAty;
import com.dalvator.lyt.aty.self.orgUser.invoice.invoiceHead.OrgInvoiceHeadAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class OrgInvoiceAty extends BaseCompatAty<OrgInvoiceAty, OrgInvoicePresenter> implements IOrgInvoiceView {
    private View mView;

    @Override
    protected OrgInvoicePresenter createPresenter() {
        return new OrgInvoicePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_org_invoice);
        return mView;
    }

    @Override
    protected void initTopBar(CompatTopBar titlebar) {
        titlebar.setVisibility(View.VISIBLE);
        titlebar.setTitleText("我的发票");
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

    /**
     * Each tap starts its screen with a plain Intent that carries no extras; an id missing from
     * the switch is ignored.
     */
    @OnClick({R.id.invoiceHead_container, R.id.invoicehistory_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoiceHead_container:
                toActivity(new Intent(this, OrgInvoiceHeadAty.class));
                break;
            case R.id.invoicehistory_container:
                toActivity(new Intent(this, OrgInvoiceHistoryAty.class));
                break;
        }
    }
}
