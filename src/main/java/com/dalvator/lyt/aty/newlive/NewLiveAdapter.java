/*
 * Lists picked images in a RecyclerView, using the list and click listener held by BaseAdapter.
 * Each row binds one BeanNewLiveImg: the add cell shows a local drawable, the other rows load an
 * image file through Glide. A row tap reports its position to the listener's onClick(View, int).
 */
package com.dalvator.lyt.aty.newlive;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanNewLiveImg;

import java.io.File;
import java.util.List;

/**
 * 申请直播的附加图片：已选的图片，最后一格是“添加”
 */
public class NewLiveAdapter extends BaseAdapter<BeanNewLiveImg> {

    public NewLiveAdapter(Context context, List<BeanNewLiveImg> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewLiveImgHolder(UiUtils.inflate(parent.getContext(), R.layout.item_new_live_img), getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((NewLiveImgHolder) holder).bindData(getList().get(position));
        // The click listener is replaced on each bind, so a recycled row reports the position it
        // now shows. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v, position);
                }
            }
        });
    }

    class NewLiveImgHolder extends BaseViewHolder<BeanNewLiveImg> {
        ImageView imgPic;

        NewLiveImgHolder(View itemView, Context context) {
            super(itemView, context);
            imgPic = itemView.findViewById(R.id.img_pic);
        }

        @Override
        public void bindData(BeanNewLiveImg data) {
            // 添加格显示本地图标，其余显示所选图片
            if (data.isLast()) {
                imgPic.setImageResource(data.getImgLocal());
            } else {
                // getImg is read as a file path here, so a picked image must be a local file, not
                // a URL.
                Glide.with(mContext).load(new File(data.getImg())).into(imgPic);
            }
        }
    }
}
