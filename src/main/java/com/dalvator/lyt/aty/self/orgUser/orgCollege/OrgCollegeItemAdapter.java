/*
 * Binds one purchasable college to a grid cell: a rounded cover image loaded from the server, the
 * name, the course count, the yearly per-person price and a struck-through original price.
 * BaseQuickAdapter calls convert for each shown item with a recycled holder, so every view is set
 * again on every call.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollege;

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
import com.dalvator.lyt.bean.Bean_organization_ajaxGetCanBuyCollegList_action;
import com.dalvator.lyt.http.Uriconfig;

public class OrgCollegeItemAdapter extends BaseQuickAdapter<Bean_organization_ajaxGetCanBuyCollegList_action.ArrBean,BaseViewHolder> {

    public OrgCollegeItemAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_organization_ajaxGetCanBuyCollegList_action.ArrBean item) {
        ImageView imgCover = helper.getView(R.id.college_cover);
        // Shows the defeat_bg mipmap if the image load fails; Glide merges these options with the
        // rounded-corner options applied before them, so both take effect.
        RequestOptions placeholderRequest = new RequestOptions()
                .error(R.mipmap.defeat_bg);
        // The radius of 30 is in pixels, so every cover gets the same corner size whatever its
        // scale.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30));//裁圆角
        Log.i(TAG, "title == "+item.getCollegeName()+", imgUrl == "+Uriconfig.baseUrl+item.getCollegeImgUrl());
        // The item's image path is appended directly to Uriconfig.baseUrl, with no separator
        // added.
        Glide.with(mContext).load(Uriconfig.baseUrl+item.getCollegeImgUrl()).apply(requestOptions).apply(placeholderRequest).into(imgCover);

        TextView collegeNameTv = helper.getView(R.id.college_title_tv);
        collegeNameTv.setText(item.getCollegeName());
        TextView courseCountTv = helper.getView(R.id.course_count_tv);
        // Example: a count of 12 shows 包含：12节课.
        courseCountTv.setText("包含："+item.getCourseCount()+"节课");

        TextView collegePriceTv = helper.getView(R.id.college_fee_tv);
        // A fee of 199 reads ¥199/年/人; the value is printed exactly as returned, with no number
        // formatting.
        collegePriceTv.setText("¥"+item.getCollegeFee()+"/年/人");
        TextView collegeOriginalPriceTv = helper.getView(R.id.college_original_fee_tv);
        collegeOriginalPriceTv.setText("¥"+item.getOriginalCollegeFee());
        collegeOriginalPriceTv.getPaint().setAntiAlias(true);
        // setFlags replaces all paint flags, which overrides the setAntiAlias call above, so
        // anti-aliasing is set again here together with the strike-through.
        collegeOriginalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
