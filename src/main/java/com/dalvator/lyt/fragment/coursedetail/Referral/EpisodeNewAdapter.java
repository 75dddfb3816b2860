/*
 * Shows BeanEpisode entries in item_episode_new rows, which show only the title and a selected
 * highlight, with no time. onCreateViewHolder wraps each inflated row in an EpisodeHolder.
 * onBindViewHolder fills the holder from the entry at the position and sends row clicks, with the
 * position, to the listener inherited from BaseAdapter.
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
import com.zhy.autolayout.AutoFrameLayout;

import java.util.List;

public class EpisodeNewAdapter extends BaseAdapter<BeanEpisode> {

    public EpisodeNewAdapter(Context context, List<BeanEpisode> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(UiUtils.inflate(parent.getContext(), R.layout.item_episode_new), getContext());

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EpisodeHolder viewHolder = (EpisodeHolder) holder;
        viewHolder.bindData(getList().get(position));
        // The listener is rebuilt on each bind and captures the final position, so a click reports
        // this row's position as of its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position);


            }
        });

    }

    /**
     * Row holder whose tvTitle and ll are filled by EpisodeNewAdapter$EpisodeHolder_ViewBinding.
     */
    class EpisodeHolder extends BaseViewHolder<BeanEpisode> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll)
        AutoFrameLayout ll;

        public EpisodeHolder(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.item_episode_new);
        }


        @Override
        public void bindData(BeanEpisode mBean) {
            tvTitle.setText(mBean.getTitle());
            // Both branches set the container's selected state and the title colour, so a recycled
            // row shows only the current entry's selection.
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
