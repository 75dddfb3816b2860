/*
 * Tests the change-phone screen with a fresh logged-in user in each test. sendCode types the old
 * number, asks for a code and reads it back from the store. submit fills in the new number and the
 * code, taps confirm and waits for the given toast. One test moves the account to a new number.
 * One checks the screen's toasts for empty fields. One checks that a wrong code or an already
 * registered number leaves the user's number unchanged.
 */
package com.dalvator.lyt.aty.self;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.changePhone.ChangePhoneAty;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dalvator.lyt.aty.Screens.armClicks;
import static com.dalvator.lyt.aty.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A new phone number, confirmed by a code sent to the old one (started as SettingAty starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneAtyTest {

    /**
     * Shared by every tel call, so numbers stay distinct across prefixes too.
     */
    private static int next = 1;
    private Store store;
    private User user;
    private ChangePhoneAty aty;

    @Before
    public void setUp() {
        armClicks();
        store = TestServer.get().store();
        user = store.addUser(tel("13917"));
        TestServer.login(user.tel);
        aty = Robolectric.buildActivity(ChangePhoneAty.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneAty.class)).setup().get();
    }

    // numbers of this test's own users
    private static String tel(String prefix) {
        // For example, tel("13917") first gives 13917000001.
        return prefix + String.format("%06d", next++);
    }

    private void type(int widget, String text) {
        ((EditText) aty.findViewById(widget).findViewById(R.id.edit)).setText(text);
    }

    private String sendCode() {
        type(R.id.widget_old_phone, user.tel);
        click(aty.findViewById(R.id.tv_get_code));
        // The code is read only once the success toast shows that the store has it.
        TestServer.await(() -> "验证码下发成功".equals(ShadowToast.getTextOfLatestToast()));
        return store.lastCode(user.tel);
    }

    private void submit(String newTel, String code, String toast) {
        type(R.id.widget_new_phone, newTel);
        type(R.id.widget_code, code);
        click(aty.findViewById(R.id.tv_login));
        TestServer.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void codeSentToTheOldPhoneMovesTheAccountToTheNewOne() {
        String oldTel = user.tel;
        String code = sendCode();
        // Right after sending, the button shows a countdown.
        assertEquals("59秒后才能操作", ((TextView) aty.findViewById(R.id.tv_get_code)).getText().toString());

        submit(tel("13918"), code, "修改成功");

        // The same User object is now found under its new number, and the old number finds no one.
        assertSame(user, store.userByTel(user.tel));
        assertNull(store.userByTel(oldTel));
    }

    @Test
    public void emptyFieldsAreRefusedOnTheScreen() {
        String oldTel = user.tel;
        click(aty.findViewById(R.id.tv_get_code));
        assertTrue(ShadowToast.showedToast("旧的手机号码不能为空"));

        type(R.id.widget_old_phone, oldTel);
        // One tap shows both missing-field toasts, while the old-number toast does not appear once
        // that number is filled in.
        click(aty.findViewById(R.id.tv_login));
        assertTrue(ShadowToast.showedToast("新手机号码不能为空"));
        assertTrue(ShadowToast.showedToast("验证码不能为空"));
        assertFalse(ShadowToast.showedToast("旧手机号码不能为空"));
        assertEquals(oldTel, user.tel);
    }

    @Test
    public void wrongCodeOrTakenPhoneIsRefused() {
        String oldTel = user.tel;
        String code = sendCode();
        // This always gives a code different from the real one.
        String wrong = code.equals("000000") ? "111111" : "000000";

        submit(tel("13918"), wrong, "验证码错误");
        // 13800000002 already belongs to the store's user with id "2".
        submit("13800000002", code, "该手机号已注册");

        assertEquals(oldTel, user.tel);
        assertEquals("2", store.userByTel("13800000002").id);
    }
}
