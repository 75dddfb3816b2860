/*
 * Seeds twelve course orders for course 3, counts every paid course order for that course, and
 * hosts BuyRecordFrg with the arguments CourseDetailAty gives its My Course tabs. After the first
 * page of at least ten records shows, it checks the top rows: buyer real name, time and price of
 * the newest paid order. Scrolling to the last item must load further pages until the adapter
 * holds exactly the paid count, with the unpaid order never shown.
 */
package com.dalvator.lyt.fragment.mycouresedetail.BuyRecord;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The purchase-record tab of a course lists its paid course orders, newest first, ten a page,
 * and loads the next page when the list's end shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyRecordFrgTest {

    @Test
    public void paidOrdersAreListedNewestFirstAndTheNextPageLoadsAtTheEnd() {
        TestServer.login("13800000001");
        Store store = TestServer.get().store();
        synchronized (store) {
            for (int i = 1; i <= 12; i++) {
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", "G2BUY" + i);
                // Even i goes to user 1 and odd i to user 3, so consecutive orders alternate
                // buyers.
                order.addProperty("userId", i % 2 == 0 ? "1" : "3");
                order.addProperty("kind", "course");
                order.addProperty("targetId", "3");
                order.addProperty("count", 1);
                order.addProperty("money", i + ".00");
                order.addProperty("payType", "wx");
                order.addProperty("paid", i != 12);//the newest one is not paid
                // The minute equals i, so order i sorts after order i - 1 and the newest-first
                // order can be checked row by row.
                order.addProperty("createTime", String.format("2026-12-01 10:%02d", i));
                store.insert("orders", order);
            }
        }
        // The count includes any seeded paid orders for course 3, so paid is the full length the
        // list must reach.
        int count = 0;
        for (JsonObject o : store.rows("orders", "targetId", "3")) {
            if (o.get("kind").getAsString().equals("course") && o.get("paid").getAsBoolean()) {
                count++;
            }
        }
        final int paid = count;

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the bundle CourseDetailAty (from=MyCourseDetail) gives its tabs
        Bundle bundle = new Bundle();
        bundle.putString("id", "3");
        bundle.putString("partId", "31");
        bundle.putString("from", "MyCourseDetail");
        bundle.putString("partNum", "1");
        bundle.putString("collegeId", null);
        BuyRecordFrg frg = new BuyRecordFrg();
        frg.setArguments(bundle);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();

        RecyclerView list = frg.getView().findViewById(R.id.recyclerView);
        BuyRecordAdapter adapter = (BuyRecordAdapter) list.getAdapter();
        // The records list fills before its views are laid out, so the test waits for the data
        // first and then for a bound row.
        TestServer.await(() -> adapter.getList().size() >= 10);
        TestServer.await(() -> list.getChildCount() > 0);
        // order 11 is the newest paid one, bought by user 3 (a buyer shows by real name)
        assertEquals(store.userById("3").realName, text(list, 0, R.id.tv_name));
        assertEquals("2026-12-01 10:11", text(list, 0, R.id.tv_time));
        // The row shows the stored "11.00" with a ¥ sign in front.
        assertEquals("¥11.00", text(list, 0, R.id.tv_price));
        assertEquals(store.userById("1").realName, text(list, 1, R.id.tv_name));

        // Showing the last item asks for the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        TestServer.await(() -> adapter.getList().size() == paid);
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < adapter.getList().size(); i++) {
            prices.add(adapter.getList().get(i).getMoney());
        }
        assertEquals("11.00", prices.get(0));
        // The unpaid order's amount must not be in any loaded page.
        assertEquals(-1, prices.indexOf("12.00"));
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
