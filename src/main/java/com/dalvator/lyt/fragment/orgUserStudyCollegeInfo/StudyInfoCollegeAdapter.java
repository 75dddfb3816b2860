/*
 * Binds one college user per row of the fragment's list. Each row shows the selection icon for the
 * row's "1"/"0" flag, the user name, a studied-versus-total course figure and the last study date.
 * The row's check container is registered as a child click target, so taps on it go to the
 * fragment's item-child listener and not to its item-click listener.
 */
package com.dalvator.lyt.fragment.orgUserStudyCollegeInfo;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetCollegeAllocateUserList_action;

public class StudyInfoCollegeAdapter extends
        BaseQuickAdapter<Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean, BaseViewHolder> {

    public StudyInfoCollegeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean
            item) {

        ImageView selImg = helper.getView(R.id.collegesel_img);
        // Any flag other than "1", including null, shows the unselected icon.
        if (TextUtils.equals(item.getIsSelected(), "1")) {
            selImg.setImageResource(R.drawable.sel_selector);
        } else {
            selImg.setImageResource(R.drawable.sel_normal);
        }
        // Registering this id is what sends taps on the check container to the fragment's toggle
        // logic.
        helper.addOnClickListener(R.id.item_college_check_container);

        TextView userNameTv = helper.getView(R.id.orguser_name_tv);
        userNameTv.setText(item.getUserName());

        TextView keshiTv = helper.getView(R.id.orguser_keshi_tv);
        String courseCount = item.getCourseCount();//班级课程总数
        String allCourseCount = item.getStudyCourseCount();//已学课程数
        // The text puts the studied count before the total. For example, "3" and "10" give "3
        // /10", and the spans below cover only the leading "3".
        SpannableString spannableString = new SpannableString(allCourseCount + " /" + courseCount);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color10));
        // A proportion of 1f leaves the text size unchanged, so only the colour span changes how
        // the studied count looks.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1f);
        spannableString.setSpan(foregroundColorSpan, 0, allCourseCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(relativeSizeSpan, 0, allCourseCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        keshiTv.setText(spannableString);

        TextView laststudyTimeTv = helper.getView(R.id.orguser_laststudytime_tv);
        laststudyTimeTv.setText(item.getStudyDate());

    }
}
