/*
 * Lists BeanTalk comments, each in an item_talk row with avatar, name, time, star rating and text,
 * on top of BaseAdapterWithFootView, which supplies a footer row. onCreateViewHolder builds a
 * TalkHolder for view type 1 and takes the footer from getFootView for any other type. When a type
 * 2 position is bound, the adapter calls listener.nextPage(), so binding the footer is what asks
 * for the next page.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.dalvator.lyt.bean.BeanTalk;
import com.dalvator.lyt.widget.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

import java.util.List;

public class TalkAdapter extends BaseAdapterWithFootView<BeanTalk> {

    public TalkAdapter(Context context, List<BeanTalk> list) {
        super(context, list);
    }

    @Override
    protected boolean isShowFootView() {
        // Returns false to the base adapter's footer switch.
        return false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1)
            return new TalkHolder(UiUtils.inflate(parent.getContext(), R.layout.item_talk), getContext());
        else
            return getFootView(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For type 1 the row reads getList().get(position), so data rows must use the same indexes
        // as the list.
        if (getItemViewType(position) == 1) {
            TalkHolder viewHolder = (TalkHolder) holder;
            viewHolder.bindData(getList().get(position));
        } else if (getItemViewType(position) == 2) {
            listener.nextPage();

        }
    }

    class TalkHolder extends BaseViewHolder<BeanTalk> {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rating)
        ProperRatingBar rating;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public TalkHolder(View itemView, Context context) {
            super(itemView, context);
        }


        @Override
        public void bindData(BeanTalk mBean) {
            // The avatar loads through the shared ImageLoadMnanger.INSTANCE, and the rating bar
            // takes getGrade() directly.
            ImageLoadMnanger.INSTANCE.loadImage(imgHead, mBean.getImgHead());
            tvName.setText(mBean.getName());
            tvTime.setText(mBean.getTime());
            tvContent.setText(mBean.getContent());
            rating.setRating(mBean.getGrade());

        }


    }
}
