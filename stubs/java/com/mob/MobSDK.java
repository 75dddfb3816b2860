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
}
