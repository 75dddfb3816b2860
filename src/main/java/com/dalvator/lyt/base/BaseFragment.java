/*
 * Fragment base for the MVP screens. onAttach keeps the context and builds a ViewHelper, and
 * onCreate creates the presenter and registers with EventBus. onCreateView wraps the subclass view
 * in a vertical AutoLinearLayout, binds ButterKnife and then calls initView. lazyLoad runs through
 * onVisible each time the fragment is visible while its view exists, and isPrepared gates this.
 * The IBaseView methods forward to the ViewHelper, so they need onAttach to have run.
 */
package com.dalvator.lyt.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zhy.autolayout.AutoLinearLayout;

import butterknife.ButterKnife;
import org.simple.eventbus.EventBus;

/**
 * Fragment 基类：子类的 addView 提供界面，绑定后调用 initView；可见时调用 onVisible
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment implements IBaseView {

    protected P mPresenter;
    protected Context mContext;
    /**
     * Null until onAttach, so the forwarding methods below throw NullPointerException if called
     * before attach; onDestroy checks it for null.
     */
    private ViewHelper mViewHelper;
    //界面已创建
    private boolean isPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mViewHelper = new ViewHelper(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is built in code from mContext rather than inflated, and the subclass content
        // fills it at MATCH_PARENT.
        AutoLinearLayout root = new AutoLinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        View view = addView();
        // A null addView result leaves root empty; initView still receives root so the subclass
        // can add children itself.
        if (view != null) {
            root.addView(view, new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Binding happens after the content is attached so @BindView fields resolve, which lets
        // initView use them.
        ButterKnife.bind(this, root);
        initView(root);
        // Set before the visibility check so a later setUserVisibleHint(true) also loads; if the
        // fragment is already visible, loading starts here instead.
        isPrepared = true;
        if (getUserVisibleHint()) {
            onVisible();
        }
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView, isPrepared is false and nothing happens; onCreateView covers that
        // case by checking getUserVisibleHint.
        if (isVisibleToUser && isPrepared) {
            onVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        onUserLoginStatus();
    }

    @Override
    public void onDestroyView() {
        // Cleared so a visibility change while the view is gone does not call lazyLoad against
        // destroyed views.
        isPrepared = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (mViewHelper != null) {
            mViewHelper.hindLoading();
        }
        super.onDestroy();
    }

    //可见时加载
    protected void onVisible() {
        lazyLoad();
    }

    //登录状态可能变化时调用（回到前台）
    protected void onUserLoginStatus() {
    }

    protected abstract View addView();

    protected abstract void initView(AutoLinearLayout parent);

    protected abstract void lazyLoad();

    protected abstract P createPresenter();

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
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
