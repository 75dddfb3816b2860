/*
 * Binds each study record to one row layout. It shows time, user name, course title and duration,
 * draws the check image from the row's isSelected flag, and registers the check area for child
 * clicks. The fragment handles those child clicks and refreshes the adapter, so the check image is
 * redrawn from data instead of being changed directly.
 */
package com.dalvator.lyt.fragment.orgUserStudyDateInfo;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgUserCourseStudyList_action;

public class StudyInfoDateAdapter extends BaseQuickAdapter<Bean_organization_ajaxGetOrgUserCourseStudyList_action.ArrBean, BaseViewHolder> {

    public StudyInfoDateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_organization_ajaxGetOrgUserCourseStudyList_action.ArrBean item) {
        ImageView itemstatusCheckImg = helper.getView(R.id.itemstatus_check_img);
        // Only exactly "0" shows the empty check; any other value, including "1" or null, shows
        // the checked image.
        if (TextUtils.equals(item.getIsSelected(), "0")) {
            itemstatusCheckImg.setImageResource(R.drawable.sel_normal);
        } else {
            itemstatusCheckImg.setImageResource(R.drawable.sel_selector);
        }

        // Registering the check container makes its taps reach the fragment's
        // OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.itemstatus_check_container);
        TextView studyTimeTv = helper.getView(R.id.study_time_tv);
        studyTimeTv.setText(item.getStudyTime());

        TextView studyUsernameTv = helper.getView(R.id.study_username_tv);
        studyUsernameTv.setText(item.getUserName());

        TextView coursenameTv = helper.getView(R.id.coursename_tv);
        coursenameTv.setText(item.getCourseTitle());

        TextView studydurationTv = helper.getView(R.id.studyduration_tv);
        // Duration is shown as the text the server sends, with no formatting.
        studydurationTv.setText(item.getDuration());
    }
}
