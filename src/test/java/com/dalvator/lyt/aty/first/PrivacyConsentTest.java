/*
 * Starts FirstAty through Launcher as a real launcher start and checks the privacy dialog. The
 * first test clicks both links in the dialog text and builds each WebAty they start. Each must
 * load the server's page with an empty loginKey, and the page body must carry the title stored for
 * that path. The test then consents and expects MainAty about two seconds later. The second test
 * cancels, then checks that the app finishes, nothing is started and the first-run flag stays set.
 * The third consents and logs in, then fakes a new process by resetting the login type and
 * rerunning onCreate. A second start must then skip the dialog and show the user's nickname.
 */
package com.dalvator.lyt.aty.first;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.aty.web.WebAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.widget.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Privacy consent on the first run and the rules of the start: the choice and a stored login
 * survive a restart; cancel closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    @Test
    public void linksOpenTheServersPagesAndConsentOpensMainAfterTwoSeconds() throws Exception {
        FirstAty first = Launcher.launch();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView text = dialog.findViewById(R.id.privacy_content);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The dialog text must hold exactly two ClickableSpans.
        assertEquals(2, links.length);
        // Sorted by start offset, so links[0] is the one that comes first in the text.
        if (spanned.getSpanStart(links[0]) > spanned.getSpanStart(links[1])) {
            links = new ClickableSpan[]{links[1], links[0]};
        }
        // After the sort, pages[i] pairs with links[i]: the first link opens privacy.html and the
        // second yszc.html.
        String[] pages = {"privacy/privacy.html", "privacy/yszc.html"};//《用户服务协议》在前，《隐私政策》在后
        for (int i = 0; i < 2; i++) {
            String path = pages[i];
            links[i].onClick(text);
            // Each click must start WebAty; the test builds that screen itself from the recorded
            // intent.
            Intent web = shadowOf(first).getNextStartedActivity();
            assertEquals(WebAty.class.getName(), web.getComponent().getClassName());
            WebAty aty = Robolectric.buildActivity(WebAty.class, web).setup().get();
            String url = shadowOf((WebView) aty.findViewById(R.id.web)).getLastLoadedUrl();
            // The expected URL is the base URL plus the path, with an empty loginKey.
            assertEquals(TestServer.get().baseUrl() + path + "?loginKey=", url);
            // The expected heading comes from the store's privacyPages row for the path, so the
            // page is checked against the server's own data.
            String title = TestServer.get().store().rows("privacyPages", "path", path).get(0).get("title").getAsString();
            assertTrue(fetch(url).contains("<h2>" + title + "</h2>"));
        }

        // Taken before consent; the later gap of at least 1900 ms shows MainAty waits for the 2 s
        // real-time timer, with 100 ms of slack.
        long tapped = System.currentTimeMillis();
        Launcher.consent();
        assertFalse(dialog.isShowing());
        // Consent clears isFirstIn in the linyutang preferences, and the third test relies on that
        // to skip the dialog on the next start.
        assertFalse(prefs().getBoolean("isFirstIn", true));
        Intent main = Launcher.next(first);
        assertTrue(System.currentTimeMillis() - tapped >= 1900);
        assertEquals(MainAty.class.getName(), main.getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    @Test
    public void cancelClosesTheAppAndAsksAgainNextTime() throws Exception {
        FirstAty first = Launcher.launch();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.cancel_tv).performClick();
        assertTrue(first.isFinishing());
        // Sleeps 2.5 s of real time, longer than the 2 s timer, before checking that no activity
        // was started.
        Thread.sleep(2500);
        assertNull(shadowOf(first).getNextStartedActivity());
        // true is also the default when the key is missing, so either way the dialog asks again on
        // the next start.
        assertTrue(prefs().getBoolean("isFirstIn", true));
    }

    @Test
    public void consentAndLoginSurviveARestart() {
        FirstAty first = Launcher.launch();
        Launcher.consent();
        Launcher.next(first);
        TestServer.login("13800000001");

        // 重启：新进程的应用对象从未登录开始，应用 onCreate 再读保存的登录信息
        ReflectionHelpers.setField(RuntimeEnvironment.getApplication(), "loginType", Types.LoginType.UNLOGIN);
        // Right after onCreate the login type is still UNLOGIN; it must become LOGIN once MainAty
        // has shown the nickname, checked at the end.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(Types.LoginType.UNLOGIN, BaseApplication.getInstance().getLoginType());

        first = Launcher.launch();
        // isFirstIn is false now, so no new dialog opens; getLatestDialog still returns the old,
        // already dismissed one, hence isShowing rather than a null check.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        MainAty main = Robolectric.buildActivity(MainAty.class, Launcher.next(first)).setup().get();
        // selfFragment is read by reflection to reach its tv_name view.
        TextView name = ((Fragment) ReflectionHelpers.getField(main, "selfFragment")).getView().findViewById(R.id.tv_name);
        String nickName = TestServer.get().store().userByTel("13800000001").nickName;
        // The nickname must be the one stored for this number, so it shows only if the login saved
        // before the restart is used again.
        TestServer.await(() -> name.getText().toString().equals(nickName));
        assertEquals(Types.LoginType.LOGIN, BaseApplication.getInstance().getLoginType());
    }

    private static SharedPreferences prefs() {
        // The same preferences name and mode as the flags FirstAty writes, so the test reads
        // exactly those values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("linyutang", Context.MODE_PRIVATE);
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }
}
