/*
 * Lists comment entries in a RecyclerView, with a loading footer supplied by
 * BaseAdapterWithFootView. Rows of view type 1 get a holder that fills in title, time, type and
 * star score, and every other type becomes the footer. Row clicks and each binding of the footer
 * go to the listener the activity sets, which opens an entry or loads the next page.
 */
package com.dalvator.lyt.aty.self.myEvaluate;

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
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyComment_action;

import io.techery.properratingbar.ProperRatingBar;

import java.util.List;

public class MyEvaluateAdapter extends BaseAdapterWithFootView<Bean_user_ajaxGetMyComment_action.Arr> {

    public MyEvaluateAdapter(Context context, List<Bean_user_ajaxGetMyComment_action.Arr> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 marks a data row; any other value is the base class's footer type.
        switch (viewType) {
            case 1:
                View view = UiUtils.inflate(parent.getContext(), R.layout.itme_my_evaluate);
                return new MyEvaluateAdapterHodler(view,getContext());
            default:
                return getFootView(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            MyEvaluateAdapterHodler viewHolder = (MyEvaluateAdapterHodler) holder;
            viewHolder.bindData(getList().get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is final, so the click reports the index this row was bound at.
                    listener.onClick(view, position);
                }
            });
        }else{
            // The footer sits after the last row, so binding it is the signal to ask the listener
            // for the next page.
            listener.nextPage();
        }
    }


    @Override
    protected boolean isShowFootView() {
        // Returning true asks the base class to keep the footer row in the list.
        return true;
    }

    public class MyEvaluateAdapterHodler extends BaseViewHolder<Bean_user_ajaxGetMyComment_action.Arr> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rating1)
        ProperRatingBar rating1;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyEvaluateAdapterHodler(View view, Context context) {
            super(view, context);
            UiUtils.inflate(context, R.layout.itme_my_evaluate);
        }

        @Override
        public void bindData(Bean_user_ajaxGetMyComment_action.Arr bean) {
            tvTitle.setText(bean.getTitle());
            tvTime.setText(bean.getTime());
            tvType.setText(bean.getType());
            // The score arrives as a string and is parsed as an int, so "4" sets a rating of 4,
            // while a non-integer value throws NumberFormatException.
            rating1.setRating(Integer.parseInt(bean.getScore()));
        }
    }
}
