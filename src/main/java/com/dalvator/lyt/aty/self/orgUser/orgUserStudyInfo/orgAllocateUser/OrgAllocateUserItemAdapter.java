/*
 * Binds each study-record row. It registers the check container for child clicks, which the
 * activity handles. It picks the selection icon from isSelected and fills the date, course title
 * and watch duration texts.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocateUserStudyRecord_action;

public class OrgAllocateUserItemAdapter extends BaseQuickAdapter<Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean,BaseViewHolder> {
    public OrgAllocateUserItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean item) {
        helper.addOnClickListener(R.id.item_allocateuser_check_container);

        ImageView selImg = helper.getView(R.id.allocateusersel_img);
        // Only "1" shows the selected icon; any other value, including null, shows the normal one,
        // and both branches set an image so a recycled view never keeps the previous row's icon.
        if(TextUtils.equals(item.getIsSelected(),"1")){
            selImg.setImageResource(R.drawable.sel_selector);
        }else{
            selImg.setImageResource(R.drawable.sel_normal);
        }

        TextView allocateUserNameTv = helper.getView(R.id.allocateuser_studydate_tv);
        allocateUserNameTv.setText(item.getStudyDate());
        TextView coursenameTv = helper.getView(R.id.allocateuser_coursename_tv);
        coursenameTv.setText(item.getCourseTitle());
        TextView durationTv = helper.getView(R.id.allocateuser_duration_tv);
        durationTv.setText(item.getWatchDuration());
    }
}
