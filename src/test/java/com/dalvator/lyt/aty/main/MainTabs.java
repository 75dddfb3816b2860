package com.dalvator.lyt.aty.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * MainAty as FirstAty starts it (its four tabs created at once), and rows the paging tests own.
 */
final class MainTabs {

    static final String PAGING = "分页学院";

    private MainTabs() {
    }

    static ActivityController<MainAty> start() {
        return FirstFrame.start(MainAty.class, new Intent(RuntimeEnvironment.getApplication(), MainAty.class));
    }

    /** 11 colleges without courses (once per run), so the college lists have a second page. */
    static void pagingColleges() {
        Store store = TestServer.get().store();
        synchronized (store) {
            if (!store.rows("colleges", "collegeName", PAGING + 1).isEmpty()) {
                return;
            }
            for (int i = 1; i <= 11; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("collegeName", PAGING + i);
                c.addProperty("imgUrl", "");
                c.addProperty("collegeFee", "10.00");
                c.addProperty("collegeOriginalFee", "20.00");
                c.add("courseIds", new JsonArray());
                store.insert("colleges", c);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView rv) {
        return rv.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }



    /** Taps the row bound at adapter position pos (scrolled into view first). */
    static void tapRow(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        TestServer.await(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }
}
