/*
 * Displays a course introduction supplied by the caller: initView reads the title and detail
 * intent extras, shows them in two text views and reuses the title as the top bar text. Nothing is
 * loaded from the network; getData and bindData are empty.
 */
package com.dalvator.lyt.aty.coureseintro;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class CoureseIntroAty extends BaseCompatAty<CoureseIntroAty, CoureseIntroPresenter> implements ICoureseIntroView {
    private String title;
    private String detail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private View mView;

    @Override
    protected void bindData() {

    }

    @Override
    protected void initTopBar(CompatTopBar bar) {
        // The title is set later in initView, once the intent extras have been read.
        bar.setVisibility(View.VISIBLE);
    }

    @Override
    protected CoureseIntroPresenter createPresenter() {
        return new CoureseIntroPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_courese_intro);
        return mView;
    }

    @Override
    protected void initView() {
        // Both extras come back null when the caller omits them; TextView.setText treats null as
        // empty text.
        detail = getIntent().getStringExtra("detail");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        tvContent.setText(detail);
        getTopbar().setTitleText(title);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
