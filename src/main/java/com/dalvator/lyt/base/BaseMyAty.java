/*
 * Activity base built from a layout resource id. onCreate builds the ViewHelper, sets the layout,
 * creates the presenter, binds ButterKnife, registers with EventBus and then calls initView, so
 * initView sees bound views and a presenter. onDestroy undoes the registration and closes any
 * loading dialog.
 */
package com.dalvator.lyt.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import org.simple.eventbus.EventBus;

/**
 * 直接使用布局 id 的 Activity 基类
 */
public abstract class BaseMyAty<V, P extends BasePresenter<V>> extends AppCompatActivity implements IBaseView {

    protected P mPresenter;
    private ViewHelper mViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewHelper = new ViewHelper(this);
        setContentView(getLayoutId());
        mPresenter = createPresenter();
        // Must follow setContentView, or the @BindView fields would find no views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mViewHelper.hindLoading();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract P createPresenter();

    @Override
    public void showLoading() {
        mViewHelper.showLoading();
    }

    @Override
    public void hindLoading() {
        mViewHelper.hindLoading();
    }

    @Override
    public void showError(String info) {
        mViewHelper.showError(info);
    }

    @Override
    public boolean isOpenNet() {
        return mViewHelper.isOpenNet();
    }
}
