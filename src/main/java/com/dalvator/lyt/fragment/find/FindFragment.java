/*
 * Shows web pages in a MyWebView. initView loads the social question list URL with the login key
 * from ConstantUtils. onRefresh loads the hospital find index page 500 ms after each RefreshEvent
 * the event bus delivers. This fragment creates no presenter.
 */
package com.dalvator.lyt.fragment.find;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.lgoin.RefreshEvent;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.MyWebView;
import com.zhy.autolayout.AutoLinearLayout;

import org.simple.eventbus.Subscriber;

public class FindFragment extends BaseFragment<FindFragment, Frg2Pren> {

    @BindView(R.id.webview)
    MyWebView webView;

    private View mView;

    @Override
    protected Frg2Pren createPresenter() {
        // No presenter is created, so nothing here may use mPresenter.
        return null;
    }

    @Override
    protected View addView() {

        mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_find, null);
        return mView;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView(AutoLinearLayout mainView) {
        webView.setOnLoadFinishCallback(new MyWebView.OnLoadFinishCallback() {
            @Override
            public void onLoadComplete() {
            }
        });
        webView.loadUrl(Uriconfig.getBaseUrl() + "webview/socialQuestion!goSocialQuestionList?loginKey=" + ConstantUtils.getLoginKey());


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscriber
    public void onRefresh(RefreshEvent event) {
        Log.d("fuck","wocaonima===>refresh");
        // The Handler posts to the calling thread's looper and reloads after a 500 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // BaseApplication.LOGIN_KEY is used when it is non-empty; when it is empty,
                // ConstantUtils.getLoginKey() supplies the key.
                webView.loadUrl(Uriconfig.getBaseUrl() + "webview/hospital!goFindIndex?loginKey=" + (BaseApplication.LOGIN_KEY.isEmpty() ?  ConstantUtils.getLoginKey() : BaseApplication.LOGIN_KEY));
            }
        }, 500);
    }
}
