/*
 * Seeds one course comment for user 1 and a newer one by user 2, then opens the comment list while
 * holding the store's lock. It checks the first row's course title, time and visible type label,
 * and follows its click to the read-only comment screen with the text, teacher and score. A second
 * test lets the list footer's timer run out before the first answer arrives and checks that the
 * rows still appear.
 */
package com.dalvator.lyt.aty.self.myEvaluate;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.writeevaluate.WriteEvaluateAty;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.techery.properratingbar.ProperRatingBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My comments, and one of them in the read-only comment screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluateAtyTest {

    /**
     * Inserts a course comment with an empty nickname and avatar, holding the store's lock.
     */
    private static void comment(String userId, String targetId, int score, String content, String time) {
        Store store = TestServer.get().store();
        JsonObject row = new JsonObject();
        row.addProperty("kind", "course");
        row.addProperty("targetId", targetId);
        row.addProperty("userId", userId);
        row.addProperty("nickName", "");
        row.addProperty("imgUrl", "");
        row.addProperty("score", score);
        row.addProperty("content", content);
        row.addProperty("createTime", time);
        synchronized (store) {
            store.insert("comments", row);
        }
    }

    @Test
    public void listsMyCommentsAndShowsOne() {
        String mine = "B: 气息讲得很清楚";
        comment("1", "2", 4, mine, "2099-01-02 10:00");//newest of user 1: the first row
        // This comment is newer than user 1's, so it would be the first row if the list were not
        // limited to user 1.
        comment("2", "3", 1, "B: 别人的评价", "2099-01-03 10:00");
        TestServer.login("13800000001");
        // Self list tag 5 starts it with no extras
        MyEvaluateAty activity;
        synchronized (TestServer.get().store()) {//the answer comes after the first frame, as over a network
            activity = Robolectric.buildActivity(MyEvaluateAty.class).setup().get();
        }
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Capped at one page of 10 comments, and the adapter count is this plus one for the
        // footer.
        int count = Math.min(10, TestServer.get().store().rows("comments", "userId", "1").size());
        TestServer.await(() -> rv.getAdapter().getItemCount() == count + 1 && rv.getChildCount() > 0);//rows and the footer
        // The title and teacher come from course 2, the target of user 1's comment.
        assertEquals("朗诵技巧", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2099-01-02 10:00", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        TextView type = rv.getChildAt(0).findViewById(R.id.tv_type);
        assertEquals("课程", type.getText().toString());
        // A width greater than zero shows the type label was laid out, not just given its text.
        assertTrue(type.getWidth() > 0);

        rv.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WriteEvaluateAty.class.getName(), next.getComponent().getClassName());
        // The "from" extra tells the comment screen it was opened from this list.
        assertEquals("MyEvaluateAty", next.getStringExtra("from"));

        WriteEvaluateAty view = Robolectric.buildActivity(WriteEvaluateAty.class, next).setup().get();
        assertEquals(mine, ((EditText) view.findViewById(R.id.edit)).getText().toString());
        assertEquals("李老师", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        // The rating bar shows the stored score of 4.
        assertEquals(4, ((ProperRatingBar) view.findViewById(R.id.rating1)).getRating());
    }

    @Test
    public void listShowsWhenTheFootersTimerFiresBeforeTheFirstAnswer() {
        TestServer.login("13800000001");
        MyEvaluateAty activity;
        synchronized (TestServer.get().store()) {//the answer is slower than the footer's 2 s timer
            activity = Robolectric.buildActivity(MyEvaluateAty.class).setup().get();
            // The main looper is advanced 3 seconds while the store is locked, so the footer's
            // timer fires before any answer can be served.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        int count = Math.min(10, TestServer.get().store().rows("comments", "userId", "1").size());
        // More than one child means rows besides the footer were laid out after the late answer.
        TestServer.await(() -> rv.getAdapter().getItemCount() == count + 1 && rv.getChildCount() > 1);//rows and the footer
    }
}
