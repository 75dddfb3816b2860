/*
 * Renders one row per college entry: its name, its total count and its remaining count, with the 套
 * unit suffix after each count.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeMng;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollegeInfoList_action;

/*
        集团管理课程集合适配器
* */
public class OrgCollegeMngItemAdapter extends BaseQuickAdapter<Bean_organization_ajaxGetOrgCollegeInfoList_action.ArrBean,BaseViewHolder> {
    private static final String TAG = "orgCollegeAdapter";

    /**
     * The layout passed in must contain the three TextView ids that convert looks up.
     */
    public OrgCollegeMngItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_organization_ajaxGetOrgCollegeInfoList_action.ArrBean item) {
        TextView collegeNameTv = helper.getView(R.id.item_collegename_tv);
        collegeNameTv.setText(item.getCollegeName());
        TextView totalCountTv = helper.getView(R.id.item_collegebuycount_tv);
        // String concatenation turns the count into text. For example, a totalCount of 5 shows as
        // 5套.
        totalCountTv.setText(item.getTotalCount()+"套");
        TextView remainCountTv = helper.getView(R.id.item_remaincount_tv);
        remainCountTv.setText(item.getRemainCount()+"套");
    }
}
