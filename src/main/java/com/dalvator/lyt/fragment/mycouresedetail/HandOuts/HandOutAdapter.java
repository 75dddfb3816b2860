/*
 * Shows handout images in a list with one row per item. Every row is created from item_hand_out
 * whatever its view type, and each image is loaded by URL into the holder's image view.
 */
package com.dalvator.lyt.fragment.mycouresedetail.HandOuts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanHandOut;

import java.util.List;

/**
 * PPT 图片列表，一页一行
 */
class HandOutAdapter extends BaseAdapter<BeanHandOut> {

    public HandOutAdapter(Context context, List<BeanHandOut> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because there is a single row kind and no footer.
        return new HandOutHolder(UiUtils.inflate(parent.getContext(), R.layout.item_hand_out), getContext());
    }

    /**
     * Position maps straight to the list index because no header or footer shifts it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HandOutHolder) holder).bindData(getList().get(position));
    }

    static class HandOutHolder extends BaseViewHolder<BeanHandOut> {
        @BindView(R.id.img)
        ImageView img;

        public HandOutHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void bindData(BeanHandOut bean) {
            ImageLoadMnanger.INSTANCE.loadImage(img, bean.getImgUrl());
        }
    }
}
