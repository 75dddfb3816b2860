/*
 * Hosts an AgentWeb page: it adds the login key to same-site URLs, sends the user to the login
 * screen when needed, and starts the WeChat or Alipay payments the page asks for. Each navigation
 * passes through the WebViewClient, which rewrites the URL with judgeUrlHaveLoginKey. A
 * RefreshEvent reloads the page with the key and marks that the next back step or Q&A title should
 * reload once more. The page calls the "appNative" object to log in or pay. Payment goes through
 * the presenter and the model back to getWxOrder or getAliOrder, and Alipay results come back
 * through mHandler.
 */
package com.dalvator.lyt.aty.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.lgoin.RefreshEvent;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseMyAty;
import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.AuthResult;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.bean.PayResult;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.CommonIndicator;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.GoldPayWayPopup;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class WebViewAtyNew extends BaseMyAty<WebViewAtyNew, WebPresenter> implements IWebView {

    /**
     * Created in initAgentWeb during initView. The client callbacks, onRefresh and onBackPressed
     * all read its WebView, so they rely on initView having run.
     */
    protected AgentWeb mAgentWeb;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.topbar)
    CompatTopBar topBar;
    /**
     * Holds the latest URL: first set from the intent, then replaced by each intercepted
     * navigation, and rewritten by onRefresh before the reload.
     */
    private String mUrl = "";
    /**
     * Host of the starting URL, which isOwnHost treats as a site of its own next to the base URL's
     * host. It stays null when no url extra is given.
     */
    private String mStartHost;
    /**
     * Built on the first rewardPay call and reused after that.
     */
    private GoldPayWayPopup goldWithdrawWayPopup;
    private IWXAPI api;
    /**
     * Copies the page title into the top bar and uses that title to choose reload and back
     * behaviour.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            topBar.setTitleText(title);
            switch (title){
                // On the Q&A page, if a login refresh is pending and the user is logged in, the
                // current URL is reloaded with the key after 500 ms, and the next back press then
                // leaves the activity.
                case "社交问答":
                    if (shouldRefreshGoBackUrl && BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) { //已登录时刷新当前页面
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final String url = mAgentWeb.getWebCreator().getWebView().getUrl();
                                mAgentWeb.getWebCreator().getWebView().loadUrl(judgeUrlHaveLoginKey(url));
                                canGoBack=false;
                            }
                        },500);
                        // Cleared at once, so later title events for this page schedule no more
                        // reloads.
                        shouldRefreshGoBackUrl = false;
                    }
                    break;
                // A page with the login title is stepped back over at once, so the web login page
                // does not stay on screen.
                case "登录":
                    mAgentWeb.back();
                    break;
                // Any other title turns web-history back navigation on again.
                default:
                    canGoBack = true;
                    break;

            }

        }
    };
    private boolean isLoadUrl = false;
    /**
     * Routes every navigation through the app, so the login check and the key appending apply to
     * each link.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        boolean isInErrorState = false;


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            mUrl = uri.toString();
            Log.d("fuck", "shouldOverrideUrlLoading==》" + mUrl);
            // Example: if a link contains goWebViewLoginUI while LOGIN_KEY is empty, loading stops
            // and LoginAty opens. Once the user is logged in, the same link falls through and
            // loads with the key.
            if (mUrl.contains("goWebViewLoginUI")) {//登陆检测
                if (TextUtils.isEmpty(BaseApplication.LOGIN_KEY)) {//没有登录
                    view.stopLoading();
                    LoginAty.start(WebViewAtyNew.this, 1);
                    return true;
                }
            }
            // Returning true after loading the rewritten URL here stops the WebView from also
            // loading the original one.
            view.loadUrl(judgeUrlHaveLoginKey(mUrl));
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("fuck", "onPageStarted==>" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("fuck", "onPageFinished==》" + url);


        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            isInErrorState = true;
        }
    };
    /**
     * When false, back closes the activity instead of stepping through web history. It is set
     * false after a post-login reload and set true again by the next page title that is neither
     * the Q&A nor the login title.
     */
    private boolean canGoBack = true;
    /**
     * Set by onRefresh after a login. The next back step or Q&A title then reloads the page with
     * the key, and only once.
     */
    private boolean shouldRefreshGoBackUrl = false;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created while the activity is constructed on the main thread, so it runs on the main looper.
     * zfbpay's worker thread posts the Alipay result here, so the toasts appear on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in zfbpay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status "9000" counts as success; every other status shows the
                    // failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {


                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        UiUtils.showToast("支付成功,获取后台最新结果");


                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。

                        UiUtils.showToast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        UiUtils.showToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        UiUtils.showToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                case 999: {
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter(this);
    }

    @Override
    protected void initView() {
        // The top bar's back arrow goes through onBackPressed, so it follows the same web-history
        // rules as the system back key.
        topBar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {//返回键监听
            @Override
            public void leftClick() {
                onBackPressed();
            }
        });
        initAgentWeb();
    }

    /**
     * Builds the AgentWeb inside container with a 10-pixel-high progress bar as its indicator. It
     * uses this class's two clients, strict security checks and a custom error page, and it does
     * not open other apps. It then loads the intent's url and exposes InJavaScriptLocalObj to the
     * page.
     */
    private void initAgentWeb() {
        CommonIndicator commonIndicator = new CommonIndicator(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_states));

        commonIndicator.addView(progressBar, layoutParams);

        mUrl = getIntent().getStringExtra("url");
        // A null url leaves the host null, and isOwnHost's case-insensitive comparison then simply
        // fails to match it.
        mStartHost = mUrl == null ? null : Uri.parse(mUrl).getHost();

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .setCustomIndicator(commonIndicator)//设置 ProgressBar 进度条 以及颜色。
                .setWebViewClient(mWebViewClient)//WebViewClient
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(mUrl);
        // Page scripts reach the bridge methods below as appNative.login, appNative.rewardPay and
        // appNative.getSource.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("appNative", new InJavaScriptLocalObj());
        AgentWebConfig.debug();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * WebPresenter calls this with the server-built order, and payment starts right away.
     */
    @Override
    public void getWxOrder(Bean_wxPay_ajaxJoinOfflineCourse_action data) {
        wxpay(data);

    }

    @Override
    public void getAliOrder(Bean_zfbPay_ajaxJoinOfflineCourse_action data) {
        zfbpay(data);
    }

    /**
     * Copies the server's prepay fields into a WeChat PayReq and sends it through an IWXAPI
     * created for the order's app id. "Sign=WXPay" is the fixed package value the WeChat SDK
     * expects for app payments.
     */
    private void wxpay(Bean_wxPay_ajaxJoinOfflineCourse_action wxBean) {
        api = WXAPIFactory.createWXAPI(this, wxBean.getAppId());
        PayReq request = new PayReq();
        request.appId = wxBean.getAppId();
        request.partnerId = wxBean.getMchId();
        request.prepayId = wxBean.getPrepayId();
        request.nonceStr = wxBean.getNonceStr();
        request.timeStamp = wxBean.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = wxBean.getPaySign();
        api.sendReq(request);
    }

    /**
     * Runs when a RefreshEvent arrives through the event bus. After 300 ms it rewrites mUrl and
     * reloads it, and it marks that the next back step should reload too.
     */
    @Subscriber
    public void onRefresh(RefreshEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mUrl.contains("goWebViewLoginUI")) {
                    if (mUrl.contains("reUrl=")) {
                        // Adding 6 skips the six characters of "reUrl=".
                        mUrl = Uriconfig.getBaseUrl() + mUrl.substring(mUrl.indexOf("reUrl=") + 6, mUrl.length());
                    }
                    try {
                        mUrl = URLDecoder.decode(mUrl, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Log.d("fuck", "onRefreshUrl==>" + mUrl);
                }

                // Covers the same three cases as judgeUrlHaveLoginKey. Foreign hosts are left
                // unchanged, a URL without loginKey gets it added after "?" or "&", and an empty
                // trailing "loginKey=" is filled in.
                if (!isOwnHost(mUrl)) {
                    Log.d("onRefresh", "333==> " + mUrl);
                } else if (!mUrl.contains("loginKey")) {
                    mUrl = mUrl + (mUrl.contains("?") ? "&" : "?") + "loginKey=" + (BaseApplication.LOGIN_KEY.isEmpty() ? ConstantUtils.getLoginKey() : BaseApplication.LOGIN_KEY);
                    Log.d("onRefresh", "111==>" + mUrl.substring(0, mUrl.lastIndexOf("loginKey=") - 1));
                } else {
                    Log.d("onRefresh", "222==> " + mUrl);
                    if (mUrl.endsWith("loginKey=")) {
                        mUrl = mUrl + (BaseApplication.LOGIN_KEY.isEmpty() ? ConstantUtils.getLoginKey() : BaseApplication.LOGIN_KEY);
                    }
                }
                mAgentWeb.getWebCreator().getWebView().loadUrl(mUrl);
            }
        }, 300);
        // Set right away, before the delayed reload runs.
        shouldRefreshGoBackUrl = true;
        Log.d("fuck", "shouldRefreshGoBackUrl=1111=>" + shouldRefreshGoBackUrl);

    }

    /**
     * Compares the URL's host, ignoring case, with the base URL's host and the starting host. A
     * URL with no host, such as a relative or javascript: URL, counts as foreign.
     */
    private boolean isOwnHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String baseHost = Uri.parse(String.valueOf(Uriconfig.getBaseUrl())).getHost();
        return host.equalsIgnoreCase(baseHost) || host.equalsIgnoreCase(mStartHost);
    }

    private String judgeUrlHaveLoginKey(String url) {
        String newUrl;
        if (!isOwnHost(url)) { //非本站地址不附加loginKey
            newUrl = url;
        } else if (!url.contains("loginKey")) { //判断url中是否包含loginKey
            newUrl = url + ((url.contains("?") ? "&" : "?") + "loginKey=" + (BaseApplication.LOGIN_KEY.isEmpty() ? ConstantUtils.getLoginKey() : BaseApplication.LOGIN_KEY));
            Log.d("fuck", "wocaonimab==>" + url);
        } else {//有loginkey字段
            if (url.endsWith("loginKey=")) { //判断后面是否有值
                newUrl = url + (BaseApplication.LOGIN_KEY.isEmpty() ? ConstantUtils.getLoginKey() : BaseApplication.LOGIN_KEY);
            } else {//后面有值
                newUrl = url;
            }
        }

        return newUrl;
    }

    /**
     * If canGoBack is false, back closes the activity. Otherwise back steps through web history
     * when it can. If a login refresh is pending, the page it lands on is reloaded with the key
     * after 500 ms, and the next back press then closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (!canGoBack) {
            super.onBackPressed();
            return;
        }
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.back();
            Log.d("fuck", "shouldRefreshGoBackUrl==>" + shouldRefreshGoBackUrl);
            if (shouldRefreshGoBackUrl) {//重新加载url
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final String url = mAgentWeb.getWebCreator().getWebView().getUrl();//拿到当前的url
                        mAgentWeb.getWebCreator().getWebView().loadUrl(judgeUrlHaveLoginKey(url));//加载url
                        canGoBack = false;
                    }
                }, 500);
                shouldRefreshGoBackUrl = false;
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted to mHandler under SDK_PAY_FLAG.
     */
    private void zfbpay(Bean_zfbPay_ajaxJoinOfflineCourse_action zfbBean) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WebViewAtyNew.this);
                Map<String, String> result = alipay.payV2(zfbBean.getOrderString(), true);
                LogUtil.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Launches this screen with the URL in the "url" extra, which initAgentWeb reads.
     */
    public static void start(Context ctx, String url) {
        Intent intent = new Intent(ctx, WebViewAtyNew.class);
        intent.putExtra("url", url);
        ctx.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_webview_new;
    }

    /**
     * Methods the page's JavaScript can call. They run on a WebView background thread, not on the
     * UI thread, which is why rewardPay switches threads.
     */
    final class InJavaScriptLocalObj {

        /**
         * Opens LoginAty only when no login key is held; the url argument is only logged.
         */
        @JavascriptInterface
        public void login(String url) {
            Log.d("InJavaScriptLocalObj", "loginurl==>" + url);
            if (TextUtils.isEmpty(BaseApplication.LOGIN_KEY)) {//没有登录
                LoginAty.start(WebViewAtyNew.this, 1);
            }
        }

        /**
         * Moves to the UI thread to show the pay-way popup. When the user picks a way, it converts
         * the amount to fen and starts a WeChat or Alipay payment through the presenter.
         */
        @JavascriptInterface
        public void rewardPay(final String id, final String money) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first call builds the popup and sets its title. Later calls reuse it and
                    // call showDefault.
                    if (goldWithdrawWayPopup == null) {
                        goldWithdrawWayPopup = new GoldPayWayPopup(WebViewAtyNew.this,
                                container, R.layout.pop_gold_pay_way);
                        goldWithdrawWayPopup.setTitle("选择支付方式");
                    } else {
                        goldWithdrawWayPopup.showDefault(container);
                    }
                    // The listener is replaced on every call, so the button pays with this call's
                    // id and money.
                    goldWithdrawWayPopup.setListener(new GoldPayWayPopup.GoldPayWayListener() {
                        @Override
                        public void clickBuy(boolean isWeChat) {
                           double fen;
                            try {
                                // Example: "12.5" gives 1250.0, which is sent as "1250".
                                // Math.round keeps 0.29 * 100 = 28.999999999999996 from becoming
                                // 28. A non-numeric money string makes the choice do nothing.
                                fen = Double.valueOf(money) * 100;//转化为分
                            } catch (NumberFormatException e) {
                                return;
                            }
                            if (isWeChat) {
                                mPresenter.wxPay(id, String.valueOf((int) Math.round(fen)));
                            } else{
                                mPresenter.aliPay(id, String.valueOf((int) Math.round(fen)));
                            }
                        }
                    });
                }
            });

        }

        @JavascriptInterface
        public void getSource(String id) {

        }
    }
}
