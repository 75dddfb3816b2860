/*
 * Backs the live screen's chat list: each BeanMessage becomes one row, and the row's single
 * TextView gets a styled string built from the sender name and the message type. getView reuses
 * rows through a ViewHolder kept in the view's tag. notifyAdapter swaps the whole list and asks
 * the list to redraw. Question, enter-room and live-close messages show the name and the content;
 * reward messages show a fixed phrase, a coin image and the price.
 */
package com.dalvator.lyt.aty.look;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.BeanMessage;
import com.dalvator.lyt.utils.ImUtil;
import com.dalvator.lyt.utils.SpannableStringUtils;

import java.util.List;

/**
 * des:评论数据Adapter
 */
public class MessageAdapter extends BaseAdapter {

    private Context mContext;
    private List<BeanMessage> data;
    private ViewHolder holder;

    public MessageAdapter(Context mContext, List<BeanMessage> data) {
        this.mContext = mContext;
        this.data = data;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows before data arrives.
        int count = 0;
        if (data == null) {
            return 0;
        }
        count = data.size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list appear only after
     * another notifyDataSetChanged.
     */
    public void notifyAdapter(List<BeanMessage> mData) {

        this.data = mData;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // message.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view; otherwise the ViewHolder
        // saved in its tag saves another findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_messageadapter, null);
            holder.tvcontent = (TextView) convertView.findViewById(R.id.tvcontent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // A null or empty sender name falls back to this fixed placeholder.
        String text = "游客";
        text = data.get(position).getName();

        if (text == null || text.isEmpty()) {
            text = "游客";
        }


        // These three types share the layout of name, colon and content; only the enter-room type
        // gives the content a different colour.
        if (data.get(position).getType() == ImUtil.IM_ASK_QUESTION || data.get(position).getType() == ImUtil.IM_IN_ROOM || data.get(position).getType() == ImUtil.LIVE_CLOSE) {

            if (data.get(position).getType() == ImUtil.IM_IN_ROOM) {
                holder.tvcontent.setText(SpannableStringUtils.getBuilder("")
                        .append(text).setForegroundColor(Color.parseColor("#EF7B5E"))
                        .append(":")
                        .append(data.get(position).getContent())
                        .setForegroundColor(Color.parseColor("#FFE536"))
                        .create());
            } else {
                holder.tvcontent.setText(SpannableStringUtils.getBuilder("")
                        .append(text).setForegroundColor(Color.parseColor("#EF7B5E"))
                        .append(":")
                        .append(data.get(position).getContent())
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .create());
            }

        } else if (data.get(position).getType() == ImUtil.IM_REWARD) {

            // from == 0 and any other value choose between two fixed phrases. Both then add a span
            // tied to the goldcoin2x image and the price padded with spaces, so a price of 10 ends
            // the line with " 10 ".
            if (data.get(position).getFrom() == 0) {
                holder.tvcontent.setText(SpannableStringUtils.getBuilder("").append(text).setForegroundColor(Color.parseColor("#EF7B5E"))
                        .append(" 给主播打赏了 ")
                        .setForegroundColor(Color.parseColor("#FFE536"))
                        .setFontProportion(1.5f)
                        .append("图片")
                        .setResourceId(R.mipmap.goldcoin2x)
                        .append(" " + data.get(position).getPrice() + " ")
                        .setForegroundColor(Color.parseColor("#FFE536"))
                        .setFontProportion(1.5f)
                        .create());
            } else {
                holder.tvcontent.setText(SpannableStringUtils.getBuilder("").append(text).setForegroundColor(Color.parseColor("#EF7B5E"))
                        .append(" 给您打赏了 ")
                        .setForegroundColor(Color.parseColor("#FFE536"))
                        .setFontProportion(1.5f)
                        .append("图片")
                        .setResourceId(R.mipmap.goldcoin2x)
                        .append(" " + data.get(position).getPrice() + " ")
                        .setForegroundColor(Color.parseColor("#FFE536"))
                        .setFontProportion(1.5f)
                        .create());
            }
        }

        // A message of any type not handled above leaves the TextView's text unchanged.
        return convertView;
    }

    private final class ViewHolder {
        TextView tvcontent;

    }
}
