// Stand-in for the share/sign-in SDK's Platform. There is no sign-in service here: authorizing
// completes at once with an account kept on this device. The first authorization makes an openid
// and unionid and saves them (with a placeholder nickname and an empty icon) in SharedPreferences,
// so the same device always signs in as the same account. Results reach the listener on the main
// looper; authorize() followed by showUser() gives one onComplete.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.UUID;

public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformActionListener listener;
    private boolean pending;
    private int pendingAction;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    // 没有客户端可跳，SSO 与否都一样
    public void SSOSetting(boolean disable) {
    }

    public boolean isAuthValid() {
        return prefs().getBoolean("authorized", false);
    }

    // 只清除授权，本机账号保留
    public void removeAccount(boolean removeCookie) {
        prefs().edit().putBoolean("authorized", false).apply();
    }

    public void authorize() {
        request(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        request(ACTION_USER_INFOR);
    }

    public PlatformDb getDb() {
        return new PlatformDb(prefs());
    }

    // 连着请求的授权和取用户信息合成一次回调
    private void request(int action) {
        pendingAction = action;
        if (pending) {
            return;
        }
        pending = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                pending = false;
                SharedPreferences prefs = prefs();
                if (prefs.getString("openid", null) == null) {
                    String openid = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
                    prefs.edit()
                            .putString("openid", openid)
                            .putString("unionid", "u" + UUID.randomUUID().toString().replace("-", "").substring(0, 27))
                            .putString("nickname", "用户" + openid.substring(openid.length() - 4))
                            .putString("icon", "")
                            .apply();
                }
                prefs.edit().putBoolean("authorized", true).apply();
                HashMap<String, Object> res = new HashMap<>();
                if (pendingAction == ACTION_USER_INFOR) {
                    res.put("openid", prefs.getString("openid", null));
                    res.put("unionid", prefs.getString("unionid", null));
                    res.put("nickname", prefs.getString("nickname", null));
                    res.put("headimgurl", prefs.getString("icon", null));
                }
                if (listener != null) {
                    listener.onComplete(Platform.this, pendingAction, res);
                }
            }
        });
    }

    private SharedPreferences prefs() {
        return MobSDK.getContext().getSharedPreferences("sharesdk_" + name, Context.MODE_PRIVATE);
    }
}
