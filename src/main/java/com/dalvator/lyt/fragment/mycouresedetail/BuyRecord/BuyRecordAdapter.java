/*
 * Lists purchase records, each row showing the buyer name, time and amount, with a footer row
 * added by the base adapter. The footer is bound when it scrolls into view, and binding it asks
 * the listener for the next page, so the list itself drives paging. Row views are created from
 * item_buy_record and filled by the holder.
 */
package com.dalvator.lyt.fragment.mycouresedetail.BuyRecord;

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
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseBuyRecord_action;

import java.util.List;

/**
 * 购买记录列表，最后一行是加载更多
 */
class BuyRecordAdapter extends BaseAdapterWithFootView<Bean_myCourse_ajaxGetCourseBuyRecord_action.Arr> {

    public BuyRecordAdapter(Context context, List<Bean_myCourse_ajaxGetCourseBuyRecord_action.Arr> list) {
        super(context, list);
    }

    @Override
    protected boolean isShowFootView() {
        // Returning true asks the base adapter for the footer row that drives paging below.
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM1:
                return new BuyRecordHolder(UiUtils.inflate(parent.getContext(), R.layout.item_buy_record), getContext());
            case TYPE_FOOT:
                return getFootView(parent);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM1:
                ((BuyRecordHolder) holder).bindData(getList().get(position));
                break;
            // This runs on every bind of the footer, so a page request is made each time the
            // footer is bound again after scrolling away and back.
            case TYPE_FOOT:
                //显示到底部时加载下一页
                listener.nextPage();
                break;
            default:
                break;
        }
    }

    static class BuyRecordHolder extends BaseViewHolder<Bean_myCourse_ajaxGetCourseBuyRecord_action.Arr> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public BuyRecordHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void bindData(Bean_myCourse_ajaxGetCourseBuyRecord_action.Arr bean) {
            tvName.setText(bean.getRealName());
            tvTime.setText(bean.getTime());
            // The amount is shown as received after a yuan sign; for example, 12.50 becomes
            // ¥12.50.
            tvPrice.setText("¥" + bean.getMoney());
        }
    }
}
