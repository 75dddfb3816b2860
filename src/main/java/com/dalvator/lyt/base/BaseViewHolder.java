/*
 * RecyclerView holder base that binds the subclass's ButterKnife fields to itemView during
 * construction, so bindData can use them for every item.
 */
package com.dalvator.lyt.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * ViewHolder 基类：绑定子类的 @BindView 控件，bindData 显示一条数据
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindData(T data);
}
