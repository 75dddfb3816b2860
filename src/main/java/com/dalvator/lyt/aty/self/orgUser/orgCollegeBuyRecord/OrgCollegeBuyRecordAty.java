/*
 * Shows an organisation's purchase records as a checkable list, keeps a running count and money
 * total of the selected orders, and starts the invoice screen with the chosen order ids. The
 * presenter loads the list and hands it to getOrgOrderListSuc. Row taps and the select-all control
 * then update the shared counters (selOrderCount, recordSelCount, isAllSelected, invoiceAmount)
 * along with each record's isSelected flag. These counters must stay in step with the flags,
 * because the summary line and the invoice request are built from them. A successful return from
 * the invoice screen reloads the list and clears the selection.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.issueInvoice.OrgIssueInvoiceAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgOrderList_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrgCollegeBuyRecordAty extends BaseCompatAty<OrgCollegeBuyRecordAty, OrgCollegeBuyRecordPresenter> implements IOrgCollegeBuyRecordView {

    private static final String TAG = "collegeBuyRecordAty";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View mView;
    @BindView(R.id.allsel_img)
    ImageView selAllImg;
    @BindView(R.id.selordercount_tv)
    TextView selOrderCountTv;

    private OrgCollegeBuyRecordAdapter mAdapter;
    /**
     * Always renders two decimals, so 15.5 shows as "15.50".
     */
    private DecimalFormat dFormat = new DecimalFormat("0.00");

    private List<Bean_organization_ajaxGetOrgOrderList_action.ArrBean> mList = new ArrayList<>();

    /**
     * Select-all state as 0 or 1; the select-all icon is switched wherever this changes.
     */
    private Integer isAllSelected = 0;
    /**
     * Size of the last loaded list; recordSelCount reaching it turns select-all on.
     */
    private Integer totalCount = 0;
    private Integer recordSelCount = 0;
    private Integer selOrderCount = 0;

    /**
     * Sum of the selected records' payFee values as parsed integers; the summary line shows it
     * divided by 100.
     */
    private float invoiceAmount = 0;

    @Override
    protected void bindData() {

    }

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("购买记录");
    }

    @Override
    protected OrgCollegeBuyRecordPresenter createPresenter() {
        return new OrgCollegeBuyRecordPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout parent) {
        mView = UiUtils.inflate(this, R.layout.aty_orgcollege_buyrecord);
        return mView;
    }

    @Override
    protected void initView() {
        initListView();

        // Starts the summary at zero orders and "0.00" before any data arrives.
        showSelOrderCount(0, "0.00");

        isAllSelected = 0;
        selAllImg.setImageResource(R.drawable.sel_normal);
    }

    @Override
    protected void getData() {
        mPresenter.organization_ajaxGetOrgOrderList_action();
    }


    @Override
    public void getOrgOrderListSuc(Bean_organization_ajaxGetOrgOrderList_action list_action) {
        // Replaces the list contents in place. If the adapter is not yet built, only mList is
        // filled.
        mList.clear();
        mList.addAll(list_action.getArr());
        if (mAdapter != null) {
            mAdapter.setNewData(mList);
        }
        totalCount = mList.size();

        // Only recordSelCount is reset here; selOrderCount and invoiceAmount are cleared by
        // onActivityResult.
        recordSelCount = 0;

    }


    private void initListView() {
        mAdapter = new OrgCollegeBuyRecordAdapter(R.layout.item_collegebuyrecord);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles only records flagged "1" or "0"; any other flag changes nothing, but the
                // summary and list are still redrawn.
                Bean_organization_ajaxGetOrgOrderList_action.ArrBean itemArr = (Bean_organization_ajaxGetOrgOrderList_action.ArrBean) adapter.getItem(position);
                if (TextUtils.equals(itemArr.getIsSelected(), "1")) {
                    itemArr.setIsSelected("0");

                    // Deselecting any row means the list is no longer fully selected, so
                    // select-all turns off.
                    if (isAllSelected == 1) {
                        isAllSelected = 0;
                        selAllImg.setImageResource(R.drawable.sel_normal);
                    }

                    if (recordSelCount > 0) {
                        recordSelCount = recordSelCount - 1;
                    }
                    if (selOrderCount > 0) {
                        selOrderCount = selOrderCount - 1;
                    } else {
                        selOrderCount = 0;
                    }
                    if (invoiceAmount > 0) {
                        // Subtracts the same parsed payFee that selecting added, so toggling a row
                        // twice leaves the total unchanged.
                        invoiceAmount = invoiceAmount - (Integer.parseInt(itemArr.getPayFee()) * 1.0f);
                    }

                } else if (TextUtils.equals(itemArr.getIsSelected(), "0")) {
                    itemArr.setIsSelected("1");

                    if (selOrderCount >= 0) {
                        selOrderCount = selOrderCount + 1;
                    }
                    if (invoiceAmount >= 0) {
                        invoiceAmount = invoiceAmount + (Integer.parseInt(itemArr.getPayFee()) * 1.0f);
                    }
                    recordSelCount = recordSelCount + 1;
                    // Example: with 3 records, selecting the third brings recordSelCount to 3,
                    // which equals totalCount, so select-all turns on.
                    if (recordSelCount.equals(totalCount)) {
                        isAllSelected = 1;
                        selAllImg.setImageResource(R.drawable.sel_selector);
                    }

                }

                // Example: selected payFees of 1250 and 300 give invoiceAmount 1550, shown as
                // "15.50".
                showSelOrderCount(selOrderCount, dFormat.format((float) invoiceAmount / 100f));

                mAdapter.notifyDataSetChanged();

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }


    @OnClick({R.id.allsel_check_container, R.id.issue_invoice_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allsel_check_container:
                // Works on the adapter's current data, the same records the row taps flip.
                List<Bean_organization_ajaxGetOrgOrderList_action.ArrBean> recordList = mAdapter.getData();

                if (isAllSelected == 0) {
                    selAllImg.setImageResource(R.drawable.sel_selector);

                    // The counters restart from zero and are rebuilt from every record, so earlier
                    // single-row selections are not counted twice.
                    selOrderCount = 0;
                    invoiceAmount = 0;
                    for (int i = 0; i < recordList.size(); i++) {
                        recordList.get(i).setIsSelected("1");
                        selOrderCount = selOrderCount + 1;
                        invoiceAmount = invoiceAmount + (Integer.parseInt(recordList.get(i).getPayFee()) * 1.0f);
                    }

                    isAllSelected = 1;
                    // Sets the count directly to the list size, keeping it equal to totalCount
                    // after a fresh load.
                    recordSelCount = recordList.size();

                } else if (isAllSelected == 1) {
                    selAllImg.setImageResource(R.drawable.sel_normal);


                    for (int j = 0; j < recordList.size(); j++) {
                        recordList.get(j).setIsSelected("0");
                    }
                    isAllSelected = 0;
                    recordSelCount = 0;
                    selOrderCount = 0;
                    invoiceAmount = 0;
                }
                mAdapter.notifyDataSetChanged();

                showSelOrderCount(selOrderCount, dFormat.format((float) invoiceAmount / 100f));


                break;
            case R.id.issue_invoice_container:
                // Refuses to continue with nothing selected and shows a toast instead.
                if (selOrderCount == 0) {
                    UiUtils.showToast("请选择订单");
                } else {
                    List<Bean_organization_ajaxGetOrgOrderList_action.ArrBean> list = mAdapter.getData();
                    List<String> listId = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Bean_organization_ajaxGetOrgOrderList_action.ArrBean arr = list.get(i);
                        // Reads the ids from the records' flags rather than from the counters, so
                        // the id list follows exactly what the rows show.
                        if (TextUtils.equals(arr.getIsSelected(), "1")) {
                            listId.add(arr.getId());
                        }
                    }
                    Gson gson = new Gson();
                    // The ids travel as one JSON array string; for example, two selected ids
                    // become a two-element string array.
                    String needInvoiceId = gson.toJson(listId);
                    // Passes the raw total, not the divided display value; request code 0 is not
                    // checked in onActivityResult.
                    startActivityForResult(new Intent(this, OrgIssueInvoiceAty.class)
                            .putExtra("needInvoiceId", needInvoiceId)
                            .putExtra("invoiceAmount", invoiceAmount), 0);
                }

                break;
        }

    }


    /**
     * Builds "<count>个订单,共<amount>元" and colours only the count and the amount. The second span
     * starts after the count and the five-character middle text. Example: count "2" and amount
     * "12.50" colour characters 0–1 and 6–11 (end exclusive).
     */
    private void showSelOrderCount(Integer selCount, String selAmount) {
        String countStr = "" + selCount;
        String amountStr = "" + selAmount;

        String inputStr = countStr + "个订单,共" + amountStr + "元";
        SpannableString spannableString = new SpannableString(inputStr);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)),
                0, countStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)),
                ("个订单,共").length() + countStr.length(),
                ("个订单,共").length() + countStr.length() + amountStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        selOrderCountTv.setText(spannableString);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers the reload and reset; any other result keeps the current
        // selection.
        if (resultCode == RESULT_OK) {
            getData();


            // The reload rebuilds the rows, so the totals and select-all are cleared to match a
            // list with nothing selected.
            selOrderCount=0;
            invoiceAmount=0;
            showSelOrderCount(selOrderCount, dFormat.format((float) invoiceAmount / 100f));

            isAllSelected = 0;
            selAllImg.setImageResource(R.drawable.sel_normal);
        }
    }

}
