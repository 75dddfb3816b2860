/*
 * Starts two self screens without extras. The first is the older collection screen: it stores a
 * course collection for user 3, waits for the list, enters edit mode, deletes the row, and checks
 * the store lost it. The second only checks that the teacher reputation screen opens and does not
 * finish.
 */
package com.dalvator.lyt.aty.self.myCollect;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.teacherReputation.TeacherReputationAty;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The orphan self screens open when started with an Intent: the old collection list (which can
 * uncollect) and the empty teacher reputation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrphanSelfAtyTest {

    /**
     * Reads the tv_content text of the list's child at the given position.
     */
    private static String title(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void oldCollectionListsAndUncollects() {
        // The collection is stored before login so the first request already returns it.
        Store store = TestServer.get().store();
        JsonObject row = new JsonObject();
        row.addProperty("userId", "3");
        row.addProperty("kind", "course");
        row.addProperty("targetId", "4");
        row.addProperty("createTime", "2026-12-01 10:00");
        synchronized (store) {
            store.insert("collects", row);
        }
        TestServer.login("13800000003");
        MyCollectAty activity;
        synchronized (store) {//the answer comes after the first frame, as over a network
            activity = Robolectric.buildActivity(MyCollectAty.class).setup().get();
        }
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        TestServer.await(() -> rv.getChildCount() == 2);//the course and the footer
        // The actual title is the failure message, and startsWith is used because the text goes on
        // past the price line.
        assertTrue(title(rv, 0), title(rv, 0).startsWith("直播：主持人训练\n¥19.00"));

        activity.getTopbar().findViewById(R.id.right_button).performClick();//编辑
        // The delete icon is only shown in edit mode, so the wait runs until it is visible.
        TestServer.await(() -> rv.getChildAt(0).findViewById(R.id.iv_delete).isShown());
        rv.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // One remaining item is the footer alone, so the collected course row is gone.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 1);
        // The store check confirms the deletion reached the server, not just the adapter.
        assertFalse(store.rows("collects", "userId", "3").stream().anyMatch(r -> r.get("targetId").getAsString().equals("4")));
    }

    @Test
    public void teacherReputationOpens() {
        // Built with no intent and no login, the screen must still not finish itself.
        TeacherReputationAty activity = Robolectric.buildActivity(TeacherReputationAty.class).setup().get();
        assertFalse(activity.isFinishing());
    }
}
