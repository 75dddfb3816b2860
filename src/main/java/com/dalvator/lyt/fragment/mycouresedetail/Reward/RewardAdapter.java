/*
 * Lists award-rank entries in a RecyclerView, with an always-shown footer from
 * BaseAdapterWithFootView. View type 1 builds a RewardHolder over item_reward and type 2 the
 * footer; binding uses the same numbers, taken from the base class's getItemViewType. Binding the
 * footer calls the listener's nextPage, which RewardFrg uses only to hide the loading indicator.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Reward;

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


    public RewardAdapter(Context mContext, List<Bean_live_ajaxGetAwardRank_action.Arr> mList) {
        super(mContext, mList);
    }

    @Override
    protected boolean isShowFootView() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 returns null.
        switch (viewType) {
            case 1:
                return new RewardHolder(UiUtils.inflate(parent.getContext(), R.layout.item_reward),getContext());

            case 2:
                return getFootView(parent);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                RewardHolder viewHolder = (RewardHolder) holder;
                viewHolder.bindData(getList().get(position));
                break;
            case 2:
                // Execution then runs into default, which just breaks, so the footer case ends
                // here as well.
                listener.nextPage();
            default:
                break;
        }
    }

     /**
      * Static holder for one ranking row; its fields are filled by the generated view binding.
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

        public RewardHolder(View inflate, Context context) {
            super(inflate, context);
            UiUtils.inflate(context, R.layout.item_reward);
        }

        @Override
        public void bindData(Bean_live_ajaxGetAwardRank_action.Arr bean) {
            // Rank and money are shown with a prefix: rank 4 and money 10 appear as "#4" and
            // "¥10".
            tvRank.setText("#" + bean.getRank());
            tvName.setText(bean.getRealName());
            tvPrice.setText("¥" + bean.getMoney());
            ImageLoadMnanger.INSTANCE.loadImage(img, bean.getImgUrl());
        }
    }
}
