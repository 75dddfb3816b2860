/*
 * Shows one question the user asked. initView reads the "id" extra and asks the presenter to load
 * the detail. The presenter's success callback reaches getDataSuc, which stores the result and
 * calls bindContent. bindContent fills the title, course type and teacher text views and places a
 * QuestionFrg in the frame layout. getData and bindData are empty, so initView is the only place
 * loading starts.
 */
package com.dalvator.lyt.aty.myquestiondetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetQuestionDetail_action;
import com.dalvator.lyt.fragment.coursedetail.Question.QuestionFrg;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class MyQuestionDetailAty extends BaseCompatAty<MyQuestionDetailAty, MyQuestionDetailPresenter> implements IMyQuestionDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    private Fragment mQuestionFrg;
    private String id;
    /**
     * One Bundle is kept for the activity's lifetime, and each bindContent call writes the same
     * two keys again, overwriting the earlier values.
     */
    Bundle bundle = new Bundle();
    Bean_user_ajaxGetQuestionDetail_action bean;

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("我的提问");
    }

    @Override
    protected MyQuestionDetailPresenter createPresenter() {
        return new MyQuestionDetailPresenter(this);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        return UiUtils.inflate(this, R.layout.aty_my_question_detail);
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the intent has no "id" extra, and that null is passed
        // on unchanged to the request and the fragment arguments.
        id = getIntent().getStringExtra("id");
        mPresenter.user_ajaxGetQuestionDetail_action(id);
    }

    @Override
    protected void bindData() {

    }

    @Override
    public void getDataSuc(Bean_user_ajaxGetQuestionDetail_action bean) {
        this.bean = bean;
        bindContent();
    }


    /**
     * Needs bean to be set and the views bound. Each call creates a new QuestionFrg, and replace
     * removes any fragment already in frame_layout, so a repeated response leaves exactly one.
     */
    private void bindContent() {
        tvTitle.setText(bean.getTitle());
        tvType.setText(bean.getCourseType());
        tvName.setText(bean.getTeacher());

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        mQuestionFrg = new QuestionFrg();
        // The fragment receives the calling screen's tag and the question id as its arguments.
        bundle.putString("from","MyQuestionDetailAty");
        bundle.putString("id",id);
        mQuestionFrg.setArguments(bundle);

        ft.replace(R.id.frame_layout, mQuestionFrg);
        // The response may arrive after the activity has saved its instance state, where commit()
        // would throw; a recreated activity requests the detail again in initView.
        ft.commitAllowingStateLoss();
    }
}
