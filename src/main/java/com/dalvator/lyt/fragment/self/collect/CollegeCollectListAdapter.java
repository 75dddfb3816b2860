/*
 * Fills one item_college row per collected college with a cover image, the college name, its
 * lesson count, the buy price and an optional struck-through original price. Every field is set on
 * each bind, because rows are recycled and would otherwise keep the values of an earlier item.
 */
package com.dalvator.lyt.fragment.self.collect;

import android.graphics.Paint;
import android.support.annotation.Nullable;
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
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.http.Uriconfig;

import java.util.List;

public class CollegeCollectListAdapter extends BaseQuickAdapter<Bean_new_myCourse_ajaxGetColectCourse_action.CollegeArrBean, BaseViewHolder> {
    public CollegeCollectListAdapter(int layoutResId, @Nullable List<Bean_new_myCourse_ajaxGetColectCourse_action.CollegeArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_new_myCourse_ajaxGetColectCourse_action.CollegeArrBean item) {


        ImageView iv =  helper.getView(R.id.college_cover);
        // If the cover fails to load, the defeat_bg mipmap is shown instead.
        RequestOptions myOptions = new RequestOptions().error(R.mipmap.defeat_bg);
        int margin = 30;
        // The corner radius is 30 pixels. The two apply calls merge, so the error image and the
        // rounding both take effect.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(margin));
        // The item's image path is appended to Uriconfig.baseUrl as plain string concatenation,
        // with no separator added.
        Glide.with(mContext).load(Uriconfig.baseUrl+item.getImgUrl()).apply(myOptions).apply(options).into(iv);

        TextView  college_title_tv= helper.getView(R.id.college_title_tv);
        college_title_tv.setText(item.getName());

        TextView  course_count_tv= helper.getView(R.id.course_count_tv);
        // For a course count of 12, the text reads 包含：12节课.
        course_count_tv.setText("包含："+item.getCourseCount()+"节课");

        TextView  college_fee_tv= helper.getView(R.id.college_fee_tv);
        college_fee_tv.setText("¥"+item.getBuyPrice());


        TextView  college_original_fee_tv= helper.getView(R.id.college_original_fee_tv);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the original price. Both
        // branches set visibility: without the VISIBLE branch, a recycled row hidden for one item
        // would stay hidden for the next.
        if (TextUtils.isEmpty( item.getOriginalPrice())){
            college_original_fee_tv.setVisibility(View.GONE);

        }else{
            college_original_fee_tv.setVisibility(View.VISIBLE);
            college_original_fee_tv.setText("¥"+item.getOriginalPrice());

        }
        college_original_fee_tv.getPaint().setAntiAlias(true);
        // setFlags replaces the paint's whole flag set, leaving strike-through plus anti-aliasing.
        // It runs on every bind, whether or not the view is shown.
        college_original_fee_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);




    }
}
