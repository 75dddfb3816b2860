/*
 * Binds each order record to a list row: a selection icon driven by the record's isSelected flag,
 * plus the order time, college name, college count and buy money as text. The activity owns the
 * flag. A tap on a row's check container comes back through the adapter's child-click callback,
 * which flips the flag and redraws the list.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgOrderList_action;

public class OrgCollegeBuyRecordAdapter extends BaseQuickAdapter<Bean_organization_ajaxGetOrgOrderList_action.ArrBean, BaseViewHolder> {

    private static final String TAG = "BuyRecordAdapter ";

    public OrgCollegeBuyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_organization_ajaxGetOrgOrderList_action.ArrBean item) {
        ImageView selImg = helper.getView(R.id.ordersel_img);
        // Only "1" and "0" are recognised; any other value leaves the icon untouched, including
        // whatever a recycled row showed before.
        if (TextUtils.equals(item.getIsSelected(), "1")) {
            selImg.setImageResource(R.drawable.sel_selector);
        } else if (TextUtils.equals(item.getIsSelected(), "0")) {
            selImg.setImageResource(R.drawable.sel_normal);
        }

        // Registers the container for child clicks so the activity's OnItemChildClickListener
        // receives the tap with this row's position.
        helper.addOnClickListener(R.id.item_order_check_container);
        TextView orderTimeTv = helper.getView(R.id.order_time_tv);
        orderTimeTv.setText(item.getOrderTime());

        TextView orderCoursenameTv = helper.getView(R.id.order_coursename_tv);
        orderCoursenameTv.setText(item.getCollegeName());

        TextView collegecountTv = helper.getView(R.id.collegecount_tv);
        collegecountTv.setText(item.getCollegeCount());

        TextView orderamountTv = helper.getView(R.id.orderamount_tv);
        orderamountTv.setText(item.getBuyMoney());
    }

}
