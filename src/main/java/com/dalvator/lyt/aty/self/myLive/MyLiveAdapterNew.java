/*
 * Draws the same course row as MyLiveAdapter, but through BaseQuickAdapter, which inflates
 * item_my_live and calls convert for each bean. It sets no delete icon and no click listeners, and
 * its getCurCollectId reads from getData().
 */
package com.dalvator.lyt.aty.self.myLive;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.utils.SpannableStringUtils;

import java.util.List;

public class MyLiveAdapterNew extends BaseQuickAdapter<BeanMyLive, BaseViewHolder> {
    public MyLiveAdapterNew() {
        super(R.layout.item_my_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanMyLive bean) {
        String price;
        // As in MyLiveAdapter, only "0" and "0.0" count as free; any other value gets a ¥ prefix.
        if (bean.getBuyPrice().equals("0") || bean.getBuyPrice().equals("0.0")) {
            price = "免费";
        } else {
            price = "¥" + bean.getBuyPrice();
        }

        ImageView img = helper.getView(R.id.img);
        ImageLoadMnanger.INSTANCE.loadImage(img, bean.getImageUrl());
        TextView tvContent = helper.getView(R.id.tv_content);
        // Title and price go into one span, with the price colored #EF7B5E.
        tvContent.setText(SpannableStringUtils.getBuilder("").
                append(bean.getTitle() + "\n").
                append(price).setForegroundColor(Color.parseColor("#EF7B5E")).
                create()
        );
        helper.setText(R.id.tv_time, bean.getTime());
        helper.setText(R.id.tv_video_type, bean.getVideoType());
        // tvBtn is fetched directly because its text color and background are set below, which
        // helper.setText does not cover.
        TextView tvBtn = helper.getView(R.id.tv_btn);
        helper.setText(R.id.tv_btn, bean.getButtonContent());
        helper.setText(R.id.tv_teacher, "讲师 : " + bean.getAuthor());

        if (bean.getButtonShape()) {
            tvBtn.setTextColor(Color.parseColor("#ffffff"));
            tvBtn.setBackgroundResource(R.drawable.shape_bg_solid_orange);
        } else {
            tvBtn.setTextColor(Color.parseColor("#EF7B5E"));
            tvBtn.setBackgroundResource(R.drawable.shape_bg_solid_white_stroke_orange);
        }
        tvBtn.setTag("btn");




    }

    /**
     * Returns the id at position, or "" when position is at or beyond getData().size().
     */
    public String getCurCollectId(int position) {
        List<BeanMyLive> textNews = getData();
        String id = "";
        if (position < textNews.size()) {
            BeanMyLive news = textNews.get(position);
            id = news.getId();
        }
        return id;
    }
}
