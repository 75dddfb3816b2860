/*
 * Feeds a list of strings into dropdown rows and marks one row, chosen by index, with the theme
 * text color on a gray background. Callers pick the row through setCheckItem, which redraws the
 * list. setDataList swaps the strings without redrawing, so the new strings appear only after a
 * later notify, for example through setCheckItem.
 */
package com.dalvator.lyt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvator.lyt.R;

import java.util.List;

/**
 * 下拉菜单里的文字列表，选中的一项用主题色显示
 */
public class GirdDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    //选中的位置，-1 表示没有选中
    private int checkItemPosition = -1;

    public GirdDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public void setDataList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are never asked for a position.
        return list == null ? 0 : list.size();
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
        ViewHolder viewHolder;
        // Each row view is inflated once and keeps its TextView in a tag, so a recycled view skips
        // the lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mText = convertView.findViewById(R.id.text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mText.setText(list.get(position));
        // Both branches set text and background because rows are recycled. After setCheckItem(2),
        // row 2 gets theme text on gray, and a view that held row 2 but now shows row 5 is reset
        // to black on white.
        if (position == checkItemPosition) {
            viewHolder.mText.setTextColor(context.getResources().getColor(R.color.base_color));
            viewHolder.mText.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
        } else {
            viewHolder.mText.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.mText.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView mText;
    }
}
