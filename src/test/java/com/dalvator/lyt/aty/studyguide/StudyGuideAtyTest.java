/*
 * Covers buying membership from the Self tab's badge: the purchase screen creates an order on the
 * test server, and only the payType "wx" order is then paid by PayResults.pay, which closes the
 * screen, starts the result screen and makes the user VIP for a year. The payType "zfb" order
 * stays unpaid, the user stays non-VIP, and nothing is started. Each test logs in its own user, so
 * lastOrder finds only that test's order.
 */
package com.dalvator.lyt.aty.studyguide;

import android.content.Intent;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.aty.self.SelfPage;
import com.dalvator.lyt.server.User;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static com.dalvator.lyt.aty.Screens.click;
import static com.dalvator.lyt.aty.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buy VIP from the Self tab's "开通会员" badge: WeChat (paid by the test) or Alipay (stays
 * unpaid), the result screen, and the user is VIP for a year.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyGuideAtyTest {

    /**
     * Shared start of both tests: tapping the badge must ask for the BUY_MEMBER type, and the
     * screen's top bar must show its title.
     */
    private StudyGuideAty openFromSelfTab() {
        Intent intent = SelfPage.open().tap(R.id.img_state1);
        // The default -1 makes a missing extra fail the check instead of matching by chance.
        assertEquals(StudyGuideAty.BUY_MEMBER, intent.getIntExtra("type", -1));
        StudyGuideAty aty = Robolectric.buildActivity(StudyGuideAty.class, intent).setup().get();
        assertNotNull(aty.findViewById(R.id.topbar));
        assertEquals(true, shows(aty.findViewById(R.id.topbar), "购买会员"));
        return aty;
    }

    @Test
    public void paidWeChatOrderMakesTheUserVipAndShowsTheResult() {
        String userId = PayResults.loginOwnUser("13566100001", "钱多");
        StudyGuideAty aty = openFromSelfTab();
        click(aty.findViewById(R.id.tv_sure));
        // The order is created by a request after the click, so the test polls for it.
        TestServer.await(() -> PayResults.lastOrder(userId, "vip") != null);
        JsonObject order = PayResults.lastOrder(userId, "vip");
        // The order starts unpaid; only PayResults.pay marks it paid.
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals("wx", order.get("payType").getAsString());

        PayResults.pay(order);
        TestServer.await(() -> aty.isFinishing());
        Intent intent = shadowOf(aty).getNextStartedActivity();
        assertEquals(StudyGuideSucAty.class.getName(), intent.getComponent().getClassName());
        StudyGuideSucAty suc = Robolectric.buildActivity(StudyGuideSucAty.class, intent).setup().get();
        assertEquals("姓名: 钱多 先生", ((TextView) suc.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("手机号: 13566100001", ((TextView) suc.findViewById(R.id.tv_phone)).getText().toString());
        // The result screen shows the price as "299.0", while the order stores it as "299.00".
        assertEquals("已支付: ¥299.0元", ((TextView) suc.findViewById(R.id.tv_pay_price)).getText().toString());
        assertEquals("微信支付", ((TextView) suc.findViewById(R.id.tv_pay_type)).getText().toString());

        User user = TestServer.get().store().userById(userId);
        // One year from the test's clock; vipEndTime must be that date followed by a time as
        // "HH:mm:ss".
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        assertEquals(1, user.vip);
        assertTrue(user.vipEndTime, user.vipEndTime.matches(new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()) + " \\d\\d:\\d\\d:\\d\\d"));

        click(suc.findViewById(R.id.tv_sure));
        // The result screen's button returns to MainAty.
        assertEquals(MainAty.class.getName(), shadowOf(suc).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alipayCreatesAnUnpaidOrder() {
        String userId = PayResults.loginOwnUser("13566100002", "孙五");
        StudyGuideAty aty = openFromSelfTab();
        // Choosing this radio button makes the order's payType "zfb".
        click(aty.findViewById(R.id.radio_zfb));
        click(aty.findViewById(R.id.tv_sure));
        TestServer.await(() -> PayResults.lastOrder(userId, "vip") != null);
        JsonObject order = PayResults.lastOrder(userId, "vip");
        assertEquals("zfb", order.get("payType").getAsString());
        assertEquals("299.00", order.get("money").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        // An unpaid order leaves the user's vip at 0 and starts no activity.
        assertEquals(0, TestServer.get().store().userById(userId).vip);
        assertNull(shadowOf(aty).getNextStartedActivity());
    }
}
