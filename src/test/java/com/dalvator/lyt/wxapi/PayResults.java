package com.dalvator.lyt.wxapi;

import android.view.View;

import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.server.PayApi;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Test-only payment: the pay screens hand orders to the real WeChat SDK, which never pays here. A
 * test marks an order paid on the server and sends WeChat's answer through WXPayEntryActivity.
 * Tests log in their own users so that their orders leave the seeded users' purchases alone.
 */
public final class PayResults {

    private PayResults() {
    }

    /** Registers tel once (real name given) and logs it in through the server; returns the user id. */
    public static String loginOwnUser(String tel, String realName) {
        Store store = TestServer.get().store();
        synchronized (store) {
            if (store.userByTel(tel) == null) {
                store.addUser(tel).realName = realName;
            }
        }
        TestServer.login(tel);
        return store.userByTel(tel).id;
    }

    /** The user's newest order of this kind, or null. */
    public static JsonObject lastOrder(String userId, String kind) {
        Store store = TestServer.get().store();
        synchronized (store) {
            List<JsonObject> rows = store.rows("orders", "userId", userId);
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (rows.get(i).get("kind").getAsString().equals(kind)) {
                    return rows.get(i);
                }
            }
            return null;
        }
    }

    /** WeChat's answer to a payment, as the SDK hands it to the callback activity (0 paid, -1 failed, -2 cancelled). */
    public static void wxResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
    }

    /**
     * Clicks a view bound with ButterKnife's @OnClick. Its debouncing flag is static and is reset by
     * a post to the clicked view, which never runs once that view is detached (a dismissed popup, a
     * finished test); a fresh click would then be dropped.
     */
    public static void click(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    /** The order is paid on the server, then WeChat reports success. */
    public static void pay(JsonObject order) {
        TestServer.settle();//the screen has its answer (and the order's number)
        PayApi.paid(TestServer.get().store(), order.get("orderNo").getAsString());
        wxResult(0);
    }
}
