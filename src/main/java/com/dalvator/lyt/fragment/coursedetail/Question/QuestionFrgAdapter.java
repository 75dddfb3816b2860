/*
 * RecyclerView adapter for the question list, built on BaseAdapterWithFootView with the footer
 * always on. Type 1 rows use QuestionFrgAdapterHodler to show the avatar, name, time and title,
 * and they style tvPraiseCount by the praise flag. Type 2 is the footer, and binding it calls the
 * listener's nextPage. The fragment supplies the list and the listener and replaces the contents
 * through setList.
 */
package com.dalvator.lyt.fragment.coursedetail.Question;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
        //1: 列表项, 2: 底部加载
        switch (viewType) {
            case 1:
                return new QuestionFrgAdapterHodler(UiUtils.inflate(parent.getContext(), R.layout.item_frg_question),getContext());
            case 2:
                return getFootView(parent);
        }
        // Any view type other than 1 or 2 produces null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 1:
                // The cast holds because onCreateViewHolder builds only this holder for type 1.
                QuestionFrgAdapterHodler mHolder = (QuestionFrgAdapterHodler) holder;
                mHolder.bindData(getList().get(position));
                break;
            case 2:
                // This fires on every footer bind, so it runs each time the footer scrolls back
                // into view; listener comes from the base class.
                listener.nextPage();
                break;
        }
    }

    /**
     * Always true, so the base class is asked to add the footer row for every list.
     */
    @Override
    protected boolean isShowFootView() {
        return true;
    }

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
        /**
         * Left, top, right and bottom compound drawables of tvPraiseCount as the layout set them.
         */
        private Drawable[] defaultPraiseDrawables;
        /**
         * Text colours of tvPraiseCount from the layout, captured together with the drawables.
         */
        private ColorStateList defaultPraiseColors;

        public QuestionFrgAdapterHodler(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.item_frg_question);
        }

        @Override
        public void bindData(BeanQuestion bean) {
            // The avatar is loaded from the bean's image through the shared ImageLoadMnanger
            // instance.
            ImageLoadMnanger.INSTANCE.loadImage(imgHead, bean.getImg());
            tvContent.setText(bean.getTitle());
            tvName.setText(bean.getName());
            tvTime.setText(bean.getTime());
            // Captured on this holder's first bind, before either branch below changes the view,
            // so the saved values are the layout's own. Without them, a recycled row that was
            // praised would keep the praised icon.
            if (defaultPraiseDrawables == null) {
                defaultPraiseDrawables = tvPraiseCount.getCompoundDrawables();
                defaultPraiseColors = tvPraiseCount.getTextColors();
            }
            // Only "1" applies the praised icon and colour. Any other value restores the layout's
            // original icon and colour.
            if (bean.getIsPraise().equals("1")) {
                IdcViewUtils.setLeftImg(tvPraiseCount, R.mipmap.goodsel3x);
                tvPraiseCount.setTextColor(Color.parseColor("#EF7B5E"));
            } else {
                // setCompoundDrawables keeps each drawable's existing bounds, which these already
                // carry from the layout.
                tvPraiseCount.setCompoundDrawables(defaultPraiseDrawables[0], defaultPraiseDrawables[1],
                        defaultPraiseDrawables[2], defaultPraiseDrawables[3]);
                tvPraiseCount.setTextColor(defaultPraiseColors);
            }
        }
    }
}
