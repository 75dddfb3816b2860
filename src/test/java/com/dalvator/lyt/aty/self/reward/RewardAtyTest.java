/*
 * Seeds a fresh user with a score of 35 and two score records, logs that user in, reaches
 * RewardAty through the Self tab's reward entry, and checks the shown total and the record rows.
 * The store is locked while the user and both records are added, so other code that locks the same
 * store sees them together. The top bar's right button then starts WebAty; the test builds WebAty
 * from that captured intent, reads the URL its WebView loaded, and fetches the page over HTTP to
 * check it shows the same score.
 */
package com.dalvator.lyt.aty.self.reward;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.SelfPage;
import com.dalvator.lyt.aty.web.WebAty;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.dalvator.lyt.aty.Screens.click;
import static com.dalvator.lyt.aty.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My points (total and records, newest first) from the Self tab; "积分说明" opens the
 * server's score page in WebAty.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAtyTest {

    /**
     * Adds one row to the store's "scoreRecords" table; the score is a signed string such as
     * "+20", and time is a "yyyy-MM-dd HH:mm" string that the list is ordered by.
     */
    private static void record(String userId, String score, String content, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("score", score);
        row.addProperty("content", content);
        row.addProperty("time", time);
        TestServer.get().store().insert("scoreRecords", row);
    }

    @Test
    public void totalAndRecordsThenTheScorePage() throws Exception {
        Store store = TestServer.get().store();
        User user;
        // The seeded score 35 equals the sum of the two records (20 + 15), so the total check
        // below passes whether the screen shows the user's score or adds up the rows.
        synchronized (store) {
            user = store.addUser("13566200001");
            user.score = 35;
            record(user.id, "+20", "学完朗诵技巧", "2026-03-01 10:00");
            record(user.id, "+15", "发表课程评价", "2026-03-05 10:00");
        }
        // The login key returned here is the one the score page URL must carry below.
        String key = TestServer.login(user.tel);
        Intent intent = SelfPage.open().tap(R.id.linnerlayout_reward);
        RewardAty aty = FirstFrame.start(RewardAty.class, intent).get();
        TextView total = aty.findViewById(R.id.tv_all);
        // The total arrives from an asynchronous request, so the test polls until the text matches
        // instead of reading it once.
        TestServer.await(() -> "35".equals(total.getText().toString()));
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        // Newest first: the record with the later time ("+15") must be row 0 and the earlier one
        // row 1.
        assertEquals(2, ((RewardAdapter) list.getAdapter()).getList().size());
        assertTrue(shows(list.getChildAt(0), "发表课程评价"));
        assertTrue(shows(list.getChildAt(0), "+15"));
        assertTrue(shows(list.getChildAt(1), "2026-03-01 10:00"));

        click(aty.findViewById(R.id.topbar).findViewById(R.id.right_button));
        Intent page = shadowOf(aty).getNextStartedActivity();
        assertEquals(WebAty.class.getName(), page.getComponent().getClassName());
        assertEquals("积分说明", page.getStringExtra("title"));
        WebAty web = Robolectric.buildActivity(WebAty.class, page).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        // The expected URL is the server base, then "score!index.action?loginKey=" and the key
        // from login.
        assertEquals(TestServer.get().baseUrl() + "score!index.action?loginKey=" + key, url);
        // Fetching the real page proves the URL works on the test server and that the page
        // reflects the stored score of 35.
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("积分说明") && html.contains("我的积分：35"));
        }
    }
}
