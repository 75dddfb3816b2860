/*
 * Shows BeanEpisode entries in a RecyclerView, each in an item_episode row with its title, its
 * time and a highlight for the selected entry. onCreateViewHolder inflates the row and wraps it in
 * an EpisodeHolder. onBindViewHolder fills that holder from the list entry at the position and
 * forwards row clicks, with the position, to the listener inherited from BaseAdapter.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(UiUtils.inflate(parent.getContext(), R.layout.item_episode), getContext());

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EpisodeHolder viewHolder = (EpisodeHolder) holder;
        viewHolder.bindData(getList().get(position));
        // A new click listener is attached on every bind. The final position parameter is
        // captured, so a click reports the position this row had when it was last bound.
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
            UiUtils.inflate(context, R.layout.item_episode);
        }


        @Override
        public void bindData(BeanEpisode mBean) {
            tvTitle.setText(mBean.getTitle());
            tvTime.setText(mBean.getTime());
            // The selected flag sets both the container's selected state and the title colour.
            // Each branch sets both, so a recycled row never keeps the previous item's look.
            if (mBean.isSelected()) {
                ll.setSelected(true);
                tvTitle.setTextColor(Color.parseColor("#EF7B5E"));
            } else {
                ll.setSelected(false);
                tvTitle.setTextColor(Color.parseColor("#444444"));

            }

        }


    }
}
