/*
 * Shows a summary of the paid order. It reads a Bean_wxPay_ajaxGetBuyVipResult_action from the
 * bean extra and fills the name, phone, amount and pay-method labels with two-colour text. It has
 * no presenter, and onCreate binds the views after the base onCreate returns. The confirm button
 * opens MainAty and closes this screen, while back in the top bar only closes it.
 */
package com.dalvator.lyt.aty.studyguide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxGetBuyVipResult_action;
import com.dalvator.lyt.utils.IdcViewUtils;
import com.dalvator.lyt.utils.SpannableStringUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class StudyGuideSucAty extends BaseAty {

    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    Bean_wxPay_ajaxGetBuyVipResult_action bean;
    private View mView;
    private String name;
    private String phone;
    private String price;

    @Override
    protected View setView(AutoLinearLayout relativeLoutLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_study_guide_suc);
        return mView;
    }

    @Override
    protected void initView() {
        // The cast needs the extra to be this bean type; a missing extra gives null, and the next
        // line then throws.
        bean = (Bean_wxPay_ajaxGetBuyVipResult_action) getIntent().getSerializableExtra("bean");
        name = bean.getRealName();
        phone = bean.getTel();
        // Built by string concatenation, so the amount appears in its default string form.
        price = bean.getMoney() + "";
        // 2 means WeChat and 1 means Alipay (as the bean's payType). Any other value leaves the
        // label as laid out, with no icon.
        switch ((int) bean.getPayType()) {
            case 2:
                tvPayType.setText("微信支付");
                IdcViewUtils.setLeftImg(tvPayType, R.mipmap.wxzf3x);
                break;
            case 1:
                tvPayType.setText("支付宝支付");
                IdcViewUtils.setLeftImg(tvPayType, R.mipmap.zfbzf3x);
                break;
        }
        topbar.setTitleText("支付成功");
        topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
        // Each label pairs a grey #999999 caption with a dark #141414 value; the name also gets
        // the fixed suffix 先生.
        tvName.setText(SpannableStringUtils.getBuilder("")
                .append("姓名:").setForegroundColor(Color.parseColor("#999999"))
                .append(" " + name + " 先生").setForegroundColor(Color.parseColor("#141414"))
                .create());
        tvPhone.setText(SpannableStringUtils.getBuilder("")
                .append("手机号:").setForegroundColor(Color.parseColor("#999999"))
                .append(" " + phone).setForegroundColor(Color.parseColor("#141414"))
                .create());
        tvPayPrice.setText(SpannableStringUtils.getBuilder("")
                .append("已支付:").setForegroundColor(Color.parseColor("#999999"))
                .append(" ¥" + price + "元").setForegroundColor(Color.parseColor("#141414"))
                .create());
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so it creates no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the @BindView fields to this activity's views once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Closing this screen after opening MainAty keeps it out of the back stack.
        toActivity(MainAty.class);
        finishAty();
    }
}
