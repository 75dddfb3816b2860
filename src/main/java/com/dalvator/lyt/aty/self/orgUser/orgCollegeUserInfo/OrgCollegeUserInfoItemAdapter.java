/*
 * Renders one row per allocated user: the user's name, phone number and expiry date, each copied
 * as given into its TextView.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeUserInfo;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocationUserInfo_action;

/*
    成员详细信息列表适配器
* */
public class OrgCollegeUserInfoItemAdapter extends BaseQuickAdapter<Bean_organization_ajaxGetAllocationUserInfo_action.ArrBean,BaseViewHolder>  {
    /**
     * The layout passed in must contain the three TextView ids that convert looks up.
     */
    public OrgCollegeUserInfoItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_organization_ajaxGetAllocationUserInfo_action.ArrBean item) {
        TextView userNameTv = helper.getView(R.id.item_username_tv);
        userNameTv.setText(item.getUserName());
        TextView userTelTv = helper.getView(R.id.item_usertel_tv);
        userTelTv.setText(item.getUserTel());
        TextView expiredDateTv = helper.getView(R.id.item_expiredate_tv);
        // The expiry date is shown exactly as the bean returns it, with no date formatting here.
        expiredDateTv.setText(item.getExpiredDate());
    }
}
