/*
 * Covers the watch history screen: seeded watch rows appear grouped by day, newest day first, and
 * tapping a lesson starts CourseDetailAty with the course, part, part name and saved position as
 * extras. Rows are inserted under the store lock before login so the first load sees all of them.
 * The second test makes a real history row by playing and pausing a free lesson in the detail
 * screen, then checks that today's group lists it and opens its detail again.
 */
package com.dalvator.lyt.aty.self.watchCourseHistory;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAtyTest;
import com.dalvator.lyt.aty.self.SelfPage;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static com.dalvator.lyt.aty.Screens.click;
import static com.dalvator.lyt.aty.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Watch history grouped by date (newest first); a row opens the course detail at the saved
 * part and position.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchCourseHistoryAtyTest {

    /**
     * Inserts one "watchHistory" row; playTime is built from the seconds, so "40" gives
     * "00:40/10:00", and updateTime is what rows are grouped and ordered by.
     */
    private static void watched(String userId, String courseId, String partId, String partNum, String seconds, String date) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("courseId", courseId);
        row.addProperty("partId", partId);
        row.addProperty("partNum", partNum);
        row.addProperty("partPlayDuration", seconds);
        row.addProperty("playTime", "00:" + seconds + "/10:00");
        row.addProperty("updateTime", date);
        TestServer.get().store().insert("watchHistory", row);
    }

    @Test
    public void groupedByDateAndARowResumesItsPart() {
        Store store = TestServer.get().store();
        User user;
        synchronized (store) {
            user = store.addUser("13566300001");
            // Three rows over two days: the later day holds two lessons of different courses, the
            // earlier day one.
            watched(user.id, "1", "11", "声母", "40", "2026-02-01 09:00");
            watched(user.id, "2", "22", "停连", "25", "2026-02-03 20:00");
            watched(user.id, "1", "12", "韵母", "30", "2026-02-03 21:00");
        }
        TestServer.login(user.tel);
        Intent intent = SelfPage.open().tapEntry("观看记录");
        WatchCourseHistoryAty aty = FirstFrame.start(WatchCourseHistoryAty.class, intent).get();
        RecyclerView list = aty.findViewById(R.id.watch_history_list);
        // Two date groups must be in the adapter and both laid out before their views are read.
        TestServer.await(() -> ((WatchCourseHistoryAdapter) list.getAdapter()).getList().size() == 2 && list.getChildCount() >= 2);
        // The first group is the latest day, named today by position only.
        View today = list.getChildAt(0);
        assertTrue(shows(today, "2026-02-03"));
        assertTrue(shows(list.getChildAt(1), "2026-02-01"));
        RecyclerView parts = today.findViewById(R.id.watch_history_item_list);
        assertEquals(2, parts.getAdapter().getItemCount());
        // Within a day, the later watch comes first, so course 1's lesson comes before course 2's.
        assertTrue(shows(parts.getChildAt(0), "普通话入门"));
        assertTrue(shows(parts.getChildAt(1), "朗诵技巧"));
        // Each title must have a width and end inside the window width, so long titles do not push
        // past the screen.
        int window = aty.getWindow().getDecorView().getWidth();
        for (int i = 0; i < 2; i++) {//each lesson of the day laid out, its title readable in the window
            View title = parts.getChildAt(i).findViewById(R.id.course_history_title);
            int[] at = new int[2];
            title.getLocationInWindow(at);
            assertTrue(title.getWidth() > 0 && at[0] + title.getWidth() <= window);
        }

        // The second lesson is course 2, part 22, watched up to 25 seconds; the extras below must
        // carry exactly those values.
        click(parts.getChildAt(1));
        Intent detail = shadowOf(aty).getNextStartedActivity();
        assertEquals(CourseDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("22", detail.getStringExtra("partId"));
        assertEquals("停连", detail.getStringExtra("partNum"));
        assertEquals("25", detail.getStringExtra("partDuration"));
    }

    @Test
    public void aLessonWatchedInTheDetailIsListedAndOpensTheDetail() {
        // A user of the test's own, so its history holds only what this test watches.
        PayResults.loginOwnUser("13566300002", "沈文");
        CourseDetailAty course = CourseDetailAtyTest.open("61");
        View start = course.getGSYVideoPlayer().findViewById(R.id.start);
        TestServer.await(start::isShown);
        // Playing and pausing is what records a history row; settle lets the resulting work finish
        // before the history is opened.
        click(start);//play
        TestServer.await(() -> course.getGSYVideoPlayer().isInPlayingState());
        click(start);//pause
        TestServer.settle();

        WatchCourseHistoryAty aty = FirstFrame.start(WatchCourseHistoryAty.class, SelfPage.open().tapEntry("观看记录")).get();
        RecyclerView list = aty.findViewById(R.id.watch_history_list);
        // The group header uses today's date in ISO form, as LocalDate.toString gives it.
        TestServer.await(() -> list.getChildCount() >= 1 && shows(list.getChildAt(0), LocalDate.now().toString()));
        RecyclerView parts = list.getChildAt(0).findViewById(R.id.watch_history_item_list);
        assertTrue(shows(parts.getChildAt(0), "绕口令练习（免费）"));
        click(parts.getChildAt(0));
        // The detail is built from the intent the row started, which proves the extras are enough
        // to load that lesson.
        CourseDetailAty detail = Robolectric.buildActivity(CourseDetailAty.class, shadowOf(aty).getNextStartedActivity()).setup().get();
        TestServer.await(() -> shows(detail.getWindow().getDecorView(), "绕口令练习（免费）"));
    }
}
