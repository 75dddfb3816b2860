/*
 * Opens CourseCollegeDetailAty with the collegeId and collegeName extras against the shared
 * server, then waits for its requests to fill the screen. Tests read the header price, the view
 * pager's course, intro and teacher pages, the intents that taps start, and the server's store
 * after purchases and collects. Purchases continue into CollegePayAty, built from the intent the
 * detail screen started, so the extras passed between the two screens are checked as well as what
 * each screen shows.
 */
package com.dalvator.lyt.aty.courseCollegeDetail;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.collegepay.CollegePayAty;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.writeevaluate.WriteEvaluateNewAty;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Viewing a college, buying it, commenting, collecting and buying organization seats,
 * each started with the extras its starter sends (collegeId, collegeName).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCollegeDetailAtyTest {

    /**
     * Every test builds its screen from this intent, either through open or through
     * FirstFrame.start.
     */
    private static Intent intent(String collegeId, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), CourseCollegeDetailAty.class)
                .putExtra("collegeId", collegeId).putExtra("collegeName", name);
    }

    private static ActivityController<CourseCollegeDetailAty> open(String collegeId, String name) {
        // setup runs the activity to resumed and visible before the test waits on its requests.
        return Robolectric.buildActivity(CourseCollegeDetailAty.class, intent(collegeId, name)).setup();
    }

    private static String text(View root, int id) {
        // This throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the id is not under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // 测试自己的学院：课程 1、2，费用 fee 元
    private static String ownCollege(String name, String fee) {
        Store store = TestServer.get().store();
        // The store is locked as other writers lock it; the returned id is the one the store
        // assigns on insert.
        synchronized (store) {
            JsonObject c = new JsonObject();
            c.addProperty("collegeName", name);
            c.addProperty("imgUrl", "");
            c.addProperty("content", "<p>" + name + "的介绍</p>");
            c.addProperty("teacherIntro", "<p>王老师：主讲</p>");
            c.addProperty("collegeFee", fee);
            // An original fee of 0 is what the first test expects to leave original_price_tv gone.
            c.addProperty("collegeOriginalFee", "0");
            c.addProperty("collegeValidity", "30");
            c.addProperty("viewNum", 5);
            JsonArray ids = new JsonArray();
            ids.add("1");
            ids.add("2");
            c.add("courseIds", ids);
            return store.insert("colleges", c).get("id").getAsString();
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")//两行课程都排得下
    public void collegeShowsPriceTabsAndCourseRowsAndRefreshReloads() {
        TestServer.login("13800000002");
        String id = ownCollege("测试学院甲", "120");
        CourseCollegeDetailAty aty = open(id, "测试学院甲").get();
        // The fee "120" is shown as ¥120, without decimals.
        TestServer.await(() -> text(aty.getWindow().getDecorView(), R.id.curCollege_price_tv).equals("¥120"));
        assertEquals("立即购买", text(aty.getWindow().getDecorView(), R.id.price_pre_tv));
        assertEquals(View.GONE, aty.findViewById(R.id.original_price_tv).getVisibility());

        // 课程列表页先选中：序号、标题、讲师；一行打开课程详情并带上 collegeId
        ViewPager pager = aty.findViewById(R.id.college_detail_pager);
        // Item 1, the course list, is selected first.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = aty.findViewById(R.id.course_recyclerView);
        // The list fills only after its request answers, so the test waits for both rows.
        TestServer.await(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        assertEquals("朗诵技巧", text(row, R.id.course_title_tv));
        // Course rows use the full-width yen sign ￥ while the header uses ¥, so the two strings
        // differ.
        assertEquals("￥99.00", text(row, R.id.course_sell_fee_tv));
        row.performClick();
        Intent course = shadowOf(aty).getNextStartedActivity();
        assertEquals(CourseDetailAty.class.getName(), course.getComponent().getClassName());
        // Row 1 holds course 2, and the started intent carries both that id and the college it was
        // opened from.
        assertEquals("2", course.getStringExtra("id"));
        assertEquals(id, course.getStringExtra("collegeId"));

        pager.setCurrentItem(2);
        // The teacher page's views exist only once the pager has created that page, so the lookup
        // repeats until it finds them.
        TestServer.await(() -> aty.findViewById(R.id.teacher_intro_tv) != null);
        assertTrue(text(aty.getWindow().getDecorView(), R.id.teacher_intro_tv).contains("王老师：主讲"));

        // 下拉刷新读到新的价格
        synchronized (TestServer.get().store()) {
            // Changing the stored row under the store's lock makes the next answer carry the new
            // fee.
            TestServer.get().store().row("colleges", id).addProperty("collegeFee", "150");
        }
        // startRefresh is called by reflection on the refresh view, starting a reload as a
        // pull-down would.
        ReflectionHelpers.callInstanceMethod(aty.findViewById(R.id.college_detail_refresh), "startRefresh");
        TestServer.await(() -> text(aty.getWindow().getDecorView(), R.id.curCollege_price_tv).equals("¥150"));
    }

    @Test
    public void buyingOpensPersonalPayThenPaidOrderShowsBoughtOnReturn() {
        String userId = PayResults.loginOwnUser("13900000061", "冯静");
        ActivityController<CourseCollegeDetailAty> ctl = open("2", "演讲主持学院");
        CourseCollegeDetailAty aty = ctl.get();
        TestServer.await(() -> text(aty.getWindow().getDecorView(), R.id.curCollege_price_tv).equals("¥199"));
        // Seeded college 2 shows ¥199 now and ¥259 as its original price.
        assertEquals("¥259", text(aty.getWindow().getDecorView(), R.id.original_price_tv));

        PayResults.click(aty.findViewById(R.id.full_btn_container));
        // Taking this intent off the queue also means the later null check sees only starts made
        // after the purchase.
        Intent pay = shadowOf(aty).getNextStartedActivity();
        assertEquals(CollegePayAty.class.getName(), pay.getComponent().getClassName());
        assertEquals("no", pay.getStringExtra("isOrg"));
        assertEquals("2", pay.getStringExtra("id"));

        // Pausing the detail screen and resuming it later mirrors it going behind the pay screen
        // and coming back, where it reloads and sees the purchase.
        ctl.pause();
        CollegePayAty payAty = Robolectric.buildActivity(CollegePayAty.class, pay).setup().get();
        // The validity runs 180 days from today, the same span the detail screen shows as
        // remaining after the purchase.
        assertEquals("* 课程有效期至" + LocalDate.now().plusDays(180), text(payAty.getWindow().getDecorView(), R.id.expireddate_tv));
        PayResults.click(payAty.findViewById(R.id.tv_sure));
        TestServer.await(() -> PayResults.lastOrder(userId, "college") != null);
        JsonObject order = PayResults.lastOrder(userId, "college");
        assertEquals("199.00", order.get("money").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        PayResults.pay(order);

        ctl.resume();
        TestServer.await(() -> text(aty.getWindow().getDecorView(), R.id.price_pre_tv).equals("已购买"));
        assertEquals("(剩余180天)", text(aty.getWindow().getDecorView(), R.id.curCollege_price_tv));
        // 已购买后点按钮不再进入购买
        PayResults.click(aty.findViewById(R.id.full_btn_container));
        // Nothing was started: a bought college's button no longer opens the pay screen.
        assertEquals(null, shadowOf(aty).getNextStartedActivity());
    }

    @Test
    public void buyTappedBeforeTheCollegeArrivesOpensNothing() {
        TestServer.login("13800000002");
        // The tap comes before any await, so the college's answer has not been handled yet; the
        // final await shows the college does load afterward, so the null start is not caused by a
        // failed load.
        CourseCollegeDetailAty aty = FirstFrame.start(CourseCollegeDetailAty.class, intent("2", "演讲主持学院")).get();
        PayResults.click(aty.findViewById(R.id.full_btn_container));
        assertNull(shadowOf(aty).getNextStartedActivity());
        TestServer.await(() -> text(aty.getWindow().getDecorView(), R.id.curCollege_price_tv).equals("¥199"));
    }

    @Test
    public void introOpensCollegeCommentsAndCollectTogglesTwice() {
        String userId = PayResults.loginOwnUser("13900000064", "褚亮");
        CourseCollegeDetailAty aty = open("1", "语言表达学院").get();
        ViewPager pager = aty.findViewById(R.id.college_detail_pager);
        // The pager's pages exist only once its adapter is set, which the test waits for before
        // switching pages.
        TestServer.await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(0);
        // The intro page's views appear only after the switch to page 0 creates them.
        TestServer.await(() -> aty.findViewById(R.id.college_intro_name_tv) != null);
        assertEquals("语言表达学院", text(aty.getWindow().getDecorView(), R.id.college_intro_name_tv));

        aty.findViewById(R.id.college_comment_tv).performClick();
        Intent comments = shadowOf(aty).getNextStartedActivity();
        assertEquals(WriteEvaluateNewAty.class.getName(), comments.getComponent().getClassName());
        assertEquals("college", comments.getStringExtra("from"));
        assertEquals("1", comments.getStringExtra("id"));

        View heart = aty.findViewById(R.id.college_collect_img);
        heart.performClick();
        // Each toggle is a server request, so the test waits for its toast before checking the
        // heart's selected state and the store.
        TestServer.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(heart.isSelected());
        assertEquals(1, collects(userId).size());
        assertEquals("1", collects(userId).get(0).get("targetId").getAsString());

        heart.performClick();
        TestServer.await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(heart.isSelected());
        // The second tap removes the collect row instead of adding another.
        assertEquals(0, collects(userId).size());
    }

    private static List<JsonObject> collects(String userId) {
        List<JsonObject> rows = TestServer.get().store().rows("collects", "userId", userId);
        // Other kinds of collect by the same user are dropped, so only college collects are
        // counted.
        rows.removeIf(r -> !r.get("kind").getAsString().equals("college"));
        return rows;
    }

    @Test
    public void seatStepperPricesTiersAtTheirEdgesAndOpensOrganizationPay() {
        // 测试自己的企业管理员，从 OrgCollegeAty 打开学院 1（299 元/人）
        String userId = PayResults.loginOwnUser("13900000137", "卫东");
        JsonObject org = new JsonObject();
        org.addProperty("name", "测试企业乙");
        org.addProperty("adminUserId", userId);
        org.addProperty("isPass", "1");
        // With this user as an organization's admin, the test expects the seat buyer to show and
        // the personal buy button to stay hidden.
        synchronized (TestServer.get().store()) {
            TestServer.get().store().insert("orgs", org);
        }
        CourseCollegeDetailAty aty = open("1", "语言表达学院").get();
        TestServer.await(() -> text(aty.getWindow().getDecorView(), R.id.curCollege_price_tv).equals("¥299"));
        TestServer.await(() -> aty.findViewById(R.id.org_college_buybtn_container).isShown());
        assertFalse(aty.findViewById(R.id.full_btn_container).isShown());
        View plus = aty.findViewById(R.id.increase_tv);
        // The array is indexed by the count reached after that many plus taps, which the later
        // minus from 51 to 50 confirms; only non-null entries are checked.
        String[] expected = new String[52];
        // At 299 per seat the tier edges work out as: 10 × 299 = 2990.0 at full price; 11 seats
        // 3289 × 0.9 = 2960.1; 20 seats 5980 × 0.9 = 5382.0; 21 seats 6279 × 0.8 = 5023.2; 50
        // seats 14950 × 0.8 = 11960.0; 51 seats 15249 × 0.75 = 11436.75.
        expected[10] = "¥2990.0";
        expected[11] = "¥2960.1";
        expected[20] = "¥5382.0";
        expected[21] = "¥5023.2";
        expected[50] = "¥11960.0";
        expected[51] = "¥11436.75";
        for (int n = 1; n <= 51; n++) {
            PayResults.click(plus);
            if (expected[n] != null) {
                assertEquals("count " + n, expected[n], text(aty.getWindow().getDecorView(), R.id.totalFee_tv));
            }
        }
        // Stepping back to 50 returns to the 0.8 tier, so the total is 11960.0 again.
        PayResults.click(aty.findViewById(R.id.minus_tv));
        assertEquals("50", text(aty.getWindow().getDecorView(), R.id.collegeCount_edt));
        assertEquals("¥11960.0", text(aty.getWindow().getDecorView(), R.id.totalFee_tv));

        PayResults.click(aty.findViewById(R.id.buy_college_steal_btn));
        Intent pay = shadowOf(aty).getNextStartedActivity();
        assertEquals(CollegePayAty.class.getName(), pay.getComponent().getClassName());
        assertEquals("yes", pay.getStringExtra("isOrg"));
        assertEquals(50, pay.getIntExtra("collegeCount", 0));
        // The fee is passed in fen: 11960.0 × 100 = 1196000.
        assertEquals(1196000, pay.getIntExtra("curOrgCollegeTotalFee", 0));

        CollegePayAty payAty = Robolectric.buildActivity(CollegePayAty.class, pay).setup().get();
        PayResults.click(payAty.findViewById(R.id.tv_sure));
        TestServer.await(() -> PayResults.lastOrder(userId, "orgCollege") != null);
        JsonObject order = PayResults.lastOrder(userId, "orgCollege");
        assertEquals(50, order.get("count").getAsInt());
        // The order carries the same amount in yuan with two decimals.
        assertEquals("11960.00", order.get("money").getAsString());
        // The order is tied to the organization inserted above, read back by its id.
        assertEquals(org.get("id").getAsString(), order.get("orgId").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
    }
}
