/*
 * Opens MainAty, switches to the Self tab and reads the SelfFragment's views to check the profile
 * summary and both ways a session ends. One way is tapping the log-out row, the other is a stored
 * key the server rejects with "尚未登陆". Each test starts logged out in memory and listens for
 * RefreshEvent on the default bus. After a logout it checks that both copies of the key are empty,
 * the screen shows its logged-out state and the last refresh carried an empty key. It then checks
 * that gated taps open LoginAty.
 */
package com.dalvator.lyt.fragment.self;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.lgoin.RefreshEvent;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.dalvator.lyt.utils.ConstantUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.dalvator.lyt.aty.Screens.armClicks;
import static com.dalvator.lyt.aty.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Self summary and log out, on the Self tab as MainAty creates it; the rules that a
 * gated tap while logged out opens LoginAty and that "尚未登陆" from the profile call logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfFragmentTest {

    /**
     * Static, so the count carries over the new instance JUnit makes for each test method, and
     * each teacher() call gets its own phone number.
     */
    private static int next = 1;
    private Store store;
    private MainAty main;
    private View self;
    /**
     * Filled by onRefresh once setUp registers this instance. The last entry is the latest refresh
     * the app sent.
     */
    private final List<RefreshEvent> refreshes = new ArrayList<>();

    @Subscriber
    public void onRefresh(RefreshEvent event) {
        refreshes.add(event);
    }

    @Before
    public void setUp() {
        armClicks();
        store = TestServer.get().store();
        // Resets the in-memory login state so a previous test's state does not carry over.
        BaseApplication.getInstance().setLoginType(Types.LoginType.UNLOGIN);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps finished test instances from staying subscribed to the default bus.
        EventBus.getDefault().unregister(this);
    }

    // a teacher of this test's own, with two collects and one message
    private User teacher() {
        // %06d pads the counter to six digits, so next = 7 gives the suffix "000007".
        User user = store.addUser("13953" + String.format("%06d", next++));
        // The user fields and rows are set under the store's monitor, so a server thread never
        // sees half of them.
        synchronized (store) {
            user.nickName = "周老师";
            user.userType = 1;
            user.isPass = 1;
            user.totalMoney = "88.00";
            user.cashMoney = "12.50";
            store.insert("collects", row(user, "kind", "course", "targetId", "1"));
            store.insert("collects", row(user, "kind", "college", "targetId", "1"));
            store.insert("messages", row(user, "type", "系统消息", "content", "欢迎"));
        }
        return user;
    }

    /**
     * Takes name and value pairs in turn, so an odd number of arguments would throw on fields[i +
     * 1].
     */
    private static JsonObject row(User user, String... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.id);
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return row;
    }

    /** MainAty as FirstAty starts it, then the "我的" tab. */
    private void openSelfTab() {
        main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.rb_self));
        // If no SelfFragment is attached, self stays null and the helpers below fail on it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelfFragment) {
                self = f.getView();
            }
        }
    }

    private String text(int id) {
        return ((TextView) self.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return self.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The list row titled title, scrolled into view, or null. */
    private View row(String title) {
        RecyclerView list = self.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView keeps holders only for laid-out items, so each position is scrolled to
            // and the looper run briefly before its holder is asked for.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && find(holder.itemView, title) != null) {
                return find(holder.itemView, title);
            }
        }
        return null;
    }

    // the clickable view around the shown text
    private static View find(View view, String text) {
        // isShown checks visibility all the way up, so hidden rows are skipped. The loop then
        // climbs from the text to the nearest clickable ancestor, the view that takes the tap.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the last tap opened. */
    private String opened() {
        Intent last = null;
        // Drains every intent started so far and keeps the last one. This also empties the queue,
        // so the next call sees only new starts.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            last = i;
        }
        return last == null ? null : last.getComponent().getClassName();
    }

    private void assertLoggedOut() {
        assertEquals("", ConstantUtils.getLoginKey());
        assertEquals("", BaseApplication.LOGIN_KEY);
        assertEquals(Types.LoginType.UNLOGIN, BaseApplication.getInstance().getLoginType());
        assertTrue(shown(R.id.tv_login_register));
        assertTrue(!shown(R.id.linearlayout_name) && !shown(R.id.ll_state));
        assertEquals("", text(R.id.tv_income));
        assertNull(row("退出登录"));
        // Besides clearing local state, logout must post a refresh whose key is empty.
        assertEquals("", refreshes.get(refreshes.size() - 1).getLoginKey());
    }

    /** Taps that need a login open LoginAty instead. */
    private void assertGated() {
        // Drains the starts made earlier, so the assertions below see only what these taps open.
        opened();
        click(self.findViewById(R.id.img_head));
        assertEquals(LoginAty.class.getName(), opened());
        click(row("已购买课程"));
        assertTrue(ShadowToast.showedToast("请先登陆"));
        assertEquals(LoginAty.class.getName(), opened());
    }

    @Test
    public void summaryShowsTheProfile() {
        TestServer.login(teacher().tel);
        // a new process: only the stored key tells that the user is logged in
        BaseApplication.getInstance().setLoginType(Types.LoginType.UNLOGIN);
        openSelfTab();
        TestServer.await(() -> text(R.id.tv_name).equals("周老师"));

        assertEquals("88.00", text(R.id.tv_income));
        assertEquals("12.50", text(R.id.tv_reward));
        assertEquals("2", text(R.id.tv_integral));
        assertEquals("1", text(R.id.img_msg_number));
        assertTrue(shown(R.id.img_teacher_state) && shown(R.id.linnerlayout_income));
        assertTrue(!shown(R.id.tv_login_register));
        TextView logOut = row("退出登录").findViewById(R.id.tv_left);
        // The text size in pixels divided by scaledDensity gives sp, which must be 15 within 0.01.
        assertEquals(15, logOut.getTextSize() / logOut.getResources().getDisplayMetrics().scaledDensity, 0.01);//the layout's 15sp
    }

    @Test
    public void logOutClearsTheSession() {
        TestServer.login(teacher().tel);
        openSelfTab();
        TestServer.await(() -> row("退出登录") != null);

        click(row("退出登录"));
        assertLoggedOut();
        assertGated();
    }

    @Test
    public void aKeyTheServerRejectsLogsOut() {
        // The session is faked with a key the server does not know, stored in both places the app
        // reads it from.
        ConstantUtils.setLoginBaen(new Bean_login_ajaxLoginByThird_action(1L, "p2-unknown-key", "1", "", ""));
        BaseApplication.LOGIN_KEY = "p2-unknown-key";
        openSelfTab();
        // The profile request fails with the not-logged-in message, and the screen must log out in
        // response.
        TestServer.await(() -> ShadowToast.showedToast("尚未登陆"));

        assertLoggedOut();
        assertGated();
    }
}
