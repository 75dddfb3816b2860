/*
 * Adapts the fragment's BeanQuestion list to RecyclerView rows and always adds a footer row. View
 * type 1 builds a QuestionFrgAdapterHodler that fills avatar, name, time, title and praise count.
 * View type 2 is the footer, and binding it calls the listener's nextPage, which the fragment uses
 * to hide the loading indicator. The base class supplies the list, the context, the listener and
 * the item view types.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Question;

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
import com.dalvator.lyt.bean.BeanQuestion;
import com.dalvator.lyt.utils.IdcViewUtils;
import com.dalvator.lyt.widget.CircleImageView;

import java.util.List;

class QuestionFrgAdapter extends BaseAdapterWithFootView<BeanQuestion> {

    public QuestionFrgAdapter(Context context, List<BeanQuestion> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class's getItemViewType decides the type, and these cases must match it.
        switch (viewType) {
            // item
            case 1:
                return new QuestionFrgAdapterHodler(UiUtils.inflate(parent.getContext(), R.layout.item_frg_question), getContext());
            // footer
            case 2:
                return getFootView(parent);
        }
        // Any view type other than 1 or 2 reaches this return, and the method returns null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                QuestionFrgAdapterHodler hodler = (QuestionFrgAdapterHodler) holder;
                // position indexes getList() directly, which relies on item rows coming before the
                // footer row.
                hodler.bindData(getList().get(position));
                break;
            case 2:
                // Binding the footer is the only trigger for the next-page callback, so it fires
                // each time the footer scrolls into view and is bound again.
                listener.nextPage();
                break;
        }

    }

    /**
     * Holds one question row, with its fields filled by the holder's view binding class from the
     * item view.
     */
    public static class QuestionFrgAdapterHodler extends BaseViewHolder<BeanQuestion> {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_praise_count)
        TextView tvPraiseCount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public QuestionFrgAdapterHodler(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.item_frg_question);
        }

        @Override
        public void bindData(BeanQuestion beanInfo) {
            ImageLoadMnanger.INSTANCE.loadImage(imgHead, "");
            tvContent.setText(beanInfo.getTitle());
            tvName.setText(beanInfo.getName());
            tvTime.setText(beanInfo.getTime());
            tvContent.setText(beanInfo.getTitle());
            tvPraiseCount.setText(beanInfo.getPraiseCount());
            // Any isPraise value other than "0" shows the selected icon. For example, isGood 1
            // becomes "1" and shows goodsel3x, while "0" shows good3x.
            if (!beanInfo.getIsPraise().equals("0")) {
                IdcViewUtils.setLeftImg(tvPraiseCount, R.mipmap.goodsel3x);
            } else {
                IdcViewUtils.setLeftImg(tvPraiseCount, R.mipmap.good3x);
            }
        }
    }

    @Override
    protected boolean isShowFootView() {
        // Returning true makes the base adapter always append the footer row, even when the list
        // is empty.
        return true;
    }
}
