/*
 * Binds one college or course entry from the ajaxQueryCollege result to a row of the given layout.
 * For each row it loads a rounded cover image, sets the title, shows a lesson count or a teacher
 * name depending on the entry's flag, and shows the sell price with an optional struck-through
 * original price.
 */
package com.dalvator.lyt.fragment.study;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCollege_action;
import com.dalvator.lyt.http.Uriconfig;

public class CourseCollegeListAdapter extends BaseQuickAdapter<Bean_index_ajaxQueryCollege_action.ArrBean, BaseViewHolder> {

    public CourseCollegeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_index_ajaxQueryCollege_action.ArrBean item) {
        ImageView college_cover = helper.getView(R.id.college_cover);
        // If the image fails to load, defeat_bg is shown; corners are then rounded with a radius
        // of 30 pixels.
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.defeat_bg);
        RequestOptions transforms = requestOptions.transform(new RoundedCorners(30));
        // The image path from the item is relative, so it is joined onto Uriconfig.baseUrl before
        // loading.
        Glide.with(mContext).load(Uriconfig.baseUrl + item.getImgUrl()).apply(transforms).into(college_cover);
        TextView college_title_tv = helper.getView(R.id.college_title_tv);
        college_title_tv.setText(item.getName());
        TextView course_count_tv = helper.getView(R.id.course_count_tv);
        // A flag of "college" shows "包含：N节课", for example 12 gives "包含：12节课"; "course" shows the
        // teacher instead; any other flag leaves this text unset.
        if (item.getFlag().equals("college")) {
            course_count_tv.setText("包含：" + item.getCourseCount() + "节课");
        } else if (item.getFlag().equals("course")) {
            course_count_tv.setText("讲师：" + item.getTeacherName());
        }
        TextView college_fee_tv = helper.getView(R.id.college_fee_tv);
        // The price is shown as the raw string with "¥" in front, so "99" becomes "¥99".
        college_fee_tv.setText("¥" + item.getSellFee());
        TextView college_original_fee_tv = helper.getView(R.id.college_original_fee_tv);
        // Visibility is set in both branches because row views are reused, and a row without an
        // original fee must hide what a previous row showed.
        if (TextUtils.isEmpty(item.getOriginalFee())) {
            college_original_fee_tv.setVisibility(View.GONE);
        } else {
            college_original_fee_tv.setVisibility(View.VISIBLE);
            college_original_fee_tv.setText("¥" + item.getOriginalFee());
        }
        college_original_fee_tv.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces every paint flag with anti-aliasing plus strike-through, so the
        // original price is drawn crossed out.
        college_original_fee_tv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
