/*
 * Activity base that builds a vertical AutoLinearLayout as its content view, asks the subclass for
 * a presenter and a content view, then binds views and registers with EventBus. Loading display,
 * error display and the network check go through a ViewHelper, which onCreate creates first.
 * Subclasses supply createPresenter, setView and initView, and onCreate calls them in that order.
 */
package com.dalvator.lyt.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zhy.autolayout.AutoLinearLayout;

import butterknife.ButterKnife;
import org.simple.eventbus.EventBus;

/**
 * 不带标题栏的 Activity 基类，界面全部由子类的 setView 提供
 */
public abstract class BaseAty<V, P extends BasePresenter<V>> extends AppCompatActivity implements IBaseView {

    protected P mPresenter;
    protected Context mContext;
    private ViewHelper mViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mViewHelper = new ViewHelper(this);
        AutoLinearLayout root = new AutoLinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        // The presenter exists before setView runs, so view creation can already use it.
        mPresenter = createPresenter();
        View view = setView(root);
        if (view != null) {
            root.addView(view, new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Binding follows addView, so fields bound by id can be found in the added content.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initView runs last, after views are bound and events are registered.
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Closes any loading indicator still shown before the activity goes away.
        mViewHelper.hindLoading();
        super.onDestroy();
    }

    protected abstract P createPresenter();

    protected abstract View setView(AutoLinearLayout root);

    protected abstract void initView();

    public Context getmContext() {
        return mContext;
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void finishAty() {
        finish();
    }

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
