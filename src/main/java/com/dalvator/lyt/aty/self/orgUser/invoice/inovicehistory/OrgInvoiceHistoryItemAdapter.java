/*
 * Binds each issued-invoice row to the item layout, showing its creation time, denomination and
 * status text.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetIssuedInvoiceList_action;

public class OrgInvoiceHistoryItemAdapter extends BaseQuickAdapter<Bean_organization_ajaxGetIssuedInvoiceList_action.ArrBean,BaseViewHolder> {

    public OrgInvoiceHistoryItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for each bound row; the three TextViews are looked up by id in item_invoicehistory, so
     * those ids must exist in that layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, Bean_organization_ajaxGetIssuedInvoiceList_action.ArrBean item) {
        ((TextView)helper.getView(R.id.issueinvoice_date_tv)).setText(item.getCreateTime());
        ((TextView)helper.getView(R.id.invoice_denomination_tv)).setText(item.getInvoiceDenomination());
        ((TextView)helper.getView(R.id.invoice_status_tv)).setText(item.getStatusDescription());
    }
}
