/*
 * Adapts a list of course comments to a RecyclerView through BaseAdapterWithFootView. View type 1
 * is a comment row shown by EvaluateHodler, and type 2 is a footer that asks the listener for the
 * next page when it is bound. Which type a position has comes from the base class's
 * getItemViewType. Each row copies the time, name, comment text, avatar image and score into its
 * views.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Evaluate;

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
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.widget.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

import java.util.List;

class EvaluateAdapter extends BaseAdapterWithFootView<Bean_live_ajaxGetCourseComment_action.Arr> {
    public EvaluateAdapter(Context context, List<Bean_live_ajaxGetCourseComment_action.Arr> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new EvaluateHodler(UiUtils.inflate(parent.getContext(), R.layout.item_frg_evaluate), getContext());
            case 2:
                return getFootView(parent);
        }
        return null;
    }

    @Override
    protected boolean isShowFootView() {
        //看是否显示底部ProgressBar
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding the footer is the paging trigger: nextPage runs each time the footer row is
        // bound.
        switch (getItemViewType(position)) {
            case 1:
                EvaluateHodler evaluateHodler = (EvaluateHodler) holder;
                evaluateHodler.bindData(getList().get(position));
                break;
            case 2:
                listener.nextPage();
                break;
        }
    }

    public static class EvaluateHodler extends BaseViewHolder<Bean_live_ajaxGetCourseComment_action.Arr> {
        public EvaluateHodler(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.item_frg_evaluate);
        }

        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rating1)
        ProperRatingBar rating1;
        @BindView(R.id.tv_content)
        TextView tvContent;


        @Override
        public void bindData(Bean_live_ajaxGetCourseComment_action.Arr arr) {
            tvTime.setText(arr.getTime());
            tvName.setText(arr.getRealName());
            tvContent.setText(arr.getComment());
            ImageLoadMnanger.INSTANCE.loadImage(imgHead, arr.getImgUrl());
            // getScore is turned into a Long and narrowed to int for the rating bar; for example,
            // a score of 4 gives a rating of 4.
            rating1.setRating(new Long(arr.getScore()).intValue());
        }
    }

}
