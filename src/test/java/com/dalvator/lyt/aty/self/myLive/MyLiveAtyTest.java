/*
 * Creates and logs in fresh users whose userType is 1 for a teacher or 0 otherwise, and stores
 * live courses for the teacher. Through the Self tab's "我的直播" list, the tests check paging by 10,
 * keyword search, the status filter popup, and that a row opens the course detail with the
 * my-course extras. A second test opens that detail directly and checks the introduction and the
 * purchase record tab. A third checks that only a teacher can start a new live course.
 */
package com.dalvator.lyt.aty.self.myLive;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.Screens;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.newlive.NewLiveAty;
import com.dalvator.lyt.aty.self.SelfTab;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A teacher's live courses from Self "我的直播": paged, searched by keyword, filtered by
 * status; a row opens the course detail in my-course mode with its purchase records. "新建" is for
 * teachers only.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLiveAtyTest {

    /**
     * Shared by every test in the class so each new user gets its own phone number: next 7 gives
     * "13932000007".
     */
    private static int next = 1;
    private Store store;

    @Before
    public void setUp() {
        store = TestServer.get().store();
    }

    /**
     * Adds a user with the given userType and the teacher name "赵老师", then logs it in, so later
     * screens act as this user.
     */
    private User user(long userType) {
        User u;
        synchronized (store) {
            u = store.addUser("13932" + String.format("%06d", next++));
            u.userType = userType;
            u.realName = "赵老师";
        }
        TestServer.login(u.tel);
        return u;
    }

    // 老师 teacher 的一门课程
    private String course(User teacher, String title, int status) {
        JsonObject c = new JsonObject();
        c.addProperty("title", title);
        c.addProperty("author", teacher.realName);
        c.addProperty("authorImg", "");
        c.addProperty("imgUrl", "");
        c.addProperty("detail", "");
        c.addProperty("buyPrice", 990);
        c.addProperty("originalPrice", "9.90");
        c.addProperty("joinPrice", 0);
        c.addProperty("viewType", 2);
        c.addProperty("isOnline", 1);
        c.addProperty("status", status);
        c.addProperty("time", "2026-12-20 19:00");
        c.addProperty("viewNum", 0);
        c.addProperty("goodNum", 0);
        c.addProperty("type", 1);
        c.addProperty("teacherId", teacher.id);
        c.add("collegeIds", new JsonArray());
        c.add("parts", new JsonArray());
        synchronized (store) {
            // insert returns the stored row with the id the store gave it, and that id is what
            // rows and intents refer to.
            return store.insert("courses", c).get("id").getAsString();
        }
    }

    private static List<BeanMyLive> rows(MyLiveAty aty) {
        return ((MyLiveAdapter) ((RecyclerView) aty.findViewById(R.id.recyclerView)).getAdapter()).getList();
    }

    @Test
    public void myCoursesPageSearchFilterAndOpenInMyCourseMode() {
        User teacher = user(1);
        // Eleven courses plus the one below make 12, which is one full page of 10 and a second
        // page of 2.
        for (int i = 1; i <= 11; i++) {
            course(teacher, "直播课" + i, 0);
        }
        // Stored last, this course is the newest and comes first; its status 3 is shown as "申请中".
        String newest = course(teacher, "少儿朗诵", 3);

        MyLiveAty aty = SelfTab.start(SelfTab.tapEntry(SelfTab.open(), "我的直播"));
        TestServer.await(() -> rows(aty).size() == 10);
        assertEquals("少儿朗诵", rows(aty).get(0).getTitle());
        assertEquals("申请中", rows(aty).get(0).getVideoType());
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        list.scrollToPosition(10);//the footer asks for the next page
        // Advancing the main looper 2 seconds lets delayed work posted by the footer run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.await(() -> rows(aty).size() == 12);
        // The oldest course, "直播课1", ends the second page at index 11.
        assertEquals("直播课1", rows(aty).get(11).getTitle());
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // After scrolling back, the looper is idled so the holder at position 0 is laid out before
        // its button is clicked.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_btn).performClick();
        Intent detail = shadowOf(aty).getNextStartedActivity();
        assertEquals(newest, detail.getStringExtra("id"));//the newest row, also after a second page
        assertEquals("MyCourseDetail", detail.getStringExtra("from"));

        ((EditText) aty.findViewById(R.id.edit)).setText("直播课1");
        Screens.click(aty.findViewById(R.id.tv_search));
        TestServer.await(() -> rows(aty).size() == 3);//直播课11, 10, 1

        Screens.click(aty.findViewById(R.id.img_clear));
        // Clearing the keyword reloads the first page of 10.
        TestServer.await(() -> rows(aty).size() == 10);
        Screens.click(aty.findViewById(R.id.tv_sx));
        RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        Screens.click(choices.getChildAt(4));//申请中
        // Only the newest course has status 3, so the "申请中" filter leaves one row.
        TestServer.await(() -> rows(aty).size() == 1);
        assertEquals(newest, rows(aty).get(0).getId());
        assertEquals("申请中", ((TextView) aty.findViewById(R.id.tv_sx)).getText().toString());
    }

    @Test
    public void myCourseDetailShowsTheCourseAndItsPurchases() {
        // The course with status 2 gets one paid order and one comment by user 1, both inserted
        // under the lock.
        User teacher = user(1);
        String id = course(teacher, "成人演讲直播", 2);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "Q2MYLIVE" + id);
        order.addProperty("userId", "1");
        order.addProperty("kind", "course");
        order.addProperty("targetId", id);
        order.addProperty("count", 1);
        order.addProperty("money", "9.90");
        order.addProperty("payType", "wx");
        order.addProperty("paid", true);
        order.addProperty("createTime", "2026-12-15 20:00");
        JsonObject comment = new JsonObject();
        comment.addProperty("kind", "course");
        comment.addProperty("targetId", id);
        comment.addProperty("userId", "1");
        comment.addProperty("nickName", "小林");
        comment.addProperty("imgUrl", "");
        comment.addProperty("score", "5");
        comment.addProperty("content", "讲得清楚");
        comment.addProperty("createTime", "2026-12-16 09:00");
        synchronized (store) {
            store.insert("orders", order);
            store.insert("comments", comment);
        }
        // as MyLiveAty's row starts it
        CourseDetailAty aty = SelfTab.start(new Intent(RuntimeEnvironment.getApplication(), CourseDetailAty.class)
                .putExtra("id", id).putExtra("courseDetail", "2").putExtra("from", "MyCourseDetail"));
        // the introduction tab takes the detail and the course's comment
        TestServer.await(() -> ReflectionHelpers.getField(aty, "courseReferralFrg") != null
                && ReflectionHelpers.<List<?>>getField(ReflectionHelpers.getField(aty, "courseReferralFrg"), "mTalkList") != null
                && ReflectionHelpers.<List<?>>getField(ReflectionHelpers.getField(aty, "courseReferralFrg"), "mTalkList").size() == 1
                && "成人演讲直播".equals(((TextView) ReflectionHelpers.<android.support.v4.app.Fragment>getField(aty, "courseReferralFrg").getView().findViewById(R.id.tv_title)).getText().toString()));

        Screens.click(aty.findViewById(R.id.rb_buy_record));
        // buyRecordFrg is created when the purchase record tab is clicked, so it is read after the
        // click.
        RecyclerView list = ((android.support.v4.app.Fragment) ReflectionHelpers.getField(aty, "buyRecordFrg")).getView().findViewById(R.id.recyclerView);
        // the pager below the video area gets no height on the small test screen: give the list one
        TestServer.await(() -> {
            // Measuring and laying out on every poll makes the rows appear as soon as the purchase
            // answer fills the adapter.
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 320, 400);
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_price) != null;
        });
        // The order's money "9.90" is shown as "¥9.90".
        assertEquals("¥9.90", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void newLiveOnlyForATeacher() {
        // A userType of 0 is not a teacher: the button shows a toast and starts nothing.
        user(0);
        MyLiveAty aty = SelfTab.start(SelfTab.tapEntry(SelfTab.open(), "我的直播"));
        Screens.click(aty.findViewById(R.id.tv_new_live));
        assertEquals("请先认证老师", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(aty).getNextStartedActivity());

        // A new teacher is logged in and the list screen is opened again, so this time the button
        // starts NewLiveAty.
        user(1);
        MyLiveAty teacher = SelfTab.start(SelfTab.tapEntry(SelfTab.open(), "我的直播"));
        Screens.click(teacher.findViewById(R.id.tv_new_live));
        SelfTab.assertStarts(NewLiveAty.class, shadowOf(teacher).getNextStartedActivity());
    }
}
