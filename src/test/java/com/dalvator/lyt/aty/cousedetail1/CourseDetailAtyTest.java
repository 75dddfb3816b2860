/*
 * Exercises the course detail screen against the in-process test server. open() starts it with
 * only a course id and waits until the detail bean, the intro fragment's view and the title are
 * all loaded. Helpers read views from the intro tab before the activity, write a paid order
 * straight into the shared store, and find an intro part button by its title. The tests cover
 * price, bought and free labels, offline and live courses, collecting, sharing, the question tab,
 * VIP access and the round trip through the pay screen. Every store write is made under the
 * store's lock, the same lock open() holds while it builds the activity.
 */
package com.dalvator.lyt.aty.cousedetail1;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.coursepay.CoursePayAty;
import com.dalvator.lyt.aty.self.offlineCourse.OfflineCourseAty;
import com.dalvator.lyt.aty.studyguide.StudyGuideAty;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course detail, started as the Study list starts it (id), with its intro tab.
 * Tests that write log in users of their own (phones 139000007xx).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailAtyTest {

    /**
     * Package-visible so CourseDetailWatchTest can import it; tests lock this same instance and
     * also read and change its rows.
     */
    static final Store store = TestServer.get().store();

    // the detail as the Study list opens it, once the detail and the intro tab have their answers
    public static CourseDetailAty open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailAty.class).putExtra("id", id);
        CourseDetailAty aty;
        synchronized (store) {//the answer comes after the first frame, as over a network
            aty = Robolectric.buildActivity(CourseDetailAty.class, intent).setup().get();
        }
        // The && chain only calls text() once the fragment's view exists; checking beanNew alone
        // would let text() call findViewById on a null fragment view.
        TestServer.await(() -> aty.beanNew != null && aty.courseReferralFrg.getView() != null
                && text(aty, R.id.tv_title).length() > 0);
        TestServer.settle();
        return aty;
    }

    // a view of the intro tab, else of the detail (the top bar has its own tv_title)
    static View view(CourseDetailAty aty, int id) {
        // Throws if the intro fragment has no view yet, so callers must go through open() first;
        // an id found in neither place yields null, and callers then fail with a
        // NullPointerException.
        View v = aty.courseReferralFrg.getView().findViewById(id);
        return v != null ? v : aty.findViewById(id);
    }

    static String text(CourseDetailAty aty, int id) {
        // Casts without checking, so the id must name a TextView or a subclass of it.
        return ((TextView) view(aty, id)).getText().toString();
    }

    static boolean shown(CourseDetailAty aty, int id) {
        // isShown() is false when this view or any ancestor is not visible, so a hidden container
        // hides every view inside it.
        return view(aty, id).isShown();
    }

    /**
     * Writes an already paid course order directly, skipping the pay screen, so the next open() of
     * that course finds it bought.
     */
    static void buy(String userId, String courseId) {
        JsonObject order = new JsonObject();
        // nanoTime keeps order numbers distinct when several orders are written in one run.
        order.addProperty("orderNo", "R1" + System.nanoTime());
        order.addProperty("userId", userId);
        order.addProperty("kind", "course");
        order.addProperty("targetId", courseId);
        order.addProperty("count", 1);
        order.addProperty("money", "60.00");
        order.addProperty("payType", "wx");
        order.addProperty("paid", true);
        // Dated today, so the bought test can expect the whole 90-day term to remain.
        order.addProperty("createTime", java.time.LocalDate.now() + " 10:00");
        synchronized (store) {
            store.insert("orders", order);
        }
    }

    // the intro's part button titled title
    static TextView partButton(CourseDetailAty aty, String title) {
        // Only the first part row is searched, and every child in it is cast to TextView.
        ViewGroup row = (ViewGroup) view(aty, R.id.part_container_1);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (title.equals(((TextView) row.getChildAt(i)).getText().toString())) {
                return (TextView) row.getChildAt(i);
            }
        }
        // A missing title fails the test here rather than returning null to the caller.
        throw new AssertionError("no part " + title);
    }

    @Test
    public void opensAPaidCourseWithItsIntroAndBuyLabels() {
        TestServer.login("13800000002");
        // The shared login is expected not to own course 62, so the buy labels and the trial
        // button show.
        CourseDetailAty aty = open("62");
        assertEquals("讲师：王老师", text(aty, R.id.tv_name));
        assertEquals("配音入门（付费）", text(aty, R.id.tv_title));
        assertEquals("40", text(aty, R.id.tv_watch_number));
        assertEquals("¥60/90天", text(aty, R.id.course_sell_fee));
        assertEquals("有效期：90天", text(aty, R.id.course_expiredate_tv));
        assertEquals("¥80.00", text(aty, R.id.course_original_fee));
        assertEquals(2, ((ViewGroup) view(aty, R.id.part_container_1)).getChildCount());
        // Part buttons are labelled by number, starting at 1.
        assertEquals("1", ((TextView) ((ViewGroup) view(aty, R.id.part_container_1)).getChildAt(0)).getText().toString());
        assertFalse(shown(aty, R.id.college_list_container));
        assertTrue(text(aty, R.id.handout_tv).contains("配音入门（付费）讲义"));
        // not bought: the buy label with the price, and the trial of part 1 over the video
        assertTrue(shown(aty, R.id.can_buy_container));
        assertEquals("购买课程", text(aty, R.id.buy_title_btn));
        assertEquals("¥60", text(aty, R.id.sell_price_btn));
        assertEquals("购买该课程即可观看\n¥60", text(aty, R.id.tv_video_price));
        assertTrue(shown(aty, R.id.img_try_watch_btn));
        // the 16:9 video area leaves the rest of the window to the tabs and the intro
        int[] title = new int[2];
        view(aty, R.id.tv_title).getLocationInWindow(title);
        assertTrue(view(aty, R.id.vp_result).getHeight() > 0);
        // The title's top lying within the decor view's height shows that the video area did not
        // push the intro off screen.
        assertTrue(title[1] < aty.getWindow().getDecorView().getHeight());
    }

    @Test
    public void boughtAndFreeLabels() {
        // A user of its own, so the order written by buy() cannot reach tests that expect course
        // 62 unbought.
        String userId = PayResults.loginOwnUser("13900000701", "顾青");
        buy(userId, "62");
        CourseDetailAty bought = open("62");
        assertTrue(shown(bought, R.id.has_buy_container));
        assertEquals("已购买", text(bought, R.id.buy_title_btn));
        assertEquals("(剩余90天)", text(bought, R.id.remaining_days_tv));
        assertFalse(shown(bought, R.id.img_try_watch_btn));

        CourseDetailAty free = open("61");
        assertTrue(shown(free, R.id.mianfei_title_tv));
        assertEquals("语言表达学院", text(free, R.id.college_title_tv1));
        // Course 61 sits in one college only, so the second college slot stays hidden.
        assertFalse(shown(free, R.id.college_container_2));
        assertFalse(shown(free, R.id.can_buy_container));
    }

    @Test
    public void offlineCourseNotStartedOpensAndLeadsToSignUp() {
        TestServer.login("13800000002");
        CourseDetailAty aty = open("5");
        assertEquals("线下：朗诵实战工作坊\n开播时间:2027-01-16 09:00", text(aty, R.id.tv_video_price));
        aty.findViewById(R.id.img_video_btn).performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(OfflineCourseAty.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("id"));
    }

    @Test
    public void offlineCourseUnderWayWithAPartNotStartedLeadsToSignUp() {
        TestServer.login("13800000002");
        // The row is changed in place, so the finally block must reset the status; otherwise later
        // tests that open course 5 would find it under way.
        JsonObject course = store.row("courses", "5");
        synchronized (store) {
            course.addProperty("status", 2);
        }
        try {
            CourseDetailAty aty = open("5");
            aty.findViewById(R.id.img_video_btn).performClick();
            Intent next = shadowOf(aty).getNextStartedActivity();
            assertEquals(OfflineCourseAty.class.getName(), next.getComponent().getClassName());
        } finally {
            synchronized (store) {
                course.addProperty("status", 0);
            }
        }
    }

    @Test
    public void bookingALiveCourseIsRecordedAndTheButtonShowsIt() {
        String userId = PayResults.loginOwnUser("13900000702", "钱多");
        CourseDetailAty aty = open("65");
        PayResults.click(aty.findViewById(R.id.img_video_btn));
        TestServer.await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // Counting this user's join rows before and after the second tap shows the repeat booking
        // adds no row.
        assertEquals(1, store.rows("courseJoins", "userId", userId).size());
        // the detail reloads: a second tap knows the booking
        TestServer.await(() -> aty.beanNew.getIsJoin() == 1);
        PayResults.click(aty.findViewById(R.id.img_video_btn));
        assertEquals("您已经预约该课程，无需重复预约", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.rows("courseJoins", "userId", userId).size());
    }

    @Test
    public void collectToggledTwice() {
        String userId = PayResults.loginOwnUser("13900000703", "孙悦");
        CourseDetailAty aty = open("61");
        View heart = view(aty, R.id.img_like);
        PayResults.click(heart);
        TestServer.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(heart.isSelected());
        // Rows are counted per user, which is why the test logs in its own user instead of the
        // shared one.
        assertEquals(1, store.rows("collects", "userId", userId).size());
        PayResults.click(heart);
        TestServer.await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(heart.isSelected());
        assertEquals(0, store.rows("collects", "userId", userId).size());
    }

    @Test
    public void shareOpensTheSharePanel() {
        TestServer.login("13800000002");
        CourseDetailAty aty = open("61");
        view(aty, R.id.img_share).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the action is checked: a chooser, whatever share intent it carries.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void questionTabOpensWithoutAnError() {
        TestServer.login("13800000002");
        CourseDetailAty aty = open("61");
        // Cleared first, so that a toast left from loading the detail can neither hide nor fake
        // the check that switching tabs raised no error.
        ShadowToast.reset();
        aty.findViewById(R.id.rb_question).performClick();
        TestServer.settle();
        assertTrue(aty.questionFrg.getView().isShown());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipOnlyCourseOpensTheStudyGuideForNonMembers() {
        TestServer.login("13800000002");
        CourseDetailAty aty = open("63");
        aty.findViewById(R.id.img_video_btn).performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(StudyGuideAty.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("type"));
    }

    @Test
    public void buyingOpensThePayScreenAndAPaidResultReloadsTheDetailBought() {
        String userId = PayResults.loginOwnUser("13900000704", "周航");
        CourseDetailAty aty = open("62");
        PayResults.click(view(aty, R.id.left_btn_container));
        // Idling runs the click's posted work, so the pay intent has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(aty).getNextStartedActivity();
        assertEquals(CoursePayAty.class.getName(), pay.getComponent().getClassName());
        assertEquals("62", pay.getStringExtra("id"));

        // Robolectric does not launch the next activity itself, so the pay screen is built from
        // the captured intent and its result is handed back by hand below.
        CoursePayAty payAty = Robolectric.buildActivity(CoursePayAty.class, pay).setup().get();
        PayResults.click(payAty.findViewById(R.id.tv_sure));
        TestServer.await(() -> PayResults.lastOrder(userId, "course") != null);
        JsonObject order = PayResults.lastOrder(userId, "course");
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals("60.00", order.get("money").getAsString());
        PayResults.pay(order);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof PayFinishDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(payAty).getResultCode());

        // Delivers RESULT_OK with the original request intent to the detail's onActivityResult, as
        // the system would on return from the pay screen; the detail then reloads itself.
        shadowOf(aty).receiveResult(pay, Activity.RESULT_OK, null);
        TestServer.await(() -> aty.beanNew.getIsBuy() == 1);
        TestServer.await(() -> aty.detailPlayer.isShown());
        assertFalse(shown(aty, R.id.img_try_watch_btn));
    }

    @Test
    public void accessByViewType() {
        // VIP user 1: a VIP course plays; the VIP-and-buy course not sold separately shows the dialog
        TestServer.login("13800000001");
        CourseDetailAty vip = open("63");
        TestServer.await(() -> vip.detailPlayer.isShown());
        CourseDetailAty both = open("64");
        PayResults.click(both.findViewById(R.id.img_video_btn));
        // The message is compared with the app's string resource rather than a literal, so it
        // follows whatever text that resource holds.
        assertEquals(both.getString(R.string.cannot_seperatesold_comment),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());

        // non-member user 2: the both course asks for VIP; a free course plays; a paid part beyond the trial asks to buy
        TestServer.login("13800000002");
        CourseDetailAty both2 = open("64");
        PayResults.click(both2.findViewById(R.id.img_video_btn));
        assertEquals(StudyGuideAty.class.getName(), shadowOf(both2).getNextStartedActivity().getComponent().getClassName());
        CourseDetailAty free = open("61");
        TestServer.await(() -> free.detailPlayer.isShown());
        CourseDetailAty paid = open("62");
        partButton(paid, "2").performClick();
        // Idling lets the part switch finish before the overlay and player are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(paid, R.id.img_video_btn));
        assertFalse(paid.detailPlayer.isShown());
        PayResults.click(paid.findViewById(R.id.img_video_btn));
        assertEquals(CoursePayAty.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }
}
