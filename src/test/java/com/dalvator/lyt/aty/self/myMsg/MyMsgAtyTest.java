/*
 * Seeds eleven system messages for one account, then drives the message list screen: the first
 * page, the second page fetched after a delay once the list end shows, opening a row's detail, and
 * the top-bar delete-all. The store is filled before the activity starts. Later checks wait on
 * TestServer.await because the loads arrive asynchronously. The main looper clock is advanced by
 * hand, so the delayed paging fires only when the clock moves on.
 */
package com.dalvator.lyt.aty.self.myMsg;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.myMsgDetail.MyMsgDetailAty;
import com.dalvator.lyt.bean.Bean_msg;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My system messages, paged (10 a page, the next page when the list end shows), a row opens
 * its detail, and the top-right delete empties the list and shows the empty image.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMsgAtyTest {

    @Test
    public void pagedMessagesDetailAndDeleteAll() {
        TestServer.login("13800000003");
        Store store = TestServer.get().store();
        // Direct writes to the store are made under its lock, which the other tests also hold
        // around their store access.
        synchronized (store) {
            // Eleven rows are one more than a page of 10, so the second page must bring exactly
            // one row.
            for (int i = 1; i <= 11; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", "3");
                row.addProperty("type", "系统消息");
                row.addProperty("courseTitle", "企业课程" + i);
                // %02d pads the day, so i=1 gives day 01 and i=11 gives day 11, and the text order
                // matches the time order.
                row.addProperty("time", String.format("2026-10-%02d 09:00", i));
                row.addProperty("content", "企业消息" + i);
                store.insert("messages", row);
            }
        }
        MyMsgAty aty = FirstFrame.start(MyMsgAty.class, new Intent()).get();
        MyMsgAdapter adapter = (MyMsgAdapter) aty.recyclerView.getAdapter();
        TestServer.await(() -> adapter.getList().size() == 10);
        // The newest message comes first, so row 11 heads the list, not row 1.
        assertEquals("企业消息11", adapter.getList().get(0).getContent());
        // The list row title comes from the type field, while the detail screen shows courseTitle
        // as its title.
        assertEquals("系统消息", adapter.getList().get(0).getTitle());

        // 滚到列表底部：页脚出现 2 秒后取第 2 页
        aty.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // The short idle lets the scroll lay out the last row and its footer; the 2 s idle then
        // moves the looper clock past the paging delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.await(() -> adapter.getList().size() == 11);
        // Every row must belong to this account; user 1's messages must not appear on either page.
        for (Bean_msg msg : adapter.getList()) {
            assertTrue(msg.getContent(), msg.getContent().startsWith("企业消息"));
        }

        aty.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After scrolling back to the top, child 0 is the newest row, message 11.
        aty.recyclerView.getChildAt(0).performClick();
        // Robolectric only records the start, so the detail activity is built by hand from the
        // recorded intent.
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(MyMsgDetailAty.class.getName(), next.getComponent().getClassName());
        MyMsgDetailAty detail = Robolectric.buildActivity(MyMsgDetailAty.class, next).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        TestServer.await(() -> content.getText().length() > 0);
        assertEquals("企业消息11", content.getText().toString());
        assertEquals("企业课程11", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2026-10-11 09:00", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());

        // The top bar's right button deletes all of this account's messages; the page then hides
        // the refresh list and shows the empty image.
        aty.getTopbar().findViewById(R.id.right_button).performClick();
        TestServer.await(() -> aty.imgBg.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, aty.srlRecyclerRefresh.getVisibility());
        // Only this account's rows are gone; the three rows of user 1 are untouched.
        assertTrue(store.rows("messages", "userId", "3").isEmpty());
        assertEquals(3, store.rows("messages", "userId", "1").size());
    }
}
