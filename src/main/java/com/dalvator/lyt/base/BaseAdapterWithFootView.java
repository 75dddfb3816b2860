/*
 * Abstract RecyclerView adapter that adds one footer row after the data items. Positions below the
 * list size are items and the position equal to the size is the footer. getFootView inflates the
 * footer and keeps its views in fields. showLoadding and justShowNoTv change those kept views, so
 * they work only after getFootView has run. Subclasses decide through isShowFootView whether the
 * footer starts out visible.
 */
package com.dalvator.lyt.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public abstract class BaseAdapterWithFootView<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM1 = 1;
    public static final int TYPE_FOOT = 2;
    public static final int TYPE_HEAD = 0;
    private static final String TAG = "BaseAdapterWithFootView";
    public Context context;
    public OnRvItemClickListener listener;
    /**
     * Not copied: setList and getList share the caller's list object, and it must not be null
     * because getItemCount reads its size.
     */
    private List<T> list;

    public BaseAdapterWithFootView(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public Context getContext() {
        return context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        // Always one row more than the data; with 5 items there are 6 rows and position 5 is the
        // footer, and an empty list still shows the footer alone.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < list.size()) {
            return TYPE_ITEM1;
        } else if (position == list.size()) {
            return TYPE_FOOT;
        }
        // Any position outside 0..size gets this sentinel type, which matches neither constant.
        return Integer.MAX_VALUE;
    }

    /**
     * These hold only the most recently inflated footer; each getFootView call replaces them.
     */
    private View footView;
    private TextView tvNoMore;
    private AutoLinearLayout llLoadding;

    public RecyclerView.ViewHolder getFootView(ViewGroup parent) {
        footView = LayoutInflater.from(context).inflate(R.layout.item_loadmore, parent, false);
        tvNoMore = (TextView) footView.findViewById(R.id.tv_no_more);
        llLoadding = (AutoLinearLayout) footView.findViewById(R.id.ll_loadding);
        // When the subclass hides the footer, the row still exists but both the loading indicator
        // and the no-more text are gone.
        if (!isShowFootView()) {
            tvNoMore.setVisibility(View.GONE);
            llLoadding.setVisibility(View.GONE);
        } else {
            showLoadding(true);
        }
        RecyclerView.ViewHolder holder = new FooterHolder(footView);

        return holder;
    }

    protected abstract boolean isShowFootView();

    /**
     * The two states are exclusive: loading shows the indicator and hides the no-more text, and
     * not loading does the reverse.
     */
    public void showLoadding(boolean isLoad) {
        llLoadding.setVisibility(isLoad ? View.VISIBLE : View.GONE);
        tvNoMore.setVisibility(isLoad ? View.GONE : View.VISIBLE);
    }

    /**
     * Changes only the no-more text and leaves the loading indicator as it was.
     */
    public void justShowNoTv(boolean justShow) {
        tvNoMore.setVisibility(justShow ? View.VISIBLE : View.GONE);
    }

    public void setOnRvItemClickListener(OnRvItemClickListener itemListener) {
        this.listener = itemListener;
    }

    /**
     * The adapter only stores this listener; subclasses decide when each callback fires.
     */
    public interface OnRvItemClickListener {
        void onClick(View view, int position);

        void onClick(int position, int type);

        void onLongClick(View view, int position);

        void btnClick();

        void nextPage();
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
            // AutoLayout rescales the footer's sizes to the screen, as it would for a layout it
            // inflated itself.
            AutoUtils.auto(itemView);
        }
    }
}
