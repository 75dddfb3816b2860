/*
 * Logs in a new user, stores one course and one college collection for that user, then opens the
 * collection screen from the Self tab's counter. It checks each tab's single row: title, teacher
 * or course count, and price. Clicking a row must start the matching detail screen with the
 * target's id. The course list is kept from the first tab and clicked after switching tabs, so
 * both fragments' lists are used together.
 */
package com.dalvator.lyt.aty.self.myCollect;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.Screens;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.self.SelfTab;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.dalvator.lyt.aty.self.SelfTab.list;
import static com.dalvator.lyt.aty.self.SelfTab.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Self's "收藏" counter opens my collections; a collected course and a collected college show
 * in their tabs and open their details.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectNewAtyTest {

    /**
     * Writes one collection row linking the user to a target of the given kind and id, holding the
     * store's lock.
     */
    private static void collect(String userId, String kind, String id) {
        Store store = TestServer.get().store();
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("kind", kind);
        row.addProperty("targetId", id);
        row.addProperty("createTime", "2026-12-10 10:00");
        synchronized (store) {
            store.insert("collects", row);
        }
    }

    @Test
    public void collectedCourseAndCollegeShowInTheirTabs() {
        // The returned id owns the two collections inserted next.
        String userId = PayResults.loginOwnUser("13900000221", "周敏");
        collect(userId, "course", "2");
        collect(userId, "college", "1");

        MyCollectNewAty aty = SelfTab.start(SelfTab.tapView(SelfTab.open(), R.id.linnerlayout_integral));
        // The fragment field stays null until the screen creates it, so it is checked before
        // list() reads its RecyclerView.
        TestServer.await(() -> ReflectionHelpers.getField(aty, "courseCollectFrg") != null
                && list(aty, "courseCollectFrg").getChildCount() == 1);
        RecyclerView courses = list(aty, "courseCollectFrg");
        assertEquals("朗诵技巧", text(courses, 0, R.id.college_title_tv));
        assertEquals("讲师：李老师", text(courses, 0, R.id.course_count_tv));
        // These values come from course 2 as stored by the server.
        assertEquals("¥99.00", text(courses, 0, R.id.college_fee_tv));

        Screens.click(aty.findViewById(R.id.collect_college_rb));
        RecyclerView colleges = list(aty, "collegeCollectFrg");
        TestServer.await(() -> colleges.getChildCount() == 1);
        assertEquals("语言表达学院", text(colleges, 0, R.id.college_title_tv));
        // The expected count is the length of college 1's courseIds array: 3 ids give "包含：3节课".
        assertEquals("包含：" + TestServer.get().store().row("colleges", "1").getAsJsonArray("courseIds").size() + "节课", text(colleges, 0, R.id.course_count_tv));
        colleges.getChildAt(0).performClick();
        Intent college = shadowOf(aty).getNextStartedActivity();
        SelfTab.assertStarts(CourseCollegeDetailAty.class, college);
        assertEquals("1", college.getStringExtra("collegeId"));

        // The course list is reused after switching tabs, and a click on its row still starts the
        // course detail.
        courses.getChildAt(0).performClick();
        Intent course = shadowOf(aty).getNextStartedActivity();
        SelfTab.assertStarts(CourseDetailAty.class, course);
        assertEquals("2", course.getStringExtra("id"));
    }
}
