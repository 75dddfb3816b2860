/*
 * Opens CollegePayAty directly with the extras the college detail screen sends, and drives its buy
 * button against the shared server. The first two tests wait for the order row to appear in the
 * server's store and check its fields. They then report the order paid through PayResults and
 * expect the PayFinishDialog's positive button to finish the screen. The third test pays two
 * organization orders and reads the server's tables to check the seats they add and the orders
 * recorded. Organizations are looked up by admin before one is created.
 */
package com.dalvator.lyt.aty.collegepay;

import android.content.Intent;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetailNew_action;
import com.dalvator.lyt.server.PayApi;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.widget.PayFinishDialog;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A person buys a college and an organization admin buys seats, each started with the extras
 * of the college detail's two buy buttons; then the seats a paid organization order adds.
 */
@RunWith(RobolectricTestRunner.class)
public class CollegePayAtyTest {

    /**
     * Only the fields the pay screen reads here are set; the price it shows is the fee with a ¥
     * prefix, as the first test checks.
     */
    private static Bean_college_ajaxGetCollegeDetailNew_action college(String id, String name, String fee) {
        Bean_college_ajaxGetCollegeDetailNew_action bean = new Bean_college_ajaxGetCollegeDetailNew_action();
        bean.setCollegeId(id);
        bean.setCollegeName(name);
        bean.setCollegeFee(fee);
        bean.setImgUrl("");
        bean.setExpirationDate("2027-06-15");
        return bean;
    }

    // 测试自己的企业，管理员为 userId
    private static String ownOrg(String userId) {
        Store store = TestServer.get().store();
        // Locking the store makes the lookup and the insert one step for any other code that locks
        // it, so an admin gets at most one organization from here.
        synchronized (store) {
            List<JsonObject> orgs = store.rows("orgs", "adminUserId", userId);
            if (!orgs.isEmpty()) {
                // The first matching organization is reused, so a second call for the same admin
                // returns the same id.
                return orgs.get(0).get("id").getAsString();
            }
            JsonObject org = new JsonObject();
            org.addProperty("name", "测试培训学校");
            org.addProperty("adminUserId", userId);
            org.addProperty("isPass", "1");
            return store.insert("orgs", org).get("id").getAsString();
        }
    }

    private static JsonObject seats(String orgId, String collegeId) {
        // Returns the first seat row for this college in the organization, or null if none has
        // been created.
        for (JsonObject r : TestServer.get().store().rows("orgColleges", "orgId", orgId)) {
            if (r.get("collegeId").getAsString().equals(collegeId)) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void personalCollegeOrderThenPaidResultClosesAfterFinish() {
        String userId = PayResults.loginOwnUser("13900000062", "吴芳");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollegePayAty.class)
                .putExtra("id", "2").putExtra("bean", college("2", "演讲主持学院", "199.00")).putExtra("isOrg", "no");
        CollegePayAty aty = Robolectric.buildActivity(CollegePayAty.class, intent).setup().get();
        assertEquals("演讲主持学院", ((TextView) aty.findViewById(R.id.college_name_tv)).getText().toString());
        assertEquals("¥199.00", ((TextView) aty.findViewById(R.id.college_price_tv)).getText().toString());

        PayResults.click(aty.findViewById(R.id.tv_sure));
        // The order is created by a background request, so the test waits for it in the store
        // instead of reading it right after the tap.
        TestServer.await(() -> PayResults.lastOrder(userId, "college") != null);
        JsonObject order = PayResults.lastOrder(userId, "college");
        assertEquals("2", order.get("targetId").getAsString());
        assertEquals("199.00", order.get("money").getAsString());
        // paid stays false until the payment is reported below.
        assertFalse(order.get("paid").getAsBoolean());

        PayResults.pay(order);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof PayFinishDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        assertTrue(aty.isFinishing());
        // After the payment, the server counts the college as bought by this user.
        assertTrue(PayApi.bought(TestServer.get().store(), userId, "college", "2"));
    }

    @Test
    public void organizationSeatOrderSendsCountAndFeeThenPaidResultShowsFinish() {
        String userId = PayResults.loginOwnUser("13900000037", "郑刚");
        String orgId = ownOrg(userId);
        // 12 个名额，九折：29900 × 12 × 0.9 分
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollegePayAty.class)
                .putExtra("id", "1").putExtra("bean", college("1", "语言表达学院", "299.00")).putExtra("isOrg", "yes")
                .putExtra("collegeCount", 12).putExtra("curOrgCollegeTotalFee", 322920).putExtra("showOrgCollegeTotalFee", "¥3229.2");
        CollegePayAty aty = Robolectric.buildActivity(CollegePayAty.class, intent).setup().get();
        assertEquals("¥3229.2", ((TextView) aty.findViewById(R.id.college_price_tv)).getText().toString());
        assertEquals("* 有效期1年", ((TextView) aty.findViewById(R.id.expireddate_tv)).getText().toString());

        PayResults.click(aty.findViewById(R.id.tv_sure));
        // The server adds orgId just after storing the order, so waiting only for the row could
        // read it before the organization is set.
        TestServer.await(() -> PayResults.lastOrder(userId, "orgCollege") != null && PayResults.lastOrder(userId, "orgCollege").has("orgId"));
        JsonObject order = PayResults.lastOrder(userId, "orgCollege");
        // The count extra of 12 reaches the server unchanged.
        assertEquals(12, order.get("count").getAsInt());
        // The money is formatted with two decimals: 322920 fen is 3229.20, although the screen
        // showed ¥3229.2.
        assertEquals("3229.20", order.get("money").getAsString());
        assertEquals(orgId, order.get("orgId").getAsString());
        assertFalse(order.get("paid").getAsBoolean());

        PayResults.pay(order);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof PayFinishDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        assertTrue(aty.isFinishing());
    }

    @Test
    public void paidOrganizationOrdersAddSeatsToOneRowAndRecordEachOrder() {
        String userId = PayResults.loginOwnUser("13900000038", "钱多");
        String orgId = ownOrg(userId);
        // Three seats at 199.00 with no discount: 19900 × 3 = 59700 fen, shown as ¥597.0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollegePayAty.class)
                .putExtra("id", "2").putExtra("bean", college("2", "演讲主持学院", "199.00")).putExtra("isOrg", "yes")
                .putExtra("collegeCount", 3).putExtra("curOrgCollegeTotalFee", 59700).putExtra("showOrgCollegeTotalFee", "¥597.0");
        CollegePayAty aty = Robolectric.buildActivity(CollegePayAty.class, intent).setup().get();
        Store store = TestServer.get().store();
        for (int i = 0; i < 2; i++) {
            // Taking the size on each pass makes the wait below look for this pass's new order,
            // not the previous one.
            int before = store.table("orders").size();
            PayResults.click(aty.findViewById(R.id.tv_sure));
            // the server marks the new order with the organization just after storing it
            TestServer.await(() -> store.table("orders").size() > before && PayResults.lastOrder(userId, "orgCollege").has("orgId"));
            // Reports the order paid straight to the server's pay handling, with no result dialog
            // involved.
            PayApi.paid(store, PayResults.lastOrder(userId, "orgCollege").get("orderNo").getAsString());
        }
        // 付过的订单再报一次不重复加
        PayApi.paid(store, PayResults.lastOrder(userId, "orgCollege").get("orderNo").getAsString());

        JsonObject row = seats(orgId, "2");
        // Both paid orders of 3 seats land in one row: 3 + 3 = 6, and none have been handed out,
        // so remainCount matches.
        assertEquals("6", row.get("totalCount").getAsString());
        assertEquals("6", row.get("remainCount").getAsString());
        List<JsonObject> orgOrders = store.rows("orgOrders", "orgId", orgId);
        // There are two records although a payment was reported three times, because the repeated
        // report of the last order adds nothing.
        assertEquals(2, orgOrders.size());
        assertEquals("3", orgOrders.get(0).get("collegeCount").getAsString());
        // The first record is expected to hold the first order's 3 seats and its 597.00.
        assertEquals("597.00", orgOrders.get(0).get("buyMoney").getAsString());
    }
}
