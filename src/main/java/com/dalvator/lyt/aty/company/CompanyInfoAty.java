/*
 * Shows the company introduction: a top bar with a fixed title and a WebView that loads the
 * server's company!index.action page, with the current login key as a query parameter. The base
 * activity calls the overridden hooks; initView configures and loads the WebView, and getData asks
 * the presenter to request the same action over HTTP.
 */
package com.dalvator.lyt.aty.company;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class CompanyInfoAty extends BaseCompatAty<CompanyInfoAty, CompanyInfoPrensenter> implements ICompanyInfoView {

    @BindView(R.id.web)
    WebView web;

    private View mView;

    @Override
    protected void bindData() {

    }

    @Override
    protected void initTopBar(CompatTopBar bar) {
        bar.setVisibility(View.VISIBLE);
        bar.setTitleText("公司介绍");
    }

    @Override
    protected CompanyInfoPrensenter createPresenter() {
        return new CompanyInfoPrensenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_company_info);
        return mView;
    }

    @Override
    protected void initView() {
        WebSettings webSetting = web.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays the page out at its own width and zooms out so it
        // fits the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSetting.setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is stale and only goes to the
        // network when nothing is cached.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        String url = Uriconfig.getBaseUrl() + "company!index.action?loginKey=" + ConstantUtils.getLoginKey();
        web.loadUrl(url);
    }

    @Override
    protected void getData() {
        mPresenter.company_index_action();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView field web to this activity's views once the base onCreate has run.
        ButterKnife.bind(this);
    }
}
