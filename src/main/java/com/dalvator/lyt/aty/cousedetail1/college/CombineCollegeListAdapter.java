/*
 * Turns each college entry into a row of the item_college layout. Each row shows a rounded cover
 * image that Glide loads from Uriconfig.baseUrl plus the entry's relative image path, then the
 * college name, the number of included lessons, the current price and the struck-through original
 * price. BaseQuickAdapter creates the rows and calls convert for each position it binds.
 */
package com.dalvator.lyt.aty.cousedetail1.college;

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
import com.dalvator.lyt.bean.Bean_index_ajaxGetMoreCollege_action;
import com.dalvator.lyt.http.Uriconfig;

/**
 * 合作学院列表的adapter
 */
public class CombineCollegeListAdapter extends BaseQuickAdapter<Bean_index_ajaxGetMoreCollege_action.ArrBean, BaseViewHolder> {


    public CombineCollegeListAdapter() {
        super(R.layout.item_college);

    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_index_ajaxGetMoreCollege_action.ArrBean item) {

        //图片
        ImageView imageView = (ImageView) helper.getView(R.id.college_cover);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.defeat_bg);
        // Corner radius of 30 pixels; if the load fails, the defeat_bg image is shown instead.
        options = options.transform(new RoundedCorners(30));

        Log.i(TAG, "title == " + item.getCollegeName() + ", imgUrl == " + Uriconfig.baseUrl + item.getCollegeUrl());
        Glide.with(mContext)
                .load(Uriconfig.baseUrl + item.getCollegeUrl())
                .apply(options)
                .into(imageView);
        //图片文字
        TextView collegeTitle = (TextView) helper.getView(R.id.college_title_tv);
        collegeTitle.setText(item.getCollegeName());

        //包含课程数量
        TextView collegeCourseCount = (TextView) helper.getView(R.id.course_count_tv);
        // A course count of 12 reads as "包含：12节课".
        collegeCourseCount.setText("包含：" + item.getCourseCount() + "节课");

        //现价
        TextView fee = (TextView) helper.getView(R.id.college_fee_tv);
        fee.setText("¥" + item.getCollegeFee());

        //原价
        TextView originalFee = (TextView) helper.getView(R.id.college_original_fee_tv);
        originalFee.setText("¥" + item.getOriginalFee());
        originalFee.getPaint().setAntiAlias(true);
        //设置中划线
        originalFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }
}
