/*
 * Feeds the reward ranking to a RecyclerView as rows plus a trailing footer. Binding the footer
 * asks the listener for the next page, so scrolling to the end drives paging, while each row shows
 * one giver's avatar, name, amount and rank.
 */
package com.dalvator.lyt.aty.rewardrank;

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
import com.dalvator.lyt.bean.BeanRewardRank;
import com.dalvator.lyt.widget.CircleImageView;

import java.util.List;

public class RewardRankAdapter extends BaseAdapterWithFootView<BeanRewardRank> {

    public RewardRankAdapter(Context context, List<BeanRewardRank> list) {
        super(context, list);
    }

    @Override
    protected boolean isShowFootView() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 2 is the footer
        if (viewType == 2) {
            return getFootView(parent);
        }
        return new RewardRankAdapterHodler(UiUtils.inflate(parent.getContext(), R.layout.item_reward_rank), getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer type 2 calls nextPage on each bind; type 1 binds the row at that position, and
        // any other type is left unbound.
        if (getItemViewType(position) == 2) {
            listener.nextPage();
        } else if (getItemViewType(position) == 1) {
            ((RewardRankAdapterHodler) holder).bindData(getList().get(position));
        }
    }

    /**
     * Holds one row's views; its fields are filled by the generated ViewBinding, not by this
     * class.
     */
    class RewardRankAdapterHodler extends BaseViewHolder<BeanRewardRank> {

        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public RewardRankAdapterHodler(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.item_reward_rank);
        }

        @Override
        public void bindData(BeanRewardRank o) {
            ImageLoadMnanger.INSTANCE.loadImage(img, o.getImg());
            tvName.setText(o.getName());
            // The price and rank strings get a prefix for display, e.g. rank 3 and price 20 show
            // as #3 and ¥20.
            tvPrice.setText("¥" + o.getPrice());
            tvRank.setText("#" + o.getRank());
        }
    }
}
