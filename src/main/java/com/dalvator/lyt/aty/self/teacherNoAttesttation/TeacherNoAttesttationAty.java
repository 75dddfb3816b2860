/*
 * Screen showing a user's teacher-authentication details and review status. After the views are
 * bound in onCreate, initView asks the presenter to fetch the record. The presenter's success
 * callback calls getTeacherInfoSuc, which fills in the name, phone and card number, loads the two
 * card images and the resume image, and picks the status artwork from the user status code. The
 * register link opens the authentication form screen.
 */
package com.dalvator.lyt.aty.self.teacherNoAttesttation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.teacherAttesttation.TeacherAttesttationAty;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class TeacherNoAttesttationAty extends BaseAty<TeacherNoAttesttationAty, TeacherNoAttesttationPresenter> implements
        ITeacherNoAttesttationView {
    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.img_idcard_a)
    ImageView imgIdcardA;
    @BindView(R.id.img_idcard_b)
    ImageView imgIdcardB;
    @BindView(R.id.img_resume)
    ImageView imgResume;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.img_state_bg)
    ImageView imgStateBg;
    @BindView(R.id.img_state)
    ImageView imgState;
    private View mView;
    /**
     * Last record received; it is set only in getTeacherInfoSuc and stays null until a fetch
     * succeeds.
     */
    Bean_user_ajaxAuthTeacher_action bean;

    @Override
    protected TeacherNoAttesttationPresenter createPresenter() {
        return new TeacherNoAttesttationPresenter(this);
    }


    @Override
    protected View setView(AutoLinearLayout parentView) {
        mView = UiUtils.inflate(this, R.layout.aty_teacher_no_attesttation);
        return mView;
    }


    @Override
    protected void initView() {
        // The result does not come back as a return value; it arrives through the presenter's
        // success callback, which calls getTeacherInfoSuc. This method uses topbar, so the views
        // must already be bound when it runs.
        mPresenter.user_ajaxAuthTeacher_action();
        topbar.setTitleText("认证老师");
        topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                // The back arrow closes this screen through the base class helper.
                finishAty();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the base onCreate; any code that reads those fields
        // before this point sees null.
        ButterKnife.bind(this);
    }

    /**
     * All four views are wired to this handler, but only tv_register has a case. Clicks on the two
     * card images and the resume image fall through and do nothing.
     */
    @OnClick({R.id.img_idcard_a, R.id.img_idcard_b, R.id.img_resume, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                toActivity(TeacherAttesttationAty.class);
                break;
        }
    }

    @Override
    public void getTeacherInfoSuc(Bean_user_ajaxAuthTeacher_action action) {
        bean = action;
        tvName.setText(bean.getRealName());
        tvPhone.setText(bean.getTel());
        tvIdcard.setText(bean.getCardNo());
        ImageLoadMnanger.INSTANCE.loadImage(imgIdcardA, bean.getCardFront());
        ImageLoadMnanger.INSTANCE.loadImage(imgIdcardB, bean.getCardBack());
        ImageLoadMnanger.INSTANCE.loadImage(imgResume, bean.getResume());

        // Status 1 shows the audited artwork and hides the register link. INVISIBLE keeps the
        // link's space in the layout, unlike GONE.
        if (bean.getUserStatus()==1) {
            imgStateBg.setBackgroundResource(R.mipmap.bgmine3x_720);
            imgState.setBackgroundResource(R.mipmap.audited3x);
            tvRegister.setVisibility(View.INVISIBLE);

        } else if (bean.getUserStatus()==0) {
            // Status 0 gets the unaudited artwork and also hides the link.
            imgStateBg.setBackgroundResource(R.mipmap.bg_view3x);
            imgState.setBackgroundResource(R.mipmap.unaudited3x);
            tvRegister.setVisibility(View.INVISIBLE);

        } else {//认证未通过
            // Every other status, for example 2 or -1, takes this branch. It leaves tvRegister's
            // visibility unchanged, so the link stays reachable for applying again.
            imgStateBg.setBackgroundResource(R.mipmap.bg_view3x);
            imgState.setBackgroundResource(R.mipmap.cerfail3x);

        }
    }
}
