package com.dalvator.lyt.aty.company;

import android.content.Intent;
import android.webkit.WebView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J34 (company introduction): AboutUsAty opens CompanyInfoAty, whose WebView shows the server's
 * company page.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoAtyTest {

    @Test
    public void webViewShowsTheServersCompanyPage() throws Exception {
        String key = TestServer.login("13800000001");
        CompanyInfoAty aty = Robolectric.buildActivity(CompanyInfoAty.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyInfoAty.class)).setup().get();

        String url = shadowOf((WebView) aty.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals(TestServer.get().baseUrl() + "company!index.action?loginKey=" + key, url);

        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertTrue(page.getContentType().startsWith("text/html"));
        try (InputStream in = page.getInputStream()) {
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            String name = TestServer.get().store().row("company", "1").get("name").getAsString();
            assertTrue(html.contains("<h2>" + name + "</h2>"));
        }
    }
}
