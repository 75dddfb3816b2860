/*
 * Binds each college entry to a text view in a grid cell. A cell is marked selected only when its
 * name equals a preset college name; every other cell is cleared. The adapter also remembers the
 * text view last bound in the selected state, so the screen can remove that highlight when the
 * user taps another cell.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollege_action;

public class OrgSelCollegeItemAdapter extends BaseQuickAdapter<Bean_organization_ajaxGetOrgCollege_action.ArrBean, BaseViewHolder> {

    private String selCollegeName;
    private View oldView;

    public OrgSelCollegeItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_organization_ajaxGetOrgCollege_action.ArrBean item) {
        TextView collegeNameTv = helper.getView(R.id.item_collegename_tv);
        String collegeName = item.getCollegeName();
        collegeNameTv.setText(collegeName);
        // 选中
        if(TextUtils.equals(collegeName,selCollegeName)){
            // If several rows share the preset name, the one bound last is the one remembered.
            oldView=collegeNameTv;
            collegeNameTv.setSelected(true);
        }else{
            collegeNameTv.setSelected(false);

        }
    }

    public void setSelCollegeName(String selCollegeName) {
        this.selCollegeName=selCollegeName;
    }

    public View getOldView() {
        return oldView;
    }
}
