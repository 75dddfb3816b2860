/*
 * Drives the reward bridge of the in-app web page from start to finish. It logs in a fresh user,
 * opens WebViewAtyNew on a test-server page and finds the WebView in the decor view. It then takes
 * the object registered as "appNative" and calls rewardPay on it by reflection three times on the
 * same page. After each call it taps the popup's pay button and waits for the server to store the
 * order. It then checks the order's target, its money with two decimals, its pay type and that it
 * is still unpaid.
 */
package com.dalvator.lyt.aty.web;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A community page opened from the Find tab calls appNative.rewardPay(id, money) with the money in
 * yuan; the pay popup (WeChat chosen by default) asks the server for an unpaid question award order,
 * each call for its own question and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewAtyNewRewardTest {

    /**
     * Depth-first search that tests a view before its children and returns the first WebView
     * found. It returns null when the tree has none, and the shadowOf call that follows would then
     * fail.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void rewardPayFromThePageCreatesAnUnpaidAwardOrder() {
        String userId = PayResults.loginOwnUser("13900000013", "孔明");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewAtyNew.class)
                .putExtra("url", TestServer.get().baseUrl() + "app/hospital!goFindIndex?loginKey=x");
        WebViewAtyNew aty = Robolectric.buildActivity(WebViewAtyNew.class, intent).setup().get();
        // The shadow returns the object the activity registered for the page, so calling its
        // methods here stands in for the page script calling them.
        Object appNative = shadowOf(webView(aty.getWindow().getDecorView())).getJavascriptInterface("appNative");

        // 页面上问题 2 打赏 5 元
        ReflectionHelpers.callInstanceMethod(appNative, "rewardPay",
                ClassParameter.from(String.class, "2"), ClassParameter.from(String.class, "5"));
        // The popup that rewardPay opened. Later taps reuse this reference rather than fetching
        // the popup again.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(true, popup.isShowing());
        // The tap sends the order request in the background with the default WeChat type, so the
        // order can only be read after the await below.
        PayResults.click(popup.getContentView().findViewById(R.id.tv_login));
        TestServer.await(() -> PayResults.lastOrder(userId, "questionAward") != null);

        JsonObject order = PayResults.lastOrder(userId, "questionAward");
        assertEquals("2", order.get("targetId").getAsString());
        // The page passed "5", and the stored money is "5.00", so amounts are kept with two
        // decimal places.
        assertEquals("5.00", order.get("money").getAsString());
        assertEquals("wx", order.get("payType").getAsString());
        assertFalse(order.get("paid").getAsBoolean());

        // 同一页面再为问题 3 打赏 8 元：订单是这次的问题和金额
        ReflectionHelpers.callInstanceMethod(appNative, "rewardPay",
                ClassParameter.from(String.class, "3"), ClassParameter.from(String.class, "8"));
        PayResults.click(popup.getContentView().findViewById(R.id.tv_login));
        // Waiting on lastOrder being non-null would pass at once here, because the first order
        // already exists. Waiting for this user's second order row makes sure the new order is
        // stored before it is read.
        TestServer.await(() -> TestServer.get().store().rows("orders", "userId", userId).size() == 2);
        order = PayResults.lastOrder(userId, "questionAward");
        assertEquals("3", order.get("targetId").getAsString());
        assertEquals("8.00", order.get("money").getAsString());

        // 打赏 19.99 元：订单金额不少一分
        ReflectionHelpers.callInstanceMethod(appNative, "rewardPay",
                ClassParameter.from(String.class, "2"), ClassParameter.from(String.class, "19.99"));
        PayResults.click(popup.getContentView().findViewById(R.id.tv_login));
        TestServer.await(() -> TestServer.get().store().rows("orders", "userId", userId).size() == 3);
        // An amount with cents must come back exactly, "19.99" and not "19.98" or "20.00", so no
        // rounding may creep in on the way to the order.
        assertEquals("19.99", PayResults.lastOrder(userId, "questionAward").get("money").getAsString());
    }
}
