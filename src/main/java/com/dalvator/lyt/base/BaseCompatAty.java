/*
 * Activity base that uses aty_base_compat as its frame: a CompatTopBar, plus an AutoLinearLayout
 * where the subclass's view is added. onCreate creates the ViewHelper, the presenter and the
 * content view, binds views and registers with EventBus. It then makes the top bar's left button
 * finish the activity and calls initTopBar, initView and getData in that order. Loading, error
 * display and the network check go through the ViewHelper, which onDestroy also uses to close
 * loading.
 */
package com.dalvator.lyt.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import butterknife.ButterKnife;
import org.simple.eventbus.EventBus;

/**
 * 带标题栏的 Activity 基类：标题栏默认隐藏，子类在 initTopBar 里显示并设置
 */
public abstract class BaseCompatAty<V, P extends BasePresenter<V>> extends AppCompatActivity implements IBaseView {

    //微信支付结果的本地广播，extra "payResult"
    public static final String BROADCAST_ACTION = "com.dalvator.lyt.action.PAY_RESULT";

    protected P mPresenter;
    protected Context mContext;
    private CompatTopBar mTopBar;
    private ViewHelper mViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mViewHelper = new ViewHelper(this);
        setContentView(R.layout.aty_base_compat);
        mTopBar = (CompatTopBar) findViewById(R.id.base_topbar);
        AutoLinearLayout root = (AutoLinearLayout) findViewById(R.id.base_content);
        // The presenter is created before setView, so the subclass view can use it.
        mPresenter = createPresenter();
        View view = setView(root);
        // A null view leaves the content area empty.
        if (view != null) {
            root.addView(view, new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // This handler is attached before initTopBar runs, so the subclass already sees the top
        // bar with it in place.
        mTopBar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
        initTopBar(mTopBar);
        initView();
        // getData runs last, after the top bar and views are ready, so data requests can update
        // them.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register in onCreate, so the bus keeps no reference to a
        // finished activity.
        EventBus.getDefault().unregister(this);
        mViewHelper.hindLoading();
        super.onDestroy();
    }

    protected abstract P createPresenter();

    protected abstract View setView(AutoLinearLayout root);

    protected abstract void initTopBar(CompatTopBar topBar);

    protected abstract void initView();

    protected abstract void getData();

    protected abstract void bindData();

    public CompatTopBar getTopbar() {
        return mTopBar;
    }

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
