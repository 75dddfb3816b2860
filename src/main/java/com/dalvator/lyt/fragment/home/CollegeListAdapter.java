/*
 * Binds one college entry to the item_college row: a cover image loaded with Glide from the server
 * base URL joined with the item's image path, the college name, a lesson count, the current fee
 * and a struck-through original fee. The home screen creates this adapter, feeds it pages of
 * college entries, and handles item clicks and load-more through the base adapter. The base
 * adapter calls convert for each row it binds.
 */
package com.dalvator.lyt.fragment.home;

import android.graphics.Paint;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCollege_action;
import com.dalvator.lyt.http.Uriconfig;

public class CollegeListAdapter extends BaseQuickAdapter<Bean_index_ajaxGetIndexCollege_action.ArrBean, BaseViewHolder> {
    private static final String TAG = "CollegeListAdapter";

    public CollegeListAdapter() {
        super(R.layout.item_college);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_index_ajaxGetIndexCollege_action.ArrBean item) {
        ImageView college_cover = helper.getView(R.id.college_cover);

        // If the load fails, Glide shows the defeat_bg mipmap in place of the cover.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.defeat_bg);

        // RoundedCorners takes a radius in pixels and is applied to the loaded bitmap.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));

        Log.i(TAG, "title == " + item.getCollegeName() + ", imgUrl == " + Uriconfig.baseUrl + item.getCollegeImgUrl());
        // Both option sets are applied in turn, so the error image and the rounded-corner
        // transform combine on one request.
        Glide.with(mContext).load(Uriconfig.baseUrl + item.getCollegeImgUrl()).apply(requestOptions).apply(options).into(college_cover);


        TextView collegeNmTv = helper.getView(R.id.college_title_tv);
        collegeNmTv.setText(item.getCollegeName());

        TextView courseNumTv = helper.getView(R.id.course_count_tv);
        courseNumTv.setText("包含：" + item.getCourseCount() + "节课");

        TextView collegeFeeTV = helper.getView(R.id.college_fee_tv);
        collegeFeeTV.setText("¥" + item.getCollegeFee());

        TextView originalCollegeFeeTv = helper.getView(R.id.college_original_fee_tv);
        originalCollegeFeeTv.setText("¥" + item.getOriginalCollegeFee());
        //中划线
        originalCollegeFeeTv.getPaint().setAntiAlias(true);

        // setFlags replaces the whole flag set, so anti-aliasing is passed again alongside the
        // strike-through flag; passing only the strike-through flag would drop the anti-aliasing
        // set just above.
        originalCollegeFeeTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }
}
