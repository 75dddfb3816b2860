/*
 * Exercises the comment screen against the test server's store. Each test logs in a seeded user
 * and starts WriteEvaluateNewAty with a target id and a kind, "course" or "college". It then waits
 * for the count header to get text, which it treats as the end of the first load. Comments go in
 * through the real widgets: a star tap, the text box and the submit button. They are checked in
 * the store rows, filtered by kind and target, and on screen: the count header, a praise ratio
 * computed here, the list rows, toasts, paging and the 200-character cap.
 */
package com.dalvator.lyt.aty.writeevaluate;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.techery.properratingbar.ProperRatingBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The comment list and the write box, started as CourseReferralFrg's img_comment
 * starts it (id, from).
 */
@RunWith(RobolectricTestRunner.class)
public class WriteEvaluateNewAtyTest {

    /**
     * The test server's shared store. The tests read and insert comment rows in it directly.
     */
    private Store store;

    @Before
    public void setUp() {
        store = TestServer.get().store();
        TestServer.login("13800000001");
    }

    private WriteEvaluateNewAty start(String id, String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteEvaluateNewAty.class)
                .putExtra("id", id).putExtra("from", from);
        WriteEvaluateNewAty aty = Robolectric.buildActivity(WriteEvaluateNewAty.class, intent).setup().get();
        // Returns only once the count header has text, which these tests use as the sign that the
        // first server answer reached the screen.
        TestServer.await(() -> text(aty, R.id.evaluate_personnum_tv).length() > 0);
        return aty;
    }

    private static String text(android.app.Activity aty, int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    /**
     * The store filters by kind and this loop filters by targetId. Holding the store's monitor
     * keeps other threads from changing the rows while they are read, the same lock the other
     * tests take.
     */
    private List<JsonObject> comments(String kind, String id) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject row : store.rows("comments", "kind", kind)) {
                if (row.get("targetId").getAsString().equals(id)) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    // the ratio the screen must show for the stored comments: share of 4 and 5 stars
    private String praise(List<JsonObject> rows) {
        int good = 0;
        for (JsonObject row : rows) {
            if (row.get("score").getAsInt() >= 4) {
                good++;
            }
        }
        // Example: scores 5, 4 and 2 give good = 2 and 2 * 100 / 3 = 66.67, which rounds to "67%".
        // An empty list gives "0%" instead of dividing by zero.
        return (rows.isEmpty() ? 0 : Math.round(good * 100f / rows.size())) + "%";
    }

    // taps the n-th star of the rating bar
    private static void tapStar(ProperRatingBar bar, int n) {
        // The bar's children are its stars in order, so star n is child n - 1. n must lie between
        // 1 and the number of stars.
        View star = bar.getChildAt(n - 1);
        long now = SystemClock.uptimeMillis();
        // Only a release is sent, at the star's horizontal centre with y fixed at 1. The test
        // relies on the bar picking the star from the release x.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, star.getLeft() + star.getWidth() / 2f, 1, 0);
        bar.dispatchTouchEvent(up);
    }

    /**
     * Sets the stars first, then the text, then submits, so the submit sees both.
     */
    private void write(WriteEvaluateNewAty aty, int stars, String text) {
        tapStar((ProperRatingBar) aty.findViewById(R.id.rating_bar), stars);
        ((TextView) aty.findViewById(R.id.evaluate_edt)).setText(text);
        aty.findViewById(R.id.evaluate_submit_btn).performClick();
    }

    @Test
    public void courseCommentIsStoredAndListReloads() {
        WriteEvaluateNewAty aty = start("3", "course");
        int before = comments("course", "3").size();
        // The header shows "(N人评论)", where N is the number of stored comments before writing.
        assertEquals("(" + before + "人评论)", text(aty, R.id.evaluate_personnum_tv));

        write(aty, 5, "开场讲得生动");
        // The count going up by one marks the end of the round trip: the comment was stored and
        // the list reloaded.
        TestServer.await(() -> text(aty, R.id.evaluate_personnum_tv).equals("(" + (before + 1) + "人评论)"));

        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = comments("course", "3");
        // The newest comment is taken as the last row, so this relies on the store keeping rows in
        // insertion order.
        JsonObject mine = rows.get(rows.size() - 1);
        assertEquals("1", mine.get("userId").getAsString());
        assertEquals("5", mine.get("score").getAsString());
        assertEquals("开场讲得生动", mine.get("content").getAsString());
        assertEquals(praise(rows), text(aty, R.id.positive_rate_tv));
        // the new comment heads the reloaded list, and the form is cleared
        RecyclerView list = aty.findViewById(R.id.evaluate_recyclerview);
        // Rows are bound only after the reload, so the wait for a child comes before row 0 is
        // read.
        TestServer.await(() -> list.getChildCount() > 0);
        assertEquals("开场讲得生动", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("小林", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("", text(aty, R.id.evaluate_edt));

        // the next comment, stars untouched, is sent with score 0, not the last stars
        ((TextView) aty.findViewById(R.id.evaluate_edt)).setText("第二条");
        aty.findViewById(R.id.evaluate_submit_btn).performClick();
        TestServer.await(() -> text(aty, R.id.evaluate_personnum_tv).equals("(" + (before + 2) + "人评论)"));
        rows = comments("course", "3");
        // A score of 0 shows that the rating is reset after a submit instead of keeping the
        // previous 5 stars.
        assertEquals("0", rows.get(rows.size() - 1).get("score").getAsString());
    }

    @Test
    public void collegeCommentIsStoredAndCounted() {
        WriteEvaluateNewAty aty = start("2", "college");
        int before = comments("college", "2").size();

        write(aty, 2, "课程还可以再多一些");
        TestServer.await(() -> text(aty, R.id.evaluate_personnum_tv).equals("(" + (before + 1) + "人评论)"));

        List<JsonObject> rows = comments("college", "2");
        assertEquals("课程还可以再多一些", rows.get(rows.size() - 1).get("content").getAsString());
        assertEquals("2", rows.get(rows.size() - 1).get("score").getAsString());
        assertEquals(praise(rows), text(aty, R.id.positive_rate_tv));
        // The same target id "2" under kind "course" must not get this text, so the kind alone
        // decides where a comment goes.
        assertTrue(comments("course", "2").stream().noneMatch(r -> r.get("content").getAsString().equals("课程还可以再多一些")));
    }

    @Test
    public void collegeCommentsPageOnToTheEnd() {
        // Tops the college 2 comments up to 12 rows. Starting from the current count keeps seeded
        // rows, and nothing is added when there are already 12 or more.
        for (int i = comments("college", "2").size(); i < 12; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("kind", "college");
            row.addProperty("targetId", "2");
            row.addProperty("userId", "1");
            row.addProperty("nickName", "小林");
            row.addProperty("imgUrl", "");
            row.addProperty("score", "4");
            row.addProperty("content", "第" + i + "条");
            // i % 9 + 1 keeps the day digit between 1 and 9, so each value stays a well-formed
            // timestamp string.
            row.addProperty("createTime", "2026-12-0" + (i % 9 + 1) + " 10:00");
            store.insert("comments", row);
        }
        WriteEvaluateNewAty aty = start("2", "college");
        RecyclerView list = aty.findViewById(R.id.evaluate_recyclerview);
        // Eleven items are the first ten comments plus the footer, the same extra item the final
        // check adds.
        TestServer.await(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);//the footer asks for page 2 after 2 s
        // Moving the main looper's clock past the footer's 2 s delay runs the delayed page request
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Every stored comment plus the footer means page 2 was appended to page 1.
        TestServer.await(() -> list.getAdapter().getItemCount() == comments("college", "2").size() + 1);
    }

    @Test
    public void emptyCommentIsRefusedAndLongTextIsCut() {
        WriteEvaluateNewAty aty = start("3", "course");
        int before = comments("course", "3").size();

        write(aty, 4, "");
        TestServer.await(() -> true);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // The refused comment must not reach the store.
        assertEquals(before, comments("course", "3").size());

        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 250; i++) {
            longText.append('字');
        }
        ((TextView) aty.findViewById(R.id.evaluate_edt)).setText(longText);
        // 250 characters are set but only 200 are kept, so the field itself caps the length, and
        // the counter shows the cap as reached.
        assertEquals(200, text(aty, R.id.evaluate_edt).length());
        assertEquals("200/200", text(aty, R.id.evaluate_limitnum_tv));
    }
}
