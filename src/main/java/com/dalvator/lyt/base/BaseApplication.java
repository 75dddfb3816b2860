/*
 * Application class that sets global pull-to-refresh defaults, holds app-wide static state and
 * starts the third-party SDKs. onCreate fills the static context, the main-thread Handler, the
 * thread id and the login keys, so their getters return null or defaults before it runs. initIm
 * connects Tencent IM: text messages are only logged, while custom messages are parsed into
 * BeanMessage objects and posted on EventBus for the rest of the app. uncaughtException logs a
 * crash, then ends the process.
 */
package com.dalvator.lyt.base;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.bumptech.glide.request.target.ViewTarget;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.BeanMessage;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.ImUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.mob.MobApplication;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.TIMConnListener;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMLogListener;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserStatusListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.rtmp.TXLiveBase;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.List;

import org.simple.eventbus.EventBus;

public class BaseApplication extends MobApplication implements Thread.UncaughtExceptionHandler {

    /**
     * Both start empty and are filled from ConstantUtils at the end of onCreate.
     */
    public static String LOGIN_KEY = "";
    public static String COURSESTRUCTURE = "";

    private static final String TAG = "BaseApplication";
    // 设置下拉刷新的默认头部和底部
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Each layout that receives a default header also gets its primary colors set:
                // base_color with white.
                layout.setPrimaryColorsId(R.color.base_color, android.R.color.white);
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    /**
     * Instance state, unlike the static user info below, so it is reached through getInstance().
     */
    Bean_login_ajaxLoginByThird_action beanLogin;

    public Bean_login_ajaxLoginByThird_action getBeanLogin() {
        return beanLogin;
    }

    public void setBeanLogin(Bean_login_ajaxLoginByThird_action beanLogin) {
        this.beanLogin = beanLogin;
    }

    /**
     * Set in onCreate to the running application object.
     */
    private static BaseApplication instance;
    //创建全局上下文对象
    private static Context context;
    //创建全局主线程handler对象
    private static Handler handler;
    //创建全局主线程id
    private static int mainThreadId;
    //创建一个默认为未登录的登录类型
    private Types.LoginType loginType = Types.LoginType.UNLOGIN;

    /**
     * Static so any component can read the current user's info without a reference to the
     * application.
     */
    private static Bean_user_ajaxGetUserInfo_action beanUserInfo;

    public static Bean_user_ajaxGetUserInfo_action getBeanUserInfo() {
        return beanUserInfo;
    }

    public static void setBeanUserInfo(Bean_user_ajaxGetUserInfo_action beanUserInfo) {
        BaseApplication.beanUserInfo = beanUserInfo;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        BaseApplication.userName = userName;
    }

    public static String getPwd() {
        return pwd;
    }

    public static void setPwd(String pwd) {
        BaseApplication.pwd = pwd;
    }

    private static String userName;
    private static String pwd;

    /**
     * Default server host and port; setIp can change it at runtime.
     */
    private static String ip = "192.168.123.112:8888";

    public static String getIp() {
        return ip;
    }

    public static void setIp(String ip) {
        BaseApplication.ip = ip;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets classes from the secondary dex files
        // load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // Created in onCreate, which runs on the main thread, so this Handler posts to the main
        // looper.
        handler = new Handler();
        // Recorded so other code can compare against the main thread's id.
        mainThreadId = android.os.Process.myTid();

        // 初始化二维码库
        ZXingLibrary.initDisplayOpinion(this);
        //初始化Mob
        MobSDK.init(this, getAppkey(), getAppSecret());

        // 设置glide使用的View tag id
        ViewTarget.setTagId(R.id.tag_glide);
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        EventBus.getDefault().register(this);
        Log.d("liteavsdk", "liteav sdk version is : " + TXLiveBase.getSDKVersionStr());

        FileDownloader.setupOnApplicationOnCreate(this);
        // 直播间 IM：收到的自定义消息转成 BeanMessage 事件
        initIm();

        // Read last, after all SDKs have started.
        LOGIN_KEY = ConstantUtils.getLoginKey();
        COURSESTRUCTURE = ConstantUtils.getCourseStructure();
    }

    /**
     * All four listeners are attached first, and TIMManager.init is called at the end.
     */
    private void initIm() {
        //初始化并设置消息监听器
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {

            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                // Every element of every message is examined; one message can carry several
                // elements of mixed types.
                for (TIMMessage msg : msgs) {
                    for (int i = 0; i < msg.getElementCount(); i++) {
                        TIMElem elem = msg.getElement(i);
                        TIMElemType elemType = elem.getType();
                        Log.d("getMessage", "elem type: " + elemType.name());
                        if (elemType == TIMElemType.Text) {
                            TIMTextElem timTextElem = (TIMTextElem) elem;
                            Log.e("聊天数据", timTextElem.getText());
                            String content = timTextElem.getText();
                        }
                        else if (elemType == TIMElemType.Image) {
                            // 图片消息不处理
                        } else if (elemType == TIMElemType.Custom) {
                            TIMCustomElem timCustomElem = (TIMCustomElem) elem;
                            // Decoded with the platform default charset, then turned by ImUtil
                            // into a BeanMessage that is posted to EventBus subscribers.
                            byte[] arry = timCustomElem.getData();
                            String str = new String(arry);
                            Log.d("getMessage", str + "");

                            BeanMessage beanMessage = ImUtil.doSomething(str);
                            EventBus.getDefault().post(beanMessage);
                        }
                    }
                }
                // Returning false leaves the messages for any other registered message listeners.
                return false;
            }

        });

        // Connection, log and user-status events are only logged; none of them changes app state.
        TIMManager.getInstance().setConnectionListener(new TIMConnListener() {

            @Override
            public void onConnected() {
                Log.e("IM_init", "connected");
            }

            @Override
            public void onDisconnected(int code, String desc) {
                Log.e("IM_init", "disconnected");

            }

            @Override
            public void onWifiNeedAuth(String name) {
                Log.e("IM_init", "disconnected>>>>>" + name);

            }
        });


        TIMManager.getInstance().setLogListener(new TIMLogListener() {
            @Override
            public void log(int level, String tag, String msg) {
                Log.e("IM_init", tag + ">>>>" + msg);
            }
        });
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                Log.e("IM_init", "onForceOffline");
            }

            @Override
            public void onUserSigExpired() {
                Log.e("IM_init", "onUserSigExpired");
            }

        });

        TIMManager.getInstance().init(this);
    }


    /**
     * Returns the object stored in onCreate; if called before that, it builds a new
     * BaseApplication and keeps it.
     */
    public static BaseApplication getInstance() {
        if (instance == null) {
            instance = new BaseApplication();
        }
        return instance;
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    public Types.LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(Types.LoginType loginType) {
        this.loginType = loginType;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {
        // The log line is written from a new thread while the crashing thread waits.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("TAG", "currentThread:" + Thread.currentThread() + "---thread:" + thread.getId() + "---ex:" + ex.toString());
            }
        }).start();
        // The two-second pause gives the logging thread time to finish before the process kills
        // itself.
        SystemClock.sleep(2000);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
