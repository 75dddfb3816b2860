/*
 * Wraps a WebView with a progress bar and an error panel inflated from webview_content. It exposes
 * a few navigation calls and three optional callbacks: page finished, title received, and pay
 * request from page script. Page JavaScript reaches the app through an object registered as
 * "appNative". Link clicks are intercepted: a link either opens in a new WebViewAtyNew screen or,
 * for the goFindIndex path, loads in place, and links on the current page's host get a loginKey
 * parameter added. The WebViewClient keeps an error flag that decides, when a page finishes,
 * whether the page or the error panel is shown.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.web.WebViewAtyNew;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.utils.ConstantUtils;

public class MyWebView extends RelativeLayout {
    private Context context;
    private WebView mWebView;
    private ProgressBar pbLoading;
    private RelativeLayout rlError;
    private OnLoadFinishCallback onLoadFinishCallback;

    public void setOnLoadFinishCallback(OnLoadFinishCallback onLoadFinishCallback) {
        this.onLoadFinishCallback = onLoadFinishCallback;
    }

    public interface OnLoadFinishCallback {
        public void onLoadComplete();
    }


    private OnJavaObjCallback onJavaObjCallback;
    public void setOnJavaObjCallback(OnJavaObjCallback onJavaObjCallback) {
        this.onJavaObjCallback = onJavaObjCallback;
    }

    public interface OnJavaObjCallback {
        /**
         * amount and payWay arrive as the raw strings that the page script passed to rewardPay.
         */
        public void onPay(String amount, String payWay);
    }

    private OnTitleReceived onTitleReceived;

    public void setOnTitleReceived(OnTitleReceived onTitleReceived) {
        this.onTitleReceived = onTitleReceived;
    }

    public interface OnTitleReceived {
        void setWebTitle(String webTitle);
    }

    public MyWebView(Context context) {
        super(context);
        init(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Because attachToRoot is true, the inflated views become children of this layout, which
        // is why findViewById on this finds the progress bar and the error panel.
        View mWebViewLy = LayoutInflater.from(context).inflate(R.layout.webview_content, this, true);
        this.context = context;
        mWebView = (WebView) mWebViewLy.findViewById(R.id.webView);
        pbLoading = (ProgressBar) findViewById(R.id.pb);
        rlError = (RelativeLayout) findViewById(R.id.rl_error);
        initWebSetting();
    }

    //设置ProgressBar颜色
    public void setProgressDrawable(int id) {
        pbLoading.setProgressDrawable(context.getResources().getDrawable(id));
    }

    private void initWebSetting() {
        mWebView.getSettings().setBuiltInZoomControls(false);
        // JavaScript must be on for the appNative interface and for page scripts. LOAD_NO_CACHE
        // makes each load fetch from the network instead of using the HTTP cache.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebChromeClient(mWebChromeClient);
        // Methods marked @JavascriptInterface on this object become callable from any page loaded
        // here as window.appNative.
        mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "appNative");
        mWebView.setWebViewClient(mWebViewClient);
    }


    public void reload() {
        mWebView.reload();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public String getUrl() {
        return mWebView.getUrl();
    }

    /**
     * The argument is loaded as HTML content itself, not read from a path.
     */
    public void loadData(String path) {
        mWebView.loadData(path, "text/html", "utf-8");
    }

    /**
     * Compares the two hosts ignoring case. It returns false when either URL is null or when the
     * first URL has no host, for example a relative or data URL.
     */
    private static boolean isSameHost(String url, String currentUrl) {
        if (url == null || currentUrl == null) return false;
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(currentUrl).getHost());
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (onTitleReceived != null && title != null) {
                onTitleReceived.setWebTitle(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides once progress reaches 100 and shows again for any lower value, so each
            // new load brings it back.
            pbLoading.setProgress(newProgress);
            if (newProgress >= 100) {
                pbLoading.setVisibility(GONE);
            } else {
                pbLoading.setVisibility(VISIBLE);
            }
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    };
    private WebViewClient mWebViewClient = new WebViewClient() {
        // This flag is shared across loads. onReceivedError sets it, and only a tap on the error
        // panel clears it, so a later successful load still shows the error panel until that tap.
        boolean isInErrorState = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("fuck", "worinimabi11111111111111111111==>" + url);
            String s=url;
            // The loginKey parameter is added only for a same-host link that does not already
            // contain it. The key comes from BaseApplication.LOGIN_KEY, or from
            // ConstantUtils.getLoginKey() when that is empty. Example: "…/page?id=3" becomes
            // "…/page?id=3&loginKey=K", and "…/page" becomes "…/page?loginKey=K".
            if (!s.contains("loginKey") && isSameHost(url, view.getUrl())) {
                s = s + (s.contains("?") ? "&" : "?") + "loginKey=" + (TextUtils.isEmpty(BaseApplication.LOGIN_KEY) ? ConstantUtils.getLoginKey() : BaseApplication.LOGIN_KEY);
            }
            Log.d("fuck", "worinimabi222222222222222==>" + url);
            // The test looks at the original url, not the rewritten s. Other links open in a new
            // WebViewAtyNew screen and this view stops loading; goFindIndex links load in place.
            // Returning true stops the WebView's own default load in both cases.
            if(!url.contains("app/hospital!goFindIndex?")){
                WebViewAtyNew.start(MyWebView.this.getContext(), s);
                view.stopLoading();
            }else{
                view.loadUrl(s);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("fuck", "onPageStarted==>" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Syncing here writes the page's cookies to storage before the finish callback runs.
            CookieSyncManager.getInstance().sync();
            if (!isInErrorState) {
                mWebView.setVisibility(VISIBLE);
                rlError.setVisibility(GONE);
            } else {
                mWebView.setVisibility(GONE);
                rlError.setVisibility(VISIBLE);
            }
            // The callback fires on every page finish, including one that ended in an error.
            if (onLoadFinishCallback != null) {
                onLoadFinishCallback.onLoadComplete();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            isInErrorState = true;
            rlError.setVisibility(VISIBLE);
            mWebView.setVisibility(GONE);
            // The listener is set again on each error. A tap clears the flag and reloads, and the
            // page shows again at the next finish if no new error arrives.
            rlError.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    isInErrorState = false;
                    mWebView.reload();
                }
            });

        }
    };


    /**
     * WebView calls these methods on its own background thread, not the UI thread, so onPay
     * listeners must post any UI work.
     */
    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void login(String url) {
            Log.d("fuck", "url==>" + url);
            // The url argument is only logged. This always opens LoginAty with the value 1.
            LoginAty.start(getContext(), 1);
        }


        @JavascriptInterface
        public void rewardPay(String amount, String payWay) {
            if (onJavaObjCallback != null) {
                onJavaObjCallback.onPay(amount, payWay);
            }
        }

        @JavascriptInterface
        public void getSource(String html) {
        }
    }
}
