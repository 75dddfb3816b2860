/*
 * Shows score records in a RecyclerView followed by a footer row. The two adapter methods branch
 * on the view type reported by the base class. Type 1 rows inflate item_integral and show a
 * record's score, content and time. Binding a type 2 row calls the listener's nextPage, so
 * bringing the footer into view asks for the next page.
 */
package com.dalvator.lyt.aty.self.reward;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetScoreRecord_action;
import com.dalvator.lyt.widget.CircleImageView;

import java.util.List;

public class RewardAdapter extends BaseAdapterWithFootView<Bean_user_ajaxGetScoreRecord_action.Arr> {

    public RewardAdapter(Context mContext, List<Bean_user_ajaxGetScoreRecord_action.Arr> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 1 is a list item, anything else is the footer
        if (1 == viewType) {
            return new RewardAdapterHodler(UiUtils.inflate(parent.getContext(), R.layout.item_integral), getContext());
        } else {
            return getFootView(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For type 1, position indexes straight into getList(), so item positions must stay below
        // the list size.
        if (1 == getItemViewType(position)) {
            ((RewardAdapterHodler) holder).bindData(getList().get(position));
        } else if (2 == getItemViewType(position)) {
            // The listener may be unset, and this check keeps footer binding from throwing in that
            // case.
            if (null != listener)
                listener.nextPage();
        }
    }

    class RewardAdapterHodler extends BaseViewHolder<Bean_user_ajaxGetScoreRecord_action.Arr> {

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public RewardAdapterHodler(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.item_integral);
        }

        @Override
        public void bindData(Bean_user_ajaxGetScoreRecord_action.Arr data) {
            // Each text view shows the record's value as returned, with no formatting.
            tvPrice.setText(data.getScore());
            tvTitle.setText(data.getContent());
            tvTime.setText(data.getTime());
        }
    }

    @Override
    protected boolean isShowFootView() {
        // Always true, so the footer view is always on for this list.
        return true;
    }
}
