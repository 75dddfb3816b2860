/*
 * Shows a growing list of image URLs as round head pictures. addList appends one URL and redraws,
 * and getView loads the URL for each position into its row. The list is not trimmed or
 * deduplicated here, so a URL added twice shows twice.
 */
package com.dalvator.lyt.aty.look;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * des:直播间观众头像（打赏前五名）
 */
public class AudienceAdapter extends BaseAdapter {

    private LookAty mContext;
    private List<String> list = new ArrayList<>();

    public AudienceAdapter(LookAty mContext) {
        this.mContext = mContext;
    }

    public void addList(String imgUrl) {
        list.add(imgUrl);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = UiUtils.inflate(mContext, R.layout.item_audience);
        }
        // The image is loaded on every bind, not only on inflate, so a recycled row shows the
        // picture for its new position.
        CircleImageView imgHead = (CircleImageView) convertView.findViewById(R.id.img_head);
        ImageLoadMnanger.INSTANCE.loadImage(imgHead, list.get(position));
        return convertView;
    }
}
