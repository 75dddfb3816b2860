/*
 * Logs in, opens AboutUsAty, checks the company row's text size in sp and taps the row, then
 * builds CompanyInfoAty from the intent that tap started. The WebView's loaded URL must be the
 * server's company page with the login key. Fetching that URL over HTTP must return HTML whose
 * heading is the company name stored on the server.
 */
package com.dalvator.lyt.aty.company;

import android.webkit.WebView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.aboutUs.AboutUsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AboutUsAty (its rows at the layout's size) opens CompanyInfoAty, whose
 * WebView shows the server's company page.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoAtyTest {

    @Test
    public void webViewShowsTheServersCompanyPage() throws Exception {
        String key = TestServer.login("13800000001");
        AboutUsAty about = Robolectric.buildActivity(AboutUsAty.class).setup().get();
        TextView row = about.findViewById(R.id.company_intro_id).findViewById(R.id.tv_left);
        // getTextSize is in pixels; dividing by scaledDensity gives sp, compared within 0.01.
        assertEquals(15, row.getTextSize() / row.getResources().getDisplayMetrics().scaledDensity, 0.01);//the layout's 15sp
        about.findViewById(R.id.company_intro_id).findViewById(R.id.auto_relative).performClick();
        CompanyInfoAty aty = Robolectric.buildActivity(CompanyInfoAty.class,
                shadowOf(about).getNextStartedActivity()).setup().get();

        String url = shadowOf((WebView) aty.findViewById(R.id.web)).getLastLoadedUrl();
        // The key returned by login is the one the page URL must carry.
        assertEquals(TestServer.get().baseUrl() + "company!index.action?loginKey=" + key, url);

        // The request goes over real HTTP to the server the WebView was pointed at.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertTrue(page.getContentType().startsWith("text/html"));
        try (InputStream in = page.getInputStream()) {
            // \A matches only at the start of input, so the scanner returns the whole body as one
            // token.
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            String name = TestServer.get().store().row("company", "1").get("name").getAsString();
            assertTrue(html.contains("<h2>" + name + "</h2>"));
        }
    }
}
