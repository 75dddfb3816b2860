/*
 * Screen that loads a course's join details for the id in its launch intent and displays them. It
 * shows the title and lecturer, the time, city and address, and the user's real name and phone
 * from the stored user info. initView asks the presenter for the data. When getDataSuc arrives,
 * the bean is kept and the views are filled. Both the top-bar back action and the bottom button
 * close the screen.
 */
package com.dalvator.lyt.aty.self.offlineCourseSuc;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseJoin_action;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.SpannableStringUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.NormalEdittext;
import com.dalvator.lyt.widget.NormalTv;
import com.zhy.autolayout.AutoLinearLayout;

public class OfflineCourseSucAty extends BaseAty<OfflineCourseSucAty, OfflineCourseSucPresenter> implements IOfflineCourseSucView {
    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.linear_top)
    AutoLinearLayout linearTop;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.linear_bottom)
    AutoLinearLayout linearBottom;
    @BindView(R.id.widget_name)
    NormalEdittext widgetName;
    @BindView(R.id.widget_phone)
    NormalEdittext widgetPhone;
    @BindView(R.id.widget_time)
    NormalTv widgetTime;
    @BindView(R.id.widget_city)
    NormalTv widgetCity;
    @BindView(R.id.widget_address)
    NormalTv widgetAddress;
    private View mView;
    private String id;
    /**
     * Holds the last bean delivered by getDataSuc. It is null until a request succeeds, and
     * bindData reads it.
     */
    Bean_myCourse_ajaxGetCourseJoin_action bean;

    @Override
    protected OfflineCourseSucPresenter createPresenter() {
        return new OfflineCourseSucPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout ll_baseActivity) {
        mView = UiUtils.inflate(this, R.layout.aty_offline_course_suc);
        return mView;
    }

    @Override
    protected void initView() {
        // The id is null when the intent has no "id" extra, and it is passed to the presenter
        // unchanged.
        id = getIntent().getStringExtra("id");
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        // The result arrives through getDataSuc, which fills the views. Until then they keep their
        // layout defaults.
        mPresenter.myCourse_ajaxGetCourseJoin_action(id);

        topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });

    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        finishAty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the tv_btn click handler through
        // OfflineCourseSucAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void getDataSuc(Bean_myCourse_ajaxGetCourseJoin_action data) {
        bean = data;
        bindData();
    }

    private void bindData() {
        // Builds two lines of text: the title and a newline, then the lecturer label followed by
        // the author.
        tvContent.setText(SpannableStringUtils.getBuilder("").
                append(bean.getTitle() + "\n").append("讲师: " + bean.getAuthor()).create());
        widgetTime.setText(bean.getTime());
        // Name and phone come from the locally stored user info, not from the fetched bean.
        widgetName.setText(ConstantUtils.getBeanUserInfo().getRealName());
        widgetPhone.setText(ConstantUtils.getBeanUserInfo().getTel());
        widgetCity.setText(bean.getCity());
        widgetAddress.setText(bean.getAddr());
    }

}
