/*
 * Drives the course pay screen under Robolectric. Each test logs in a user of its own and opens
 * the screen with a course id and detail bean, as the course detail does. It then taps the confirm
 * button and polls the test server for that user's new course order. The first test marks the
 * order paid and expects the finish dialog, whose positive button closes the screen with
 * RESULT_OK. The second feeds a failed WeChat result and expects no dialog, an open screen and an
 * order still unpaid.
 */
package com.dalvator.lyt.aty.coursepay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetailNew_action;
import com.dalvator.lyt.widget.PayFinishDialog;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course detail opens the pay screen with the course; WeChat pay creates an unpaid order;
 * once paid, the finish dialog returns RESULT_OK; a failed result shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePayAtyTest {

    // 课程详情的购买入口：课程 id 和详情 bean
    private static CoursePayAty open() {
        // Only the fields the screen renders are set; the title and expiry date are what the first
        // test reads back from the name and expiry views.
        Bean_index_ajaxGetCourseDetailNew_action bean = new Bean_index_ajaxGetCourseDetailNew_action();
        bean.setTitle("直播：主持人训练");
        bean.setImgUrl("");
        bean.setBuyPrice(1990);
        bean.setExpirationDate("2027-01-19");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePayAty.class).putExtra("id", "4").putExtra("bean", bean);
        // setup() drives the activity through create, start and resume, so its views are inflated
        // and filled before the caller asserts on them.
        return Robolectric.buildActivity(CoursePayAty.class, intent).setup().get();
    }

    @Test
    public void wechatOrderThenPaidResultShowsFinishAndReturnsOk() {
        String userId = PayResults.loginOwnUser("13900000051", "周敏");
        CoursePayAty aty = open();
        assertEquals("直播：主持人训练", ((TextView) aty.findViewById(R.id.course_name_tv)).getText().toString());
        assertEquals("* 课程有效期至2027-01-19", ((TextView) aty.findViewById(R.id.course_expireddate_tv)).getText().toString());

        PayResults.click(aty.findViewById(R.id.tv_sure));
        // The order is written while the server handles the request, so the test polls until the
        // user's latest course order exists instead of reading it straight after the click.
        TestServer.await(() -> PayResults.lastOrder(userId, "course") != null);
        JsonObject order = PayResults.lastOrder(userId, "course");
        assertEquals("4", order.get("targetId").getAsString());
        assertEquals("19.00", order.get("money").getAsString());
        assertEquals("wx", order.get("payType").getAsString());
        assertFalse(order.get("paid").getAsBoolean());

        PayResults.pay(order);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof PayFinishDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's positive button is what sets the result code and finishes the screen; the
        // result checks only hold after this click.
        dialog.findViewById(R.id.positive_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(aty).getResultCode());
        assertTrue(aty.isFinishing());
        assertTrue(order.get("paid").getAsBoolean());
    }

    @Test
    public void failedResultShowsNoFinishDialog() {
        String userId = PayResults.loginOwnUser("13900000053", "沈丽");
        CoursePayAty aty = open();
        PayResults.click(aty.findViewById(R.id.tv_sure));
        TestServer.await(() -> PayResults.lastOrder(userId, "course") != null);

        // A result code of -1 is the failure path here.
        PayResults.wxResult(-1);
        // Idling the main looper runs any posted result handling first, so the null-dialog check
        // cannot pass just because nothing has run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(aty.isFinishing());
        assertFalse(PayResults.lastOrder(userId, "course").get("paid").getAsBoolean());
    }
}
