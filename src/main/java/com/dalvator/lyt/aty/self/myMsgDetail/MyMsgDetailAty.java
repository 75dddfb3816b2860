/*
 * Screen that shows the detail of one message. initView reads the "id" extra and asks the
 * presenter to load it. Later the presenter calls getDetailSuc, which copies the content, time and
 * course title into the three bound text views. The presenter is created with this activity as its
 * view. ButterKnife fills the text view fields in onCreate after the base setup has run.
 */
package com.dalvator.lyt.aty.self.myMsgDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetSmDetail_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class MyMsgDetailAty extends BaseCompatAty<MyMsgDetailAty, MyMsgDetailPresenter> implements IMyMsgDetailView{

    private String id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private View mView;


    @Override
    protected void initTopBar(CompatTopBar topBar) {
     topBar.setVisibility(View.VISIBLE);
     topBar.setTitleText("通知详情");
    }

    @Override
    protected MyMsgDetailPresenter createPresenter() {
        return new MyMsgDetailPresenter(this);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected View setView(AutoLinearLayout mContainer) {
        mView = UiUtils.inflate(this, R.layout.aty_my_msg_detail);
        return mView;
    }

    @Override
    protected void initView() {
        // getExtras() must not be null here, so the activity has to be started with an Intent that
        // carries an "id" extra.
        id = getIntent().getExtras().getString("id");
        mPresenter.user_ajaxGetSmDetail_action(id);

    }

    /**
     * Runs only from the presenter's success callback, so the text views stay empty if the request
     * fails.
     */
    @Override
    public void getDetailSuc(Bean_user_ajaxGetSmDetail_action bean) {

        tvContent.setText(bean.getContent());
        tvTime.setText(bean.getTime());
        tvTitle.setText(bean.getCourseTitle());
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so it runs after super.onCreate rather
        // than before it.
        ButterKnife.bind(this);
    }
}
