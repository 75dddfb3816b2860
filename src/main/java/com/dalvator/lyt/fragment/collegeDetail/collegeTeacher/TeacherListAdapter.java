/*
 * Binds one teacher entry to each list row. The avatar is loaded by URL into a circular image view
 * with a mipmap icon passed alongside, and the name and intro are set as text.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeTeacher;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeTeacherIntro_action;
import com.dalvator.lyt.widget.CircleImageView;

public class TeacherListAdapter extends BaseQuickAdapter<Bean_college_ajaxGetCollegeTeacherIntro_action.ArrBean, BaseViewHolder> {

    /**
     * Only the row layout is given here, so the data must be supplied later through the base
     * adapter.
     */
    public TeacherListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_college_ajaxGetCollegeTeacherIntro_action.ArrBean item) {

        CircleImageView head_img=helper.getView(R.id.teacher_head_img);
        ImageLoadMnanger.INSTANCE.loadImage(head_img, item.getHeadImgUrl(), R.mipmap.icon_pic_normal);

        TextView teacher_name_tv=helper.getView(R.id.teacher_name_tv);
        teacher_name_tv.setText(item.getTeacherName());

        TextView teacher_intro_tv=helper.getView(R.id.teacher_intro_tv);

        // The intro is set as plain text, unlike the fragment's HTML rendering, so any markup in
        // it shows as literal characters.
        teacher_intro_tv.setText(item.getTeacherIntro());

    }
}
