/*
 * Renders the horizontal episode row: each item shows an episode's title and time, and the
 * selected episode gets a selected container and an orange title, the others a grey one. Taps go
 * to the listener inherited from BaseAdapter with the row position, which the fragment uses to
 * change the selection.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanEpisode;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class EpisodeAdapter extends BaseAdapter<BeanEpisode> {
    public EpisodeAdapter(Context context, List<BeanEpisode> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeHolder(UiUtils.inflate(parent.getContext(), R.layout.item_episode), getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EpisodeHolder) holder).bindData(getList().get(position));
        // The listener is attached again on every bind so it carries this row's position into the
        // fragment's click handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position);
            }
        });
    }

    class EpisodeHolder extends BaseViewHolder<BeanEpisode> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll)
        AutoLinearLayout ll;

        public EpisodeHolder(View itemView, Context context) {
            super(itemView, context);
            itemView = UiUtils.inflate(context, R.layout.item_episode);
        }

        @Override
        public void bindData(BeanEpisode data) {
            tvTitle.setText(data.getTitle());
            tvTime.setText(data.getTime());
            // Selection is read from the bean, not the view, so a recycled row shows the right
            // state after each rebind; both branches set the colour so a reused row never keeps
            // the old one.
            if (data.isSelected()) {
                ll.setSelected(true);
                tvTitle.setTextColor(Color.parseColor("#EF7B5E"));
            } else {
                ll.setSelected(false);
                tvTitle.setTextColor(Color.parseColor("#444444"));
            }
        }
    }
}
