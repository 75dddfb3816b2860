/*
 * Opens the study history screen for a seeded user and checks the total study time, the year list,
 * the rows filtered by year and month, paging, and the status filter. The screen state is read
 * through private fields (bean, historyList and the year, month and status lists), because each
 * pick sends a request and the fields change when the answer arrives. pick waits for bean to be
 * replaced, so picks are serial and each assertion sees the answer to the last one.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseRecordHistoryList_action;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Study stats, the year list and the records filtered by year and month, paged.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyHistoryAtyTest {

    private StudyHistoryAty activity;

    @Before
    public void setUp() {
        // This phone number is the seeded user whose id is "1", the id the store rows are read
        // with below.
        TestServer.login("13800000001");
        // Self list tag 2 starts it with no extras
        activity = Robolectric.buildActivity(StudyHistoryAty.class).setup().get();
        // bean is null until the first answer has arrived, so waiting on it means the screen has
        // loaded once.
        TestServer.await(() -> ReflectionHelpers.getField(activity, "bean") != null);
    }

    /**
     * The rows currently held by the screen, newest first, replaced or extended by each request.
     */
    private List<Bean_index_ajaxGetCourseRecordHistoryList_action.ArrBean> rows() {
        return ReflectionHelpers.getField(activity, "historyList");
    }

    /**
     * Finds the item's position in the list backing the given ListView (mYearList for
     * mYearListView, otherwise mMonthList) and clicks that position; an item not in the list gives
     * position -1.
     */
    private void pick(String listField, String item) {
        ListView list = ReflectionHelpers.getField(activity, listField);
        int pos = ((List<?>) ReflectionHelpers.getField(activity, listField.equals("mYearListView") ? "mYearList" : "mMonthList")).indexOf(item);
        // Kept to compare by reference: the wait ends when a new bean object has replaced this
        // one.
        Object before = ReflectionHelpers.getField(activity, "bean");
        list.performItemClick(null, pos, pos);
        // one pick at a time: the answers of two picks may otherwise arrive out of order
        TestServer.await(() -> ReflectionHelpers.getField(activity, "bean") != before);
    }

    @Test
    public void showsStatsYearsAndTheChosenMonth() {
        long total = 0;
        // The expected total is the plain sum of studyTime over every study record of user "1".
        for (JsonObject r : TestServer.get().store().rows("studyRecords", "userId", "1")) {
            total += r.get("studyTime").getAsLong();
        }
        TestServer.await(() -> !((TextView) activity.findViewById(R.id.study_total_time)).getText().toString().isEmpty());
        assertEquals(String.valueOf(total), ((TextView) activity.findViewById(R.id.study_total_time)).getText().toString());
        // Newest year first.
        assertEquals("2026", ((List<?>) ReflectionHelpers.getField(activity, "mYearList")).get(0));

        pick("mYearListView", "2025");
        pick("mMonthListView", "06");
        // The chosen month holds two rows for this user.
        TestServer.await(() -> rows().size() == 2);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Waits until more than two children are laid out before reading the first row's views.
        TestServer.await(() -> rv.getChildCount() > 2);
        // Row time is shown as "MM-dd HH:mm", with the year dropped.
        assertEquals("06-10 09:00", ((TextView) rv.getChildAt(0).findViewById(R.id.study_time_txt)).getText().toString());
        assertEquals("学习中", ((TextView) rv.getChildAt(0).findViewById(R.id.study_status_txt)).getText().toString());
    }

    @Test
    public void nextPageKeepsTheChosenYearAndMonth() {
        pick("mYearListView", "2025");
        pick("mMonthListView", "11");
        // A page holds ten rows; this month has more, so the footer can fetch more.
        TestServer.await(() -> rows().size() == 10);
        // the footer comes into view and asks for the next page 2 s later
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Position 10 is just past the tenth row, which brings the footer into view.
        rv.scrollToPosition(10);
        // Three seconds of looper time covers the two-second delay before the next page is asked
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The second page adds two rows, twelve in all, and every row must still be from the
        // chosen month.
        TestServer.await(() -> rows().size() == 12);
        for (Bean_index_ajaxGetCourseRecordHistoryList_action.ArrBean row : rows()) {
            assertTrue(row.getCreateTime(), row.getCreateTime().startsWith("2025-11-"));
        }
    }

    @Test
    public void finishedStatusLeavesOnlyFinishedRows() {
        pick("mYearListView", "2025");
        pick("mMonthListView", "11");
        TestServer.await(() -> rows().size() == 10);
        // 状态菜单第二项（已学完）
        ListView status = ReflectionHelpers.getField(activity, "mStudyStatusListView");
        // Position 1 of the status menu; the month's ten rows shrink to the six with that status.
        status.performItemClick(null, 1, 1);
        TestServer.await(() -> rows().size() == 6);
        for (Bean_index_ajaxGetCourseRecordHistoryList_action.ArrBean row : rows()) {
            assertEquals(row.getCourseTitle(), "已学完", row.getStudyStatus());
        }
    }
}
