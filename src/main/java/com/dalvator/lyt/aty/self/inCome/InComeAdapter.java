/*
 * Shows money records as list rows followed by a footer. View type 1 is a record row bound through
 * InComeAdapterHolder; any other type is the base class's footer. Binding the footer means the
 * user has scrolled to the end. It fires listener.nextPage, which is how the income screen pages
 * in more records.
 */
package com.dalvator.lyt.aty.self.inCome;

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
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecord_action;
import com.dalvator.lyt.widget.CircleImageView;

import java.util.List;

public class InComeAdapter extends BaseAdapterWithFootView<Bean_user_ajaxGetMyMoneyRecord_action.Arr> {
    public InComeAdapter(Context context, List<Bean_user_ajaxGetMyMoneyRecord_action.Arr> list) {
        super(context, list);
    }

    @Override
    protected boolean isShowFootView() {
        // The footer is always enabled, so a footer row exists even when the list is empty.
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // nextPage fires every time the footer is bound, including repeat binds while a page is
        // still loading, so the listener must guard against duplicate loads.
        if (1 == getItemViewType(position)) {
            InComeAdapterHolder incomeHolder = (InComeAdapterHolder) holder;
            incomeHolder.bindData(getList().get(position));
        } else {
            if (listener != null)
                listener.nextPage();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Record rows are built from item_income with the adapter's context; other view types
            // get the base class footer.
            return new InComeAdapterHolder(UiUtils.inflate(parent.getContext(), R.layout.item_income), getContext());
        } else {
            return getFootView(parent);
        }
    }

    class InComeAdapterHolder extends BaseViewHolder<Bean_user_ajaxGetMyMoneyRecord_action.Arr> {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;

        public InComeAdapterHolder(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.item_income);
        }

        @Override
        public void bindData(Bean_user_ajaxGetMyMoneyRecord_action.Arr data) {
            // The award image goes into the round image view; the price shows the money value
            // after a ¥ sign.
            ImageLoadMnanger.INSTANCE.loadImage(img,data.getAwardImgUrl());
            tvName.setText(data.getAwardName());
            tvTitle.setText(data.getTitle());
            tvPrice.setText("¥"+data.getMoney());
        }
    }
}
