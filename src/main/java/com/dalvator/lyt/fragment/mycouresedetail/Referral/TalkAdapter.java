/*
 * Feeds a RecyclerView with BeanTalk entries, using view type 1 for talk rows and type 2 for a
 * footer supplied by BaseAdapterWithFootView, which is always shown. onCreateViewHolder and
 * onBindViewHolder switch on the same numbers, which come from the base class's getItemViewType.
 * Binding the footer calls the inherited listener's nextPage, so reaching the end of the list is
 * what drives paging.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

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
import com.dalvator.lyt.bean.BeanTalk;
import com.dalvator.lyt.widget.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

import java.util.List;

public class TalkAdapter extends BaseAdapterWithFootView<BeanTalk> {
    public TalkAdapter(Context mContext, List<BeanTalk> mList) {
        super(mContext, mList);
    }

    @Override
    protected boolean isShowFootView() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 builds a talk row over item_talk, type 2 the base class's footer; any other type
        // falls out of the switch and yields null.
        switch (viewType) {
            case 1:
                return new TalkHolder(UiUtils.inflate(parent.getContext(), R.layout.item_talk),getContext());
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
                TalkHolder viewHolder = (TalkHolder) holder;
                // For talk rows the position indexes straight into the list.
                viewHolder.bindData(getList().get(position));
                break;
            case 2:
                // The footer is bound when it scrolls into view, so each time that happens the
                // listener held by the base class is asked for the next page.
                listener.nextPage();
                break;
            default:
                break;
        }
    }

    /**
     * Holder for one talk row; its fields are filled by the generated view binding, not by this
     * constructor.
     */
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

        public TalkHolder(View inflate,Context context) {
            super(inflate, context);
            UiUtils.inflate(context, R.layout.item_talk);
        }

        @Override
        public void bindData(BeanTalk bean) {
            // Copies avatar, name, time, content and grade from the bean into the row; the avatar
            // is fetched through the shared image loader.
            ImageLoadMnanger.INSTANCE.loadImage(imgHead,bean.getImgHead());
            tvName.setText(bean.getName());
            tvTime.setText(bean.getTime());
            tvContent.setText(bean.getContent());
            rating.setRating(bean.getGrade());
        }
    }
}
