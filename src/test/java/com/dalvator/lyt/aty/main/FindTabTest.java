/*
 * Checks the Find tab's web view inside MainAty: the URL it loads with and without a login key,
 * how page links are routed to WebViewAtyNew, and the appNative JavaScript bridge that opens
 * LoginAty. Page contents are fetched with a plain HTTP GET from the TestServer. The assertions
 * therefore look at what the server serves for the exact URL the app loaded.
 */
package com.dalvator.lyt.aty.main;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.lgoin.RefreshEvent;
import com.dalvator.lyt.aty.web.WebViewAtyNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Find tab shows the community pages; a link opens WebViewAtyNew, the page's login button
 * opens LoginAty for a logged-out reader, and after login the tab reloads with the key.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    @Test
    public void communityPagesLinksAndLogin() throws Exception {
        // The base URL ends with a slash, since paths are appended to it without one.
        String base = TestServer.get().baseUrl();
        MainAty aty = MainTabs.start().get();
        WebView web = aty.findFragment.getView().findViewById(R.id.webView);
        // 没登录时“我的”页恢复时发 RefreshEvent，发现页半秒后换成发现首页
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The looper is advanced a full second to cover the half-second delay described above.
        // While logged out, loginKey is empty.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(base + "webview/hospital!goFindIndex?loginKey=", url);
        String page = get(url);
        assertTrue(page.contains("appNative.login("));

        // 点问答社区链接：在 WebViewAtyNew 里打开问题列表
        Matcher href = Pattern.compile("href=\"/([^\"]+)\"").matcher(page);
        // Takes the first root-relative href in the page. group(1) omits the leading slash, which
        // base already supplies.
        assertTrue(href.find());
        String link = base + href.group(1);
        // Calling the client's shouldOverrideUrlLoading directly imitates a tap on the link. The
        // tab opens a new activity instead of navigating in place.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        Intent list = shadowOf(aty).getNextStartedActivity();
        assertEquals(WebViewAtyNew.class.getName(), list.getComponent().getClassName());
        assertEquals(link, list.getStringExtra("url"));
        assertEquals(base + "webview/socialQuestion!goSocialQuestionList?loginKey=", link);
        assertTrue(get(link).contains("普通话二甲要练多久？"));

        // 页面里的“登录后提问”调 appNative.login
        Object appNative = shadowOf(web).getJavascriptInterface("appNative");
        // The bridge object is only known as Object here, so login(String) is found and invoked by
        // reflection. setAccessible allows the call even when the interface class itself is not
        // public.
        Method login = appNative.getClass().getMethod("login", String.class);
        login.setAccessible(true);
        login.invoke(appNative, url);
        assertEquals(LoginAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());

        // 登录成功后 LoginAty 发 RefreshEvent：半秒后带着 key 载入发现首页
        String key = TestServer.login("13800000002");
        // Posting RefreshEvent with the new key imitates what LoginAty does after a successful
        // login.
        EventBus.getDefault().post(new RefreshEvent(key, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String reloaded = shadowOf(web).getLastLoadedUrl();
        assertEquals(base + "webview/hospital!goFindIndex?loginKey=" + key, reloaded);
        String index = get(reloaded);
        assertTrue(index.contains("问答社区"));
        // Once a key is present, the served index no longer contains the login call.
        assertFalse(index.contains("appNative.login("));
    }

    @Test
    public void linkWithAQueryOpensWithTheKeyAppended() throws Exception {
        MainAty aty = MainTabs.start().get();
        WebView web = aty.findFragment.getView().findViewById(R.id.webView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // 本站带参数的链接：loginKey 接在 & 后面，详情页打得开
        String link = TestServer.get().baseUrl() + "webview/socialQuestion!goSocialQuestionDetail?id=1";
        // A link that already has a query gets "&loginKey=" appended rather than "?loginKey=". The
        // expected URL therefore ends in an empty key after an ampersand.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        String opened = shadowOf(aty).getNextStartedActivity().getStringExtra("url");
        assertEquals(link + "&loginKey=", opened);
        assertTrue(get(opened).contains("普通话二甲要练多久？"));
    }

    /**
     * Reads the whole response body as UTF-8. Any HTTP or connection error surfaces as an
     * IOException that fails the test.
     */
    private static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
