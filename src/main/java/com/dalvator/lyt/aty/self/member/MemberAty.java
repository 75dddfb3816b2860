/*
 * Member screen: it shows the signed-in user's VIP end date and opens the renewal payment screen
 * from its button. Its layout comes from setView, initView fills the top bar and date, and
 * ButterKnife binds the fields and the click handler.
 */
package com.dalvator.lyt.aty.self.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.studyguide.StudyGuideAty;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class MemberAty extends BaseAty<MemberAty, MemberPresenter> implements IMemberView {

    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_member_time)
    TextView tvMemberTime;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private View mView;

    @Override
    protected View setView(AutoLinearLayout layout) {
        // The inflated view is kept in mView and handed back to BaseAty as this screen's content.
        mView = UiUtils.inflate(this, R.layout.aty_member);
        return mView;
    }

    @Override
    protected void initView() {
        topbar.setTitleText("我的会员");
        // The back arrow in the top bar closes this screen through finishAty.
        topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
        // The date is read from the cached user info in ConstantUtils; Java string joining would
        // show "null" if getVipEndTime returned null.
        tvMemberTime.setText("会员到期:" + ConstantUtils.getBeanUserInfo().getVipEndTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler from the window's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // Opens the payment screen in its renewal mode ("会员续费").
        startActivity(new Intent(this, StudyGuideAty.class).putExtra("type", StudyGuideAty.MEMBER_RENEW));
    }

    @Override
    protected MemberPresenter createPresenter() {
        return null;
    }
}
