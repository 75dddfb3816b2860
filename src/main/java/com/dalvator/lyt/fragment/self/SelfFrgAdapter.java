/*
 * Shows a list of BeanIconAndTitle entries as setting rows, each inflated from item_setting and
 * filled by the holder's bindData. onBindViewHolder casts every holder to SettingAdapterHolder,
 * which holds because onCreateViewHolder creates no other type. Taps on the whole row go to the
 * inherited listener with the tapped view and the bound position. Taps on the CompatLine go to
 * that listener's one-argument onClick with the holder's layout position.
 */
package com.dalvator.lyt.fragment.self;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanIconAndTitle;
import com.dalvator.lyt.widget.CompatLine;

import java.util.List;

public class SelfFrgAdapter extends BaseAdapter<BeanIconAndTitle> {
    private static final String TAG = "SelfFrgAdapter";
    public SelfFrgAdapter(Context context, List<BeanIconAndTitle> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingAdapterHolder(UiUtils.inflate(parent.getContext(), R.layout.item_setting),getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SettingAdapterHolder settingAdapterHolder = (SettingAdapterHolder) holder;
        // position comes from the RecyclerView, so it is within getList()'s bounds for the current
        // list.
        settingAdapterHolder.bindData(getList().get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was last bound, together with the
                // tapped view.
                listener.onClick(v,position);
            }
        });
    }

    class SettingAdapterHolder extends BaseViewHolder<BeanIconAndTitle> {
        @BindView(R.id.widget_time)
        CompatLine widgetTime;
        @BindView(R.id.item_divider_view)
        View itemDividerView;

        public SettingAdapterHolder(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context,R.layout.item_setting);
        }


        @Override
        public void bindData(BeanIconAndTitle object) {
            // A wide-line entry shows the separate divider and hides the CompatLine's own line;
            // otherwise the reverse, so each row shows one of the two separators.
            if (object.isShowWideLine()) {
                Log.i(TAG, "position == " + object.getTag() + ", isWideLineShown === " + object.isShowWideLine());
                widgetTime.setLineVisibility(View.GONE);
                itemDividerView.setVisibility(View.VISIBLE);
            } else {
                itemDividerView.setVisibility(View.GONE);
                widgetTime.setLineVisibility(View.VISIBLE);
            }

            // Tag 10 turns the row into a centred-title row: an entry with tag 10 and title T
            // hides the line and side texts and shows T in the centre, overriding the line choice
            // above.
            if (object.getTag() == 10) {
                widgetTime.setLineVisibility(View.GONE);
                widgetTime.setLeftTvVisibility(View.GONE);
                widgetTime.setRightTvVisibility(View.GONE);
                widgetTime.setCenterTvVisibility(View.VISIBLE);
                widgetTime.setCenterText(object.getTitle());
            } else {
                widgetTime.setLeftTvVisibility(View.VISIBLE);
                widgetTime.setRightTvVisibility(View.VISIBLE);
                widgetTime.setCenterTvVisibility(View.GONE);
                widgetTime.setLeftDraw(object.getIcon());
                widgetTime.setLeftText(object.getTitle());
            }
            // A new listener replaces the old one on every bind; getLayoutPosition is read at tap
            // time, so it reflects the row's current place rather than the bound position.
            widgetTime.setmListener(new CompatLine.AutoRelativeListener() {
                @Override
                public void autoClick() {
                    listener.onClick(getLayoutPosition());
                }
            });


        }
    }
}
