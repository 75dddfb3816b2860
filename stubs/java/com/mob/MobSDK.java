// Stand-in for the social-login SDK's MobSDK: init only keeps its arguments.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context sContext;
    private static String sAppKey;
    private static String sAppSecret;

    public static void init(Context context, String appKey, String appSecret) {
        sContext = context.getApplicationContext();
        sAppKey = appKey;
        sAppSecret = appSecret;
    }

    // 初始化时传入的应用 Context（分享登录的替身用它存本机账号）
    public static Context getContext() {
        return sContext;
    }
}
