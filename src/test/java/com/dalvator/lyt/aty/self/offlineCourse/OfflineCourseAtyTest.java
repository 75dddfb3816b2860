/*
 * Opens the offline course sign-up page for course 5 as a newly logged-in user, places a WeChat
 * order through the pay-method popup, and feeds a payment outcome back through PayResults. A paid
 * order must close the page, start the success page and mark the course bought. A cancelled or
 * failed result must only show a toast. Both cases share the text, open and signUp helpers, and
 * signUp has to run after open because it needs the loaded page's button.
 */
package com.dalvator.lyt.aty.self.offlineCourse;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.offlineCourseSuc.OfflineCourseSucAty;
import com.dalvator.lyt.server.PayApi;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offline course sign-up page, its WeChat order, and after payment the success page; a
 * cancelled or failed WeChat result leaves the order unpaid and the page open.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseAtyTest {

    /**
     * Finds the TextView by id under the given root; scoping the search to one compound widget
     * tells apart the tv_right or edit views that several widgets on the page repeat.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // 课程详情的线下课入口：只带课程 id
    private static OfflineCourseAty open() {
        // Only the course id is passed, as from the course detail entry; the page loads everything
        // else itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineCourseAty.class).putExtra("id", "5");
        OfflineCourseAty aty = Robolectric.buildActivity(OfflineCourseAty.class, intent).setup().get();
        // The price stays empty until the course has loaded, so non-empty price text is the ready
        // signal.
        TestServer.await(() -> text(aty.getWindow().getDecorView(), R.id.tv_price).length() > 0);
        return aty;
    }

    // 报名 → 支付方式弹窗（默认微信）→ 确认支付，等后台建好订单
    private static JsonObject signUp(OfflineCourseAty aty, String userId) {
        // The page's sign-up button and the popup's confirm button share the id tv_login, so the
        // popup is taken from the application and searched on its own.
        PayResults.click(aty.findViewById(R.id.tv_login));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Orders are counted first so the await can spot the new row, whatever orders earlier
        // cases left behind.
        int before = TestServer.get().store().table("orders").size();
        PayResults.click(popup.getContentView().findViewById(R.id.tv_login));
        TestServer.await(() -> TestServer.get().store().table("orders").size() > before);
        // The newest offline order of this user is the one just created.
        return PayResults.lastOrder(userId, "offline");
    }

    @Test
    public void signUpOrderThenPaidResultOpensTheSuccessPage() {
        String userId = PayResults.loginOwnUser("13900000050", "卫兰");
        OfflineCourseAty aty = open();
        assertEquals("线下：朗诵实战工作坊", text(aty.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("¥299.00", text(aty.getWindow().getDecorView(), R.id.tv_price));
        assertEquals("杭州", text(aty.findViewById(R.id.widget_city), R.id.tv_right));
        // The name given at login is prefilled in the name field.
        assertEquals("卫兰", text(aty.findViewById(R.id.widget_name), R.id.edit));

        JsonObject order = signUp(aty, userId);
        assertEquals("5", order.get("targetId").getAsString());
        // The order stores the price as a plain two-decimal string, without the ¥ sign the page
        // shows.
        assertEquals("299.00", order.get("money").getAsString());
        assertFalse(order.get("paid").getAsBoolean());

        PayResults.pay(order);
        // The page finishing is the signal that the paid result was handled.
        TestServer.await(aty::isFinishing);
        Intent started = shadowOf(aty).getNextStartedActivity();
        assertEquals(OfflineCourseSucAty.class.getName(), started.getComponent().getClassName());
        assertTrue(PayApi.bought(TestServer.get().store(), userId, "offline", "5"));

        OfflineCourseSucAty suc = Robolectric.buildActivity(OfflineCourseSucAty.class, started).setup().get();
        TestServer.await(() -> text(suc.getWindow().getDecorView(), R.id.tv_content).length() > 0);
        // The success content joins the course title and the teacher line with a newline.
        assertEquals("线下：朗诵实战工作坊\n讲师: 李老师", text(suc.getWindow().getDecorView(), R.id.tv_content));
        assertEquals("西湖区文三路 100 号 3 楼", text(suc.findViewById(R.id.widget_address), R.id.tv_right));
    }

    @Test
    public void cancelledOrFailedResultLeavesTheOrderUnpaidAndThePageOpen() {
        String userId = PayResults.loginOwnUser("13900000052", "蒋涛");
        OfflineCourseAty aty = open();
        JsonObject order = signUp(aty, userId);

        // -2 must produce the cancel toast and -1 the failure toast; each toast is awaited before
        // the next result is sent, so the two are not mixed up.
        PayResults.wxResult(-2);
        TestServer.await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        PayResults.wxResult(-1);
        TestServer.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Neither result closes the page or marks the course bought.
        assertFalse(aty.isFinishing());
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(PayApi.bought(TestServer.get().store(), userId, "offline", "5"));
    }
}
