/*
 * Creates a user, buys one course and two colleges through the pay endpoints, and marks only the
 * course and one college as paid in the store through PayApi.paid. It then opens the purchased
 * screen from the self tab and checks that the course list holds the paid course and the college
 * list holds only the paid college.
 */
package com.dalvator.lyt.aty.self.payedCourse;

import android.support.v7.widget.RecyclerView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.Screens;
import com.dalvator.lyt.aty.self.SelfTab;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.http.RequestService;
import com.dalvator.lyt.server.PayApi;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.wxapi.PayResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.dalvator.lyt.aty.self.SelfTab.list;
import static com.dalvator.lyt.aty.self.SelfTab.text;
import static org.junit.Assert.assertEquals;

/**
 * Self "已购买课程" lists the courses and colleges whose orders were paid; an unpaid order
 * does not show.
 */
@RunWith(RobolectricTestRunner.class)
public class PayedCourseNewAtyTest {

    @Test
    public void paidCourseAndCollegeShowUnpaidDoesNot() {
        // Logs in as a newly created user, whose id is used to find that user's latest orders.
        String userId = PayResults.loginOwnUser("13900000241", "孙丽");
        String key = ConstantUtils.getLoginKey();
        RequestService service = HttpHelper.getInstance().getmService();
        service.wxPay_ajaxBuyCourse_action(key, "2", "孙丽", "13900000241", "0").toBlocking().first();
        // Marks the course order just created as paid, found by order number among the user's
        // course orders.
        PayApi.paid(TestServer.get().store(), PayResults.lastOrder(userId, "course").get("orderNo").getAsString());
        service.wxPay_ajaxBuyCourseCollege_action(key, "2", "孙丽", "13900000241", "0").toBlocking().first();
        PayApi.paid(TestServer.get().store(), PayResults.lastOrder(userId, "college").get("orderNo").getAsString());
        // A second college order that is never marked paid, so it must not appear in the list.
        service.wxPay_ajaxBuyCourseCollege_action(key, "1", "孙丽", "13900000241", "0").toBlocking().first();//unpaid

        PayedCourseNewAty aty = SelfTab.start(SelfTab.tapEntry(SelfTab.open(), "已购买课程"));
        // The course fragment is created after the activity starts, so wait for the field to be
        // set and for its one row.
        TestServer.await(() -> ReflectionHelpers.getField(aty, "payedCourseFrg") != null
                && list(aty, "payedCourseFrg").getChildCount() == 1);
        RecyclerView courses = list(aty, "payedCourseFrg");
        assertEquals("朗诵技巧", text(courses, 0, R.id.college_title_tv));
        assertEquals("讲师：李老师", text(courses, 0, R.id.course_count_tv));

        // Switching to the colleges tab creates the college fragment and its list.
        Screens.click(aty.findViewById(R.id.buy_college_rb));
        RecyclerView colleges = list(aty, "payedCollegeFrg");
        TestServer.await(() -> colleges.getChildCount() > 0);
        // The adapter's item count, not only the laid-out rows, proves the unpaid college is
        // absent.
        assertEquals(1, colleges.getAdapter().getItemCount());
        assertEquals("演讲主持学院", text(colleges, 0, R.id.college_title_tv));
        assertEquals("¥199", text(colleges, 0, R.id.college_fee_tv));
    }
}
