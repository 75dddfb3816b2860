/*
 * Shows an exam web page in a WebView and leaves navigation to the page's own script. initView
 * picks the page address from the "from" extra and registers TitleMsg as "androidObj", so the page
 * can call setTitle and back. setTitle runs on a thread other than the main thread, so it posts a
 * message that MainHandler handles by setting the top-bar title on the main thread; back finishes
 * the screen. The top-bar left button and the system back key both run the page's back() function
 * instead of closing the screen. onResume runs reloadDate() each time the screen comes back to the
 * foreground.
 */
package com.dalvator.lyt.aty.exam;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.WebUtils;
import com.dalvator.lyt.web.MyWebChromeClient;
import com.dalvator.lyt.web.MyWebViewClient;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.ref.WeakReference;

/**
 * 考试界面
 */
public class ExamAty extends BaseCompatAty implements MyWebViewClient.WebViewLoadListener, MyWebChromeClient.WebChromeStatusListener {
    private static final String TAG = "ExamAty";
    /**
     * Set when ButterKnife.bind(this) runs in onCreate; ExamAty_ViewBinding looks it up by
     * R.id.exam_web.
     */
    @BindView(R.id.exam_web)
    WebView web;
    /**
     * Kept from initTopBar so MainHandler can change the title later.
     */
    private CompatTopBar mTopBar;
    private View mView;
    private String from;
    /**
     * Message what code for a title update; MainHandler reads the title string from msg.obj.
     */
    private static final int SET_TOPBAR_TITLE_MSG = 0;
    /**
     * MainHandler holds this activity only through a weak reference, so queued title messages do
     * not keep a finished screen in memory.
     */
    private Handler mHandler = new MainHandler(this);
    /**
     * Below KITKAT (API 19) script is run with loadUrl, because evaluateJavascript is only
     * available from KITKAT on.
     */
    private final int version = Build.VERSION.SDK_INT;

    @Override
    protected void initTopBar(final CompatTopBar mTopBar) {
        mTopBar.setVisibility(View.VISIBLE);
        this.mTopBar = mTopBar;
        // The left button does not finish the screen itself; it asks the page to go back, and the
        // page can call androidObj.back to close it.
        mTopBar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                if (version < Build.VERSION_CODES.KITKAT) {
                    web.loadUrl("javascript:back()");
                } else {
                    // The callback is empty because the script's return value is not used.
                    web.evaluateJavascript("javascript:back()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_exam_web);
        return mView;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void initView() {
        // Stays empty when "from" matches neither known value.
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra("from");
        }
        // userExam loads the exam page with the login key and course structure; collegePartExam
        // loads another page with examId and collegeId, read from the same intent.
        if (from.equals("userExam")) {
            url = Uriconfig.baseUrl + "exam/dist/index.html?type=android&loginKey=" + ConstantUtils.getLoginKey() + "&setcourseStructure=" + ConstantUtils.getCourseStructure();
        } else if (from.equals("collegePartExam")) {
            String collegeId = intent.getStringExtra("collegeId");
            String examId = intent.getStringExtra("examId");
            url = Uriconfig.baseUrl + "cs/dist/index.html?type=android&loginKey=" + ConstantUtils.getLoginKey() + "&examId=" + examId + "&collegeId=" + collegeId;
        }
        // The onJsAlert override only defers to MyWebChromeClient; this activity is passed as the
        // listener to both clients.
        WebUtils.initWebViewSettings(web, new MyWebChromeClient(this) {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        }, new MyWebViewClient(this));
        // 注册js交互接口 用于设置标题和返回
        web.addJavascriptInterface(new TitleMsg(), "androidObj");
        // Loaded after addJavascriptInterface, because an added interface only becomes visible to
        // pages loaded after that call.
        web.loadUrl(url);
    }


    /**
     * super is not called, so the back key alone never closes the screen; closing depends on the
     * page calling androidObj.back.
     */
    @Override
    public void onBackPressed() {
        // 返回操作交给网页处理
        if (version < Build.VERSION_CODES.KITKAT) {
            web.loadUrl("javascript:back()");
        } else {
            web.evaluateJavascript("javascript:back()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up R.id.exam_web in the window's decor view and throws if it is missing, so
        // super.onCreate must have set the layout first.
        ButterKnife.bind(this);
    }

    /**
     * The client callbacks are left empty; the page drives navigation and the title through
     * androidObj instead.
     */
    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {

    }

    @Override
    public void onPageStarted(String url) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public void onReceivedError() {

    }

    //接受页面title的标题 然后设置到界面中
    class TitleMsg {
        /**
         * Called from page script off the main thread, so the title goes through mHandler rather
         * than touching mTopBar here.
         */
        @JavascriptInterface
        public void setTitle(String msg) {
            Message message = mHandler.obtainMessage(SET_TOPBAR_TITLE_MSG, msg);
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void back(String msg) {
            finishAty();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (version < Build.VERSION_CODES.KITKAT) {
            web.loadUrl("javascript:reloadDate()");
        } else {
            web.evaluateJavascript("javascript:reloadDate()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    /**
     * Static, with a weak reference, so it keeps no strong link to the activity.
     */
    private static class MainHandler extends Handler {
        private WeakReference<ExamAty> activityReference;

        public MainHandler(ExamAty activity) {
            activityReference = new WeakReference<ExamAty>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ExamAty activity = activityReference.get();
            switch (msg.what) {
                case SET_TOPBAR_TITLE_MSG:
                    String msg1 = (String) msg.obj;
                    // Runs on the main thread, where the top bar may be changed; msg1 is the
                    // string the page passed to TitleMsg.setTitle.
                    activity.mTopBar.setTitleText(msg1);
                    break;
                default:
                    break;
            }
        }
    }
}
