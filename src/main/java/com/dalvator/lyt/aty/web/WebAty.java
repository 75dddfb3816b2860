/*
 * Shows a titled page in a WebView, taking both the title and the address from the launching
 * intent's "title" and "url" extras. onCreate binds the annotated web view with ButterKnife after
 * the base class's setup. initView sets the top bar title and loads the page with the stored login
 * key added as a query parameter.
 */
package com.dalvator.lyt.aty.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class WebAty extends BaseCompatAty<WebViewAtyNew, WebPresenter> {

    private View mView;
    private static final String  TAG = "WebAty";
    @BindView(R.id.web)
    WebView web;
    private String title;
    private String url;

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setView(AutoLinearLayout mParent_autoll) {
        mView = UiUtils.inflate(this, R.layout.aty_web);
        return mView;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        getTopbar().setTitleText(title);
        web.loadUrl(url+"?loginKey="+ ConstantUtils.getLoginKey());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected WebPresenter createPresenter() {
        return null;
    }
}
