/*
 * Shows an organization's issued invoices as a vertical list and opens the detail screen for a
 * tapped row. initListview builds the adapter and its click handler, and getData asks
 * OrgInvoiceHistoryPresenter for the list. The presenter then calls back getIssuedInvoiceListSuc,
 * which copies the rows into mList and hands them to the adapter. Tapping a row passes that row's
 * id as the "id" extra, which OrgInvoiceDetailAty reads to load the invoice.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.orgUser.invoice.invoiceDetail.OrgInvoiceDetailAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetIssuedInvoiceList_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OrgInvoiceHistoryAty extends BaseCompatAty<OrgInvoiceHistoryAty,OrgInvoiceHistoryPresenter> implements IOrgInvoiceHistoryView{

    private View mView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private OrgInvoiceHistoryItemAdapter mAdapter;
    /**
     * Backing rows for the adapter; each successful load refills this list rather than replacing
     * it.
     */
    private List<Bean_organization_ajaxGetIssuedInvoiceList_action.ArrBean> mList=new ArrayList<>();
    @Override
    protected void initTopBar(CompatTopBar titleBar) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("开票历史");
    }

    @Override
    protected OrgInvoiceHistoryPresenter createPresenter() {
        return new OrgInvoiceHistoryPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mAutoContainer) {
        mView = UiUtils.inflate(this, R.layout.aty_invoicehistory);
        return mView;
    }

    @Override
    protected void initView() {
        initListview();
    }

    private void initListview() {
        mAdapter = new OrgInvoiceHistoryItemAdapter(R.layout.item_invoicehistory);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds ArrBean rows, so getItem at the tapped position gives the
                // invoice whose id the detail screen needs.
                Bean_organization_ajaxGetIssuedInvoiceList_action.ArrBean arrBean = (Bean_organization_ajaxGetIssuedInvoiceList_action.ArrBean) adapter.getItem(position);
                toActivity( new Intent(OrgInvoiceHistoryAty.this,OrgInvoiceDetailAty.class).putExtra("id",arrBean.getId()));
            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getData() {
        mPresenter.organization_ajaxGetIssuedInvoiceList_action();
    }


    @Override
    protected void bindData() {

    }

    @Override
    public void getIssuedInvoiceListSuc(Bean_organization_ajaxGetIssuedInvoiceList_action listAction) {
        // Clearing before adding replaces the old rows, so a repeated load does not show each
        // invoice twice.
        mList.clear();
        mList.addAll(listAction.getArr());
        // If the result arrives before initListview has built the adapter, only mList is updated
        // and nothing is drawn.
        if(mAdapter!=null){
            mAdapter.setNewData(mList);
        }
    }
}
