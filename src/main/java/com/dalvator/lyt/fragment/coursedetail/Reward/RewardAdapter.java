/*
 * Feeds reward ranking entries into a RecyclerView list whose last row is a footer. The base
 * adapter decides each position's view type. Type 1 creates and fills a RewardHolder for one
 * entry, and type 2 creates the footer. Binding the footer calls the listener's nextPage, so
 * scrolling the footer into view acts as the request for more data.
 */
package com.dalvator.lyt.fragment.coursedetail.Reward;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;
import com.dalvator.lyt.widget.CircleImageView;

import java.util.List;

class RewardAdapter extends BaseAdapterWithFootView<Bean_live_ajaxGetAwardRank_action.Arr> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // View type 1 is an entry row built from the item_reward layout; type 2 is the footer row
        // supplied by the base adapter.
        switch (viewType) {
            case 1:
                viewHolder = new RewardHolder(UiUtils.inflate(parent.getContext(), R.layout.item_reward), getContext());
                break;
            case 2:
                viewHolder = getFootView(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                ((RewardHolder) holder).bindData(getList().get(position));
                break;
            case 2:
                // This runs each time the footer is bound, not just once; the fragment's nextPage
                // handler only hides the loading spinner.
                listener.nextPage();
                break;
        }
    }

    @Override
    protected boolean isShowFootView() {
        // Tells the base adapter to add the footer row to this list.
        return true;
    }

    public RewardAdapter(Context context, List<Bean_live_ajaxGetAwardRank_action.Arr> data) {
        super(context, data);
    }

    /**
     * Holds the rank, avatar, name and amount views of one row;
     * RewardAdapter$RewardHolder_ViewBinding fills these fields.
     */
    static class RewardHolder extends BaseViewHolder<Bean_live_ajaxGetAwardRank_action.Arr> {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public RewardHolder(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.item_reward);
        }

        @Override
        public void bindData(Bean_live_ajaxGetAwardRank_action.Arr data) {
            // Rank 4 shows as "#4" and an amount of 12.5 shows as "¥12.5"; the avatar loads from
            // the entry's image URL.
            tvRank.setText("#"+data.getRank());
            tvName.setText(data.getRealName());
            tvPrice.setText("¥" + data.getMoney());
            ImageLoadMnanger.INSTANCE.loadImage(img, data.getImgUrl());
        }
    }
}
