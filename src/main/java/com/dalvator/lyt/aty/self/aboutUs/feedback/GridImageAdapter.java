/*
 * Shows picked images in a grid, plus a trailing add cell while fewer than selectMax images are
 * picked. getItemCount and getItemViewType together decide whether the add cell exists and where
 * it sits. onBindViewHolder then either shows the add icon and wires the callback, or loads the
 * compressed image file. setList and setSelectMax do not redraw, so the caller must notify after
 * them.
 */
package com.dalvator.lyt.aty.self.aboutUs.feedback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.UiUtils;
import com.jph.takephoto.model.TImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 反馈图片网格：已选图片，未满 selectMax 张时最后一格是“添加”
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private List<TImage> list = new ArrayList<>();
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<TImage> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 images give 4 cells and cell 3 is the add cell; 9 images give 9
        // cells and no add cell. An empty list gives a single add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position reaches list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(UiUtils.inflate(parent.getContext(), R.layout.item_grid_image));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.mipmap.compose_pic_add3x);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            Glide.with(mContext).load(new File(list.get(position).getCompressPath())).into(holder.mImg);
            // Clearing the listener matters because holders are recycled: a view that used to be
            // the add cell would otherwise keep opening the picker.
            holder.itemView.setOnClickListener(null);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img_pic);
        }
    }
}
