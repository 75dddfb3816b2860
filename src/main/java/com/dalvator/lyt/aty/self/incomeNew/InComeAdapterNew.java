/*
 * Shows the newer income records in a RecyclerView with a footer row. View type 1 gets an item
 * holder, and any other type gets the base adapter's footer view. Binding the footer calls
 * listener.nextPage, so scrolling the footer into view requests the next page. Each item holder
 * shows the award image, name, title and creation time, formats the money to two decimals, and
 * picks the price color and sign from the record's type.
 */
package com.dalvator.lyt.aty.self.incomeNew;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecordNew_action;
import com.dalvator.lyt.widget.CircleImageView;

import java.util.List;

public class InComeAdapterNew extends BaseAdapterWithFootView<Bean_user_ajaxGetMyMoneyRecordNew_action.ArrBean> {
    private static final Integer TYPE_BUY = 0;//包含购课  购买代金券
    private static final Integer TYPE_AWARD = 1;//奖励金
    private static final Integer TYPE_CASH = 2;//提现
    private static final Integer TYPE_QUESTION_AWARD = 3;
    private static final Integer TYPE_ZFB_WITHDRAW = 4;//提现到支付宝
    private static final Integer TYPE_TAX = 5;
    public InComeAdapterNew(Context context, List<Bean_user_ajaxGetMyMoneyRecordNew_action.ArrBean> datas) {
        super(context, datas);
    }

    @Override
    protected boolean isShowFootView() {
        // Returning true makes the footer row always present, so the paging trigger in
        // onBindViewHolder is reachable even for short lists.
        return true;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 is a data row; every other type is treated as the footer.
        if (1 == viewType)
            return new InComeAdapterHolder(UiUtils.inflate(parent.getContext(), R.layout.item_income_new), getContext());
        else
            return getFootView(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes getList directly, so data rows must come before the footer.
        if (1 == getItemViewType(position)) {
            ((InComeAdapterHolder) holder).bindData(getList().get(position));
        }else {//foot的时候
            // With no listener set, binding the footer does nothing and no further page is
            // requested.
            if (listener != null){
                listener.nextPage();
            }
        }
    }

    class InComeAdapterHolder extends BaseViewHolder<Bean_user_ajaxGetMyMoneyRecordNew_action.ArrBean> {

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_can_cash_time)
        TextView tvCanCashTime;
        @BindView(R.id.tv_order_createtime)
        TextView tvOrderTime;
        private ColorStateList defaultPriceColors;

        public InComeAdapterHolder(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context,R.layout.item_income_new);
        }

        @Override
        public void bindData(Bean_user_ajaxGetMyMoneyRecordNew_action.ArrBean bean) {
            ImageLoadMnanger.INSTANCE.loadImage(img, bean.getAwardImgUrl());
            tvName.setText(bean.getAwardName());
            tvTitle.setText(bean.getTitle());
            tvOrderTime.setText(bean.getCreateTime());
            // The time view is hidden on every bind so a recycled row does not keep a time from an
            // earlier record; only type 0 with a non-empty cash time shows it again.
            tvCanCashTime.setVisibility(View.GONE);
            Integer type = bean.getType();
            // The money is formatted with two decimals in the default locale; for example 12.5
            // becomes "12.50".
            String money = String.format("%.2f", bean.getMoney());
            // The layout's original price colors are captured once per holder, so a recycled row
            // that last showed a colored type gets them back on the next line.
            if (defaultPriceColors == null) {
                defaultPriceColors = tvPrice.getTextColors();
            }
            tvPrice.setTextColor(defaultPriceColors);
            // For type 0, an empty cash time colors the price #ee7b5e; otherwise the price and the
            // time both use #989898. In either case a "+" is prefixed, so 12.5 shows as "+12.50".
            if (type == TYPE_BUY ){//包含购课  购买代金券
                if (TextUtils.isEmpty(bean.getCanCashTime())){
                    tvPrice.setTextColor(Color.parseColor("#ee7b5e"));
                }else {
                    tvPrice.setTextColor(Color.parseColor("#989898"));
                    tvCanCashTime.setVisibility(View.VISIBLE);
                    tvCanCashTime.setTextColor(Color.parseColor("#989898"));
                    tvCanCashTime.setText(bean.getCanCashTime());
                }
                money = "+" + money;
            } else if (type == TYPE_ZFB_WITHDRAW){
                tvPrice.setTextColor(Color.parseColor("#5b73c3"));
            } else if (type == TYPE_TAX){
                tvPrice.setTextColor(Color.parseColor("#434343"));
            }
            tvPrice.setText(money);
        }
    }



}
