/*
 * Exercises CredentialSearchAty's list against the test backend's certificates table. The first
 * test opens the screen with no number and expects the adapter to hold min(all, 10) rows from
 * every user. It then presses Enter on the edit field and expects the list to be replaced by the
 * matches for the typed number. Tapping a row must start CredentialDetailAty with the certificate
 * id as partId. The second test seeds eleven certificates under one prefix, searches for it, and
 * scrolls to the footer so page two loads after a two-second delay. It then checks that a new
 * search replaces the eleven rows with the single new match.
 */
package com.dalvator.lyt.aty.credentialsearch;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.credentialdetail.CredentialDetailAty;
import com.dalvator.lyt.bean.Bean_Credential;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The certificate search lists every certificate on open, searches by number on Enter, and a
 * row opens the detail with the certificate id.
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialSearchAtyTest {

    @Test
    public void searchByNumberAndOpenDetail() {
        TestServer.login("13800000001");
        // Counted before the screen opens; the first page holds at most 10 rows, so 25
        // certificates give 10 and 7 give 7.
        int all = TestServer.get().store().table("certificates").size();
        CredentialSearchAty aty = FirstFrame.start(CredentialSearchAty.class, new Intent()).get();
        CredentialSearchAdapter adapter = (CredentialSearchAdapter) aty.recyclerView.getAdapter();
        // 空编号：所有人的证书都在，不只是登录用户的
        TestServer.await(() -> adapter.getList().size() == Math.min(all, 10));
        // Waits for laid-out rows, not just adapter data, before reading the first row's text
        // view.
        TestServer.await(() -> aty.recyclerView.getChildCount() > 1);
        String first = ((TextView) aty.recyclerView.getChildAt(0).findViewById(R.id.tv_item)).getText().toString();
        // The first row's text must begin with the number label plus the first bean's number; the
        // text itself is the failure message.
        assertTrue(first, first.startsWith("证书编号：" + adapter.getList().get(0).getNumber()));

        aty.edit.requestFocus();
        // The shadow's current focus is set as well as requestFocus, so the activity sees the edit
        // as focused when Enter arrives.
        shadowOf(aty).setCurrentFocus(aty.edit);
        aty.edit.setText("LS2025");
        // Only the ACTION_DOWN of Enter is sent, and the search must run on it.
        aty.edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestServer.await(() -> adapter.getList().size() == 1);
        List<Bean_Credential> list = adapter.getList();
        assertEquals("LS20250012", list.get(0).getNumber());
        assertEquals("朗诵艺术水平考级证书", list.get(0).getType());
        assertEquals("林晓", list.get(0).getName());

        TestServer.await(() -> aty.recyclerView.getChildCount() > 0);
        aty.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(CredentialDetailAty.class.getName(), next.getComponent().getClassName());
        // The tapped row's certificate id reaches the detail screen as the string extra partId.
        assertEquals("2", next.getStringExtra("partId"));
    }

    /**
     * The same focus, text and Enter sequence as in the first test, reused by the paging test.
     */
    private static void search(CredentialSearchAty aty, String certNo) {
        aty.edit.requestFocus();
        shadowOf(aty).setCurrentFocus(aty.edit);
        aty.edit.setText(certNo);
        aty.edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndANewSearchStartsAtPageOne() {
        Store store = TestServer.get().store();
        synchronized (store) {
            // Eleven rows under one prefix make two pages at ten rows a page: ten on the first and
            // one on the second.
            for (int i = 1; i <= 11; i++) {//two pages, held by a user no test logs in as
                JsonObject row = new JsonObject();
                row.addProperty("userId", "9031");
                row.addProperty("name", "普通话水平测试等级证书");
                // %02d pads i to two digits, so the numbers run from PG202601 to PG202611 and all
                // share the PG2026 prefix searched below.
                row.addProperty("certNo", String.format("PG2026%02d", i));
                row.addProperty("userName", "周宁");
                store.insert("certificates", row);
            }
        }
        CredentialSearchAty aty = FirstFrame.start(CredentialSearchAty.class, new Intent()).get();
        CredentialSearchAdapter adapter = (CredentialSearchAdapter) aty.recyclerView.getAdapter();
        TestServer.await(() -> adapter.getList().size() == 10);//the first page of all certificates
        search(aty, "PG2026");
        // Called before the scroll so the searched first page is in place when the footer comes
        // into view.
        TestServer.settle();
        aty.recyclerView.scrollToPosition(10);//the footer asks for page 2 after 2 s
        // Advances the main looper 2100 ms, past the footer's 2 s delay, so the page-two request
        // is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TestServer.await(() -> adapter.getList().size() == 11);
        // Index 10, the only row of page two, must be PG202601.
        assertEquals("PG202601", adapter.getList().get(10).getNumber());

        // A new search must start again at page one: the list becomes the one match instead of
        // growing the eleven.
        search(aty, "LS2025");
        TestServer.await(() -> adapter.getList().size() == 1);
        assertEquals("LS20250012", adapter.getList().get(0).getNumber());
    }
}
