// Stand-in for the JPush Android client's JPushInterface (no Android client is served): keeps the alias set on this device.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String sAlias;

    // 设置别名（sequence 只用来对应回调，这里没有推送服务，不回调）
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static String getAlias() {
        return sAlias;
    }
}
