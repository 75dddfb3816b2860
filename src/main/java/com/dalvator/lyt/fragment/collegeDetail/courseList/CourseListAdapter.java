/*
 * Fills a course row from one course bean. It sets the index, title, teacher and duration text, a
 * compulsory marker, and price labels whose visibility depends on string fee fields. Flags and
 * fees are compared as exact strings.
 */
package com.dalvator.lyt.fragment.collegeDetail.courseList;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetailNew_action;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<Bean_college_ajaxGetCollegeDetailNew_action.ArrBean, BaseViewHolder> {

    public CourseListAdapter(int layoutResId, @Nullable List<Bean_college_ajaxGetCollegeDetailNew_action.ArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_college_ajaxGetCollegeDetailNew_action.ArrBean item) {

        TextView serial_num_tv=helper.getView(R.id.serial_num_tv);
        serial_num_tv.setText(item.getIndex());

        TextView course_title_tv=helper.getView(R.id.course_title_tv);
        course_title_tv.setText(item.getCourseTitle());

        TextView course_teachername_tv=helper.getView(R.id.course_teachername_tv);
        course_teachername_tv.setText("讲师："+item.getTeacherName());

        ImageView isCompulsory_img=helper.getView(R.id.isCompulsory_img);

        // equals is called on the field itself, so isCompulsory must not be null. Any value other
        // than "1", such as "0" or "", hides the marker.
        if (item.getIsCompulsory().equals("1")){
            isCompulsory_img.setVisibility(View.VISIBLE);
        }else {
            isCompulsory_img.setVisibility(View.GONE);
        }

        //课程时长
        TextView all_course_duration_tv=helper.getView(R.id.all_course_duration_tv);
        all_course_duration_tv.setText("时长："+item.getCourseDuration());

        TextView course_sell_fee_tv=helper.getView(R.id.course_sell_fee_tv);
        TextView singleuy_tv=helper.getView(R.id.singleuy_tv);

        // A fee of exactly "0" hides both the price and the sold-separately label. Any other
        // string, e.g. "99", shows "￥99", and the label appears only when isSoldSeparate is "1".
        // Because the test is textual, "0.00" counts as a paid course.
        if (!item.getCourseFee().equals("0")){
            course_sell_fee_tv.setVisibility(View.VISIBLE);
            course_sell_fee_tv.setText("￥"+item.getCourseFee());
            //可单买
            if (item.getIsSoldSeparate().equals("1")){
                singleuy_tv.setVisibility(View.VISIBLE);
            }else {
                singleuy_tv.setVisibility(View.GONE);
            }

        }else {
            course_sell_fee_tv.setVisibility(View.GONE);
            singleuy_tv.setVisibility(View.GONE);
        }

        TextView course_original_fee_tv=helper.getView(R.id.course_original_fee_tv);

        String originalCourseFee=item.getOriginalCourseFee();

        // The original price shows only when it is non-empty and not "0". Unlike the fee checks
        // above, this one tolerates null.
        if (TextUtils.isEmpty(originalCourseFee)||originalCourseFee.equals("0")){
            course_original_fee_tv.setVisibility(View.GONE);

        }else {
            course_original_fee_tv.setVisibility(View.VISIBLE);
            course_original_fee_tv.setText("¥"+item.getOriginalCourseFee());
        }
    }
}
