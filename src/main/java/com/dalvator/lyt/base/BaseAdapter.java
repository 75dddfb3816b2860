/*
 * Base for RecyclerView adapters that keeps a context, a data list and an item click listener for
 * subclasses. Subclasses supply the view holders and read rows through getList.
 */
package com.dalvator.lyt.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * RecyclerView 适配器基类，持有数据和条目点击监听
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> list;
    /**
     * Protected so subclasses can call it from their own row click handlers; it stays null until
     * setOnRvItemClickListener is called.
     */
    protected OnRvItemClickListener listener;

    public BaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    // 条目类型为 1，与 BaseAdapterWithFootView.TYPE_ITEM1 相同（HistoryListItemAdapter 只绑定类型 1 的条目）
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so binding never indexes into it.
        return list == null ? 0 : list.size();
    }

    public void setOnRvItemClickListener(OnRvItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implementers must provide all four callbacks, even if an adapter only calls one of them.
     */
    public interface OnRvItemClickListener {
        void onClick(View view, int position);

        void onClick(int position);

        void onLongClick(View view, int position);

        void onRefresh();
    }
}
