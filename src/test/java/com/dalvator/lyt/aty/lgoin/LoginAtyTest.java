/*
 * Drives LoginAty and the screens it leads to against the test backend. Each test starts logged
 * out, with a fresh LoginAty, and this object registered on the EventBus to collect RefreshEvents.
 * Phone numbers come from a static counter so every user is new. Verification codes are read from
 * the server's store after the get-code tap. Code login, WeChat login and the register round trip
 * through RegisterAty end in assertLoggedInAs, which checks that the saved key, the server's user,
 * the app state and the last refresh event all agree. The binding test checks that FillInfoAty
 * sets the WeChat user's phone and moves on to MainAty.
 */
package com.dalvator.lyt.aty.lgoin;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.fillinfo.FillInfoAty;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.aty.register.RegisterAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.dalvator.lyt.utils.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static com.dalvator.lyt.aty.Screens.armClicks;
import static com.dalvator.lyt.aty.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Code login, WeChat login, register: LoginAty started as a gated tap starts it (no extras);
 * binding a phone in the FillInfoAty that a new WeChat user is sent to.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAtyTest {

    /**
     * Static, so the counter keeps rising across the instances JUnit creates for each test, giving
     * every tel() call a new number.
     */
    private static int next = 1;
    private Store store;
    private LoginAty aty;
    /**
     * Filled by onRefresh; assertLoggedInAs reads only the last event.
     */
    private final List<RefreshEvent> refreshes = new ArrayList<>();

    /**
     * Receives RefreshEvents posted between setUp's register and tearDown's unregister.
     */
    @Subscriber
    public void onRefresh(RefreshEvent event) {
        refreshes.add(event);
    }

    @Before
    public void setUp() {
        armClicks();
        store = TestServer.get().store();
        // Forced to UNLOGIN so each test starts logged out whatever an earlier test left.
        BaseApplication.getInstance().setLoginType(Types.LoginType.UNLOGIN);
        // Registered before LoginAty is built so no refresh event from the test is missed.
        EventBus.getDefault().register(this);
        aty = Robolectric.buildActivity(LoginAty.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginAty.class)).setup().get();
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from collecting events in later tests.
        EventBus.getDefault().unregister(this);
    }

    // numbers of this test's own users
    static String tel() {
        // %06d pads the counter to six digits, so the first call ends in 000001 and the second in
        // 000002, eleven digits in all.
        return "13952" + String.format("%06d", next++);
    }

    static void type(Activity aty, int widget, String text) {
        ((EditText) aty.findViewById(widget).findViewById(R.id.edit)).setText(text);
    }

    /** The code the server sent for tel, read from its store (the server logs it as the SMS). */
    static String sentCode(Activity aty, String tel) {
        // The phone widget must be filled before the get-code tap; the code is then polled from
        // the store until the request has gone through.
        type(aty, R.id.widget_phone, tel);
        click(aty.findViewById(R.id.tv_get_code));
        TestServer.await(() -> TestServer.get().store().lastCode(tel) != null);
        return TestServer.get().store().lastCode(tel);
    }

    /** The session LoginAty stored belongs to user, and the app is logged in. */
    private void assertLoggedInAs(User user) {
        String key = ConstantUtils.getLoginKey();
        // The key saved in ConstantUtils must map to this user on the server and equal both
        // BaseApplication.LOGIN_KEY and the last RefreshEvent's key.
        assertEquals(user, store.userByKey(key));
        assertEquals(key, BaseApplication.LOGIN_KEY);
        assertEquals(user.id, ConstantUtils.getLoginBean().getUserId());
        assertEquals(Types.LoginType.LOGIN, BaseApplication.getInstance().getLoginType());
        assertEquals(key, refreshes.get(refreshes.size() - 1).getLoginKey());
    }

    @Test
    public void codeLoginStoresTheSession() {
        User user = store.addUser(tel());
        type(aty, R.id.widget_code, sentCode(aty, user.tel));
        click(aty.findViewById(R.id.tv_login));
        // LoginAty finishes once login completes, and the checks start only after that.
        TestServer.await(() -> aty.isFinishing());

        assertTrue(ShadowToast.showedToast("登录成功"));
        assertLoggedInAs(user);
        assertEquals(user.tel, ConstantUtils.getBeanUserInfo().getTel());
        assertEquals(user.tel, ConstantUtils.getAccount().getName());
    }

    @Test
    public void weChatLoginOfANewUserAsksForAPhone() {
        click(aty.findViewById(R.id.img_wechat));
        TestServer.await(() -> aty.isFinishing());

        User user = store.userByKey(ConstantUtils.getLoginKey());
        assertNotNull(user);
        // A new WeChat user has an empty tel and a non-empty openId, yet is logged in before any
        // phone is bound.
        assertEquals("", user.tel);
        assertFalse(user.openId.isEmpty());
        assertLoggedInAs(user);
        // Without a phone, the user is sent on to FillInfoAty.
        assertEquals(FillInfoAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatUserBindsAPhone() {
        click(aty.findViewById(R.id.img_wechat));
        TestServer.await(() -> aty.isFinishing());
        User user = store.userByKey(ConstantUtils.getLoginKey());
        // FillInfoAty is built from the intent LoginAty recorded, as the next screen would be.
        FillInfoAty fill = Robolectric.buildActivity(FillInfoAty.class, shadowOf(aty).getNextStartedActivity()).setup().get();

        String tel = tel();
        type(fill, R.id.widget_code, sentCode(fill, tel));
        click(fill.findViewById(R.id.tv_register));
        TestServer.await(() -> fill.isFinishing());

        // The User object fetched before the bind now holds the new tel.
        assertEquals(tel, user.tel);
        assertEquals(MainAty.class.getName(), shadowOf(fill).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeringReturnsToLoginWhichLogsIn() {
        click(aty.findViewById(R.id.tv_register));
        // Register is started for a result, which the test later hands back to LoginAty itself.
        ShadowActivity.IntentForResult started = shadowOf(aty).getNextStartedActivityForResult();
        assertEquals(RegisterAty.class.getName(), started.intent.getComponent().getClassName());
        RegisterAty reg = Robolectric.buildActivity(RegisterAty.class, started.intent).setup().get();
        String tel = tel();
        type(reg, R.id.widget_code, sentCode(reg, tel));
        click(reg.findViewById(R.id.tv_register));
        TestServer.await(() -> reg.isFinishing());
        assertTrue(ShadowToast.showedToast("注册成功"));
        User user = store.userByTel(tel);
        assertNotNull(user);

        // Delivers RegisterAty's result code and intent to LoginAty, which must then log in the
        // new user without another code.
        shadowOf(aty).receiveResult(started.intent, shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        TestServer.await(() -> aty.isFinishing());
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertLoggedInAs(user);
        assertEquals(tel, ConstantUtils.getAccount().getName());
    }
}
