// Stand-in for the WebView wrapper library's AgentWeb: a builder that puts a real WebView (JavaScript and
// DOM storage on) with its progress indicator into the given parent, passes the caller's
// WebViewClient through, drives the indicator from the WebChromeClient progress and loads the URL.
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView mWebView;
    private final WebCreator mWebCreator;
    private final JsInterfaceHolder mJsInterfaceHolder;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        mWebView = new WebView(activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        mWebView.setWebChromeClient(new IndicatorChromeClient(builder.webChromeClient, builder.indicator));

        // WebView 在下，进度条盖在上面
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.indicator != null) {
            frame.addView(builder.indicator, builder.indicator.offerLayoutParams());
            builder.indicator.hide();
        }
        builder.parent.addView(frame, builder.index, builder.layoutParams);

        mWebCreator = new WebCreator(mWebView);
        mJsInterfaceHolder = new JsInterfaceHolder(mWebView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    // 能后退就后退一页
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = lp;
            return this;
        }

        public AgentBuilder setCustomIndicator(BaseIndicatorView indicator) {
            this.indicator = indicator;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        // 安全检查、错误页、打开外部应用的方式都由调用方的 WebViewClient 自己处理，这里只接受设置
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * Both ids are dropped, so a failed main-frame load shows no error view here. The
         * library's builder shows this layout as the error page, and a click on the given view
         * reloads the page.
         */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            return this;
        }

        /**
         * The setting is ignored here. In the library, DefaultWebClient uses it to choose whether
         * a link to another app is opened directly, opened after asking, or not opened.
         */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * This does nothing in the stub. The library's builder has its web client intercept URLs
         * whose scheme no page or app can handle.
         */
        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static class JsInterfaceHolder {
        private final WebView webView;

        JsInterfaceHolder(WebView webView) {
            this.webView = webView;
        }

        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    // 进度驱动指示器，标题和进度再交给调用方的 WebChromeClient
    private static class IndicatorChromeClient extends WebChromeClient {
        private final WebChromeClient delegate;
        private final BaseIndicatorView indicator;

        IndicatorChromeClient(WebChromeClient delegate, BaseIndicatorView indicator) {
            this.delegate = delegate;
            this.indicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                if (newProgress < 100) {
                    indicator.show();
                } else {
                    indicator.hide();
                }
            }
            if (delegate != null) {
                delegate.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (delegate != null) {
                delegate.onReceivedTitle(view, title);
            }
        }
    }
}
