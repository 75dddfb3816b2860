/*
 * Covers the profile screen SettingAty in three flows: saving an edited profile (new avatar from
 * the album, new fields, new sex) and seeing it on the Self tab, refusing each empty required
 * field with its own toast, and changing the phone number through ChangePhoneAty after a code
 * login. Each test gets its own store user from setUp, with known starting values and a fresh
 * login, so assertions on the store user's fields are not affected by other tests. Store changes
 * are read straight from the User object the server updates.
 */
package com.dalvator.lyt.aty.self.setting;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.self.SelfPage;
import com.dalvator.lyt.aty.self.changePhone.ChangePhoneAty;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.dalvator.lyt.aty.Screens.answerPick;
import static com.dalvator.lyt.aty.Screens.armClicks;
import static com.dalvator.lyt.aty.Screens.click;
import static com.dalvator.lyt.aty.Screens.grantStorage;
import static com.dalvator.lyt.aty.Screens.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Edit my profile (avatar from the album, all four fields required) and the phone row
 * after a code login (LoginAty stores "isFill", which the row reads), as SelfFragment starts
 * SettingAty.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingAtyTest {

    /**
     * Makes each setUp's phone number distinct: next = 1 gives "13566" followed by "000001", the
     * next call "000002", and so on.
     */
    private static int next = 1;
    private Store store;
    private User user;

    @Before
    public void setUp() {
        armClicks();
        grantStorage();
        store = TestServer.get().store();
        // The new user and its starting fields are set under the store's lock so they appear
        // together to other code locking the store.
        synchronized (store) {
            user = store.addUser("13566" + String.format("%06d", next++));
            user.nickName = "旧昵称";
            user.realName = "赵一";
            user.subCardNo = "1111";
        }
        TestServer.login(user.tel);
    }

    /**
     * Builds and fully sets up SettingAty with the given intent, as when it is started.
     */
    private SettingAty start(Intent intent) {
        return Robolectric.buildActivity(SettingAty.class, intent).setup().get();
    }

    /**
     * Reads the current text of any TextView (EditText included) by id.
     */
    private String text(SettingAty aty, int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    @Test
    public void savedProfileShowsOnTheSelfTabAndInANewRead() {
        SelfPage tab = SelfPage.open();
        Intent intent = tab.tap(R.id.img_head);
        assertEquals(SettingAty.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the Self tab stands for leaving it; restarting and resuming it
        // later is what makes it read the profile again.
        tab.controller.pause().stop();
        SettingAty aty = start(intent);
        assertEquals("旧昵称", text(aty, R.id.edit_name));
        assertEquals("赵一", text(aty, R.id.edit_real_name));
        assertEquals("1111", text(aty, R.id.edit_subcardno));
        assertEquals(user.tel, text(aty, R.id.tv_phone));
        // The user's sex was never set, so this checks which radio button the screen checks for
        // the store's default.
        assertTrue(((RadioButton) aty.findViewById(R.id.rb_woman)).isChecked());

        click(aty.findViewById(R.id.tv_change_head));
        // tv_change_head opens a popup window; its album item starts the picker that answerPick
        // then answers with the test picture.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select_photos));
        answerPick(aty, picture("head"));
        // imgFile is set only once the picked picture has been processed, which happens off the
        // click, so saving waits for it.
        TestServer.await(() -> ReflectionHelpers.getField(aty, "imgFile") != null);
        ((EditText) aty.findViewById(R.id.edit_name)).setText("新昵称");
        ((EditText) aty.findViewById(R.id.edit_real_name)).setText("赵二");
        ((EditText) aty.findViewById(R.id.edit_subcardno)).setText("123X");
        ((RadioButton) aty.findViewById(R.id.rb_man)).setChecked(true);
        click(aty.findViewById(R.id.tv_register));
        // A successful save closes the screen; the assertions below run only after that.
        TestServer.await(aty::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新昵称", user.nickName);
        assertEquals("赵二", user.realName);
        assertEquals("123X", user.subCardNo);
        // Checking rb_man is stored as sex 0.
        assertEquals(0, user.sex);
        // The avatar URL starts with the upload path and the user's id, so a prefix check is used
        // instead of an exact value.
        assertTrue(user.imgUrl, user.imgUrl.startsWith("upload/headImg?userId=" + user.id));

        // Resuming the tab must bring in the new nickname, and the cached user info must hold the
        // saved real name and avatar URL.
        tab.controller.restart().resume();
        TextView name = tab.view(R.id.tv_name);
        TestServer.await(() -> "新昵称".equals(name.getText().toString()));
        assertEquals("赵二", ConstantUtils.getBeanUserInfo().getRealName());
        assertEquals(user.imgUrl, ConstantUtils.getBeanUserInfo().getImgUrl());
    }

    @Test
    public void eachEmptyRequiredFieldIsRefusedWithItsToast() {
        SettingAty aty = start(new Intent(RuntimeEnvironment.getApplication(), SettingAty.class));
        // Each row is nickname, real name, last four of the ID card, and the toast expected; the
        // second row's real name is a single space, so blank text must count as empty too.
        String[][] cases = {
                {"", "赵二", "1234", "昵称不能为空"},
                {"新昵称", " ", "1234", "真实姓名不能为空"},
                {"新昵称", "赵二", "", "身份证后四位不能为空"},
        };
        // The same activity is reused, so every field is overwritten each round and only one is
        // empty at a time.
        for (String[] c : cases) {
            ((EditText) aty.findViewById(R.id.edit_name)).setText(c[0]);
            ((EditText) aty.findViewById(R.id.edit_real_name)).setText(c[1]);
            ((EditText) aty.findViewById(R.id.edit_subcardno)).setText(c[2]);
            click(aty.findViewById(R.id.tv_register));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // No case may close the screen or reach the store: the starting values must still be
        // there.
        assertTrue(!aty.isFinishing());
        assertEquals("旧昵称", user.nickName);
        assertEquals("1111", user.subCardNo);
    }

    @Test
    public void afterLoginThePhoneRowOpensChangePhoneWhereTheNumberChanges() {
        // Set to false first so reading the flag after login shows what LoginAty wrote.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFill", false);
        LoginAty login = Robolectric.buildActivity(LoginAty.class, new Intent(RuntimeEnvironment.getApplication(), LoginAty.class)).setup().get();
        ((EditText) login.findViewById(R.id.widget_phone).findViewById(R.id.edit)).setText(user.tel);
        ((EditText) login.findViewById(R.id.widget_code).findViewById(R.id.edit)).setText(store.newCode(user.tel));
        // The code entered above comes from store.newCode for this user's phone, so the login
        // succeeds without a real message.
        click(login.findViewById(R.id.tv_login));
        TestServer.await(login::isFinishing);

        SettingAty aty = start(new Intent(RuntimeEnvironment.getApplication(), SettingAty.class));
        // The phone row starts ChangePhoneAty for a result; the captured intent is then used to
        // build it.
        click(aty.findViewById(R.id.ll_phone));
        Intent intent = shadowOf(aty).getNextStartedActivityForResult().intent;
        assertEquals(ChangePhoneAty.class.getName(), intent.getComponent().getClassName());

        ChangePhoneAty change = Robolectric.buildActivity(ChangePhoneAty.class, intent).setup().get();
        String oldTel = user.tel;
        // Replaces the first five digits: "13566000003" becomes "13567000003", a number no other
        // test user has.
        String newTel = "13567" + oldTel.substring(5);
        ((EditText) change.findViewById(R.id.widget_old_phone).findViewById(R.id.edit)).setText(oldTel);
        // Asks for a code for the old number; the success toast shows the store now holds one,
        // which lastCode then reads.
        click(change.findViewById(R.id.tv_get_code));
        TestServer.await(() -> "验证码下发成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change.findViewById(R.id.widget_new_phone).findViewById(R.id.edit)).setText(newTel);
        ((EditText) change.findViewById(R.id.widget_code).findViewById(R.id.edit)).setText(store.lastCode(oldTel));
        click(change.findViewById(R.id.tv_login));
        TestServer.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store user itself now has the new number.
        assertEquals(newTel, user.tel);
    }
}
