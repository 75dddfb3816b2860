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
 * J12: the Find tab shows the community pages; a link opens WebViewAtyNew, the page's login button
 * opens LoginAty for a logged-out reader, and after login the tab reloads with the key.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    @Test
    public void communityPagesLinksAndLogin() throws Exception {
        String base = TestServer.get().baseUrl();
        MainAty aty = MainTabs.start().get();
        WebView web = aty.findFragment.getView().findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(base + "webview/socialQuestion!goSocialQuestionList?loginKey=", url);
        String page = get(url);
        assertTrue(page.contains("普通话二甲要练多久？"));
        assertTrue(page.contains("appNative.login("));

        // 点问题链接：在 WebViewAtyNew 里打开详情页
        Matcher href = Pattern.compile("href=\"/([^\"]+)\"").matcher(page);
        assertTrue(href.find());
        String link = base + href.group(1);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        Intent detail = shadowOf(aty).getNextStartedActivity();
        assertEquals(WebViewAtyNew.class.getName(), detail.getComponent().getClassName());
        assertEquals(link, detail.getStringExtra("url"));
        assertTrue(get(link).contains("每天练一小时"));

        // 页面里的“登录后提问”调 appNative.login
        Object appNative = shadowOf(web).getJavascriptInterface("appNative");
        Method login = appNative.getClass().getMethod("login", String.class);
        login.setAccessible(true);
        login.invoke(appNative, url);
        assertEquals(LoginAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());

        // 登录成功后 LoginAty 发 RefreshEvent：半秒后带着 key 载入发现首页
        String key = TestServer.login("13800000002");
        EventBus.getDefault().post(new RefreshEvent(key, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String reloaded = shadowOf(web).getLastLoadedUrl();
        assertEquals(base + "webview/hospital!goFindIndex?loginKey=" + key, reloaded);
        String index = get(reloaded);
        assertTrue(index.contains("问答社区"));
        assertFalse(index.contains("appNative.login("));
    }

    private static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
