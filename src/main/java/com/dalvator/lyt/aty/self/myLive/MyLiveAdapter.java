/*
 * Renders the live-course list in a RecyclerView with a trailing footer. Type 1 rows are
 * MyLiveHolder items built from BeanMyLive. Type 2 is the base class's footer, and binding it
 * calls listener.nextPage(), so scrolling to the end drives paging. Clicks on a row's button,
 * cover image and delete icon all reach the same listener with the bound position. Helper methods
 * look up or remove rows by id and toggle the delete icon on every row.
 */
package com.dalvator.lyt.aty.self.myLive;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.utils.IdcViewUtils;
import com.dalvator.lyt.utils.SpannableStringUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class MyLiveAdapter extends BaseAdapterWithFootView<BeanMyLive> {

    public MyLiveAdapter(Context context, List<BeanMyLive> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only type 1 (item) and type 2 (footer) produce a holder; any other type returns null.
        switch (viewType) {
            case 1:
                return new MyLiveHolder(UiUtils.inflate(parent.getContext(), R.layout.item_my_live),
                        getContext());
            case 2:
                return getFootView(parent);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 1:
                BeanMyLive bean = getList().get(position);
                MyLiveHolder viewHolder = (MyLiveHolder) holder;
                viewHolder.bindData(getList().get(position));
                // All three listeners capture position at bind time and share one callback, so a
                // receiver that needs to know which view fired must tell them apart by v.
                viewHolder.tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v, position);
                    }
                });

                viewHolder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v, position);
                    }
                });

                viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v, position);
                    }
                });
                break;

            case 2:
                // footer reached: request the next page
                listener.nextPage();
                break;
        }
    }

    /**
     * Returning true keeps the footer row present, and each time it binds, a next-page request
     * fires.
     */
    @Override
    protected boolean isShowFootView() {
        return true;
    }

    static class MyLiveHolder extends BaseViewHolder<BeanMyLive> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_video_type)
        TextView tvVideoType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.relative_img)
        AutoRelativeLayout relativeImg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_btn)
        TextView tvBtn;
        @BindView(R.id.tv_teacher)
        TextView tvTeacher;
        BeanMyLive bean;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public MyLiveHolder(View view, Context context) {
            super(view, context);
            View inflate = UiUtils.inflate(context, R.layout.item_my_live);
        }

        @Override
        public void bindData(BeanMyLive mBean) {
            // The delete icon follows the bean's showDelete flag, which setDeleteState sets for
            // all rows at once.
            if (mBean.isShowDelete()) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
            bean = mBean;
            Log.d("caonima", "getBuyPrice: " + bean.getBuyPrice());
            String price;
            // Only the exact strings "0" and "0.0" show the free label; any other value, e.g.
            // "12.5", is shown as "¥12.5".
            if (bean.getBuyPrice().equals("0") || bean.getBuyPrice().equals("0.0")) {
                price = "免费";
            } else {
                price = "¥" + bean.getBuyPrice();
            }
            ImageLoadMnanger.INSTANCE.loadImage(img, bean.getImageUrl());
            // Title and price share one TextView: the title and a newline, then the price in
            // #EF7B5E.
            tvContent.setText(SpannableStringUtils.getBuilder("").
                    append(bean.getTitle()+"\n").
                    append(price).setForegroundColor(Color.parseColor("#EF7B5E")).
                    create()
            );
            IdcViewUtils.setText(tvTime, bean.getTime());
            IdcViewUtils.setText(tvVideoType, bean.getVideoType());
            IdcViewUtils.setText(tvBtn, bean.getButtonContent());
            IdcViewUtils.setText(tvTeacher, "讲师 : " + bean.getAuthor());
            // When buttonShape is true the button gets white text on the solid background; when
            // false it gets #EF7B5E text on the outlined background.
            if (bean.getButtonShape()) {
                tvBtn.setTextColor(Color.parseColor("#ffffff"));
                tvBtn.setBackgroundResource(R.drawable.shape_bg_solid_orange);
            } else {
                tvBtn.setTextColor(Color.parseColor("#EF7B5E"));
                tvBtn.setBackgroundResource(R.drawable.shape_bg_solid_white_stroke_orange);
            }
            tvBtn.setTag("btn");

        }
    }


    /**
     * Returns the id at position, or an empty string when position is at or past the end; e.g.
     * position 5 in a 5-item list gives "".
     */
    public String getCurCollectId(int position) {
        List<BeanMyLive> textNews = getList();
        String id = "";
        if (position < textNews.size()) {
            BeanMyLive news = textNews.get(position);
            id = news.getId();
        }
        return id;
    }

    /**
     * Removes each row whose id equals id and notifies the removal at its index so the
     * RecyclerView animates it.
     */
    public void removeItem(String id) {
        List<BeanMyLive> list = getList();
        for (int i = 0; i < list.size(); i++) {
           if ( list.get(i).getId().equals(id)){
               list.remove(i);
               notifyItemRemoved(i);
           }
        }
    }

    /**
     * Sets showDelete on every bean and collects the same objects into a new list handed to
     * setList. Observable.from with a plain subscribe emits synchronously, so the list is complete
     * before setList runs.
     */
    public void setDeleteState(final boolean deleted) {
        final List<BeanMyLive> list = new ArrayList<>();
        Observable.from(getList()).subscribe(new Action1<BeanMyLive>() {
            @Override
            public void call(BeanMyLive myLive) {
                myLive.setShowDelete(deleted);
                list.add(myLive);
            }
        });
        setList(list);
    }


}
