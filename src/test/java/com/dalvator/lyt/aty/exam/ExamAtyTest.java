/*
 * Checks the URL that ExamAty's WebView loads for each mode given in the from extra. The URL is
 * built from the server's base URL, the login key and that mode's own parameters, and the page
 * served there must hold the expected exam. The part-exam test also submits answers straight to
 * the server's submit action and checks the stored score. It then calls the androidObj JavaScript
 * interface by reflection to set the top-bar title and to close the screen. The helpers call and
 * get perform the reflective call and a plain HTTP read of a URL decoded as UTF-8.
 */
package com.dalvator.lyt.aty.exam;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.server.BackendServer;
import com.dalvator.lyt.utils.ConstantUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ExamAty loads the exam page of its mode from the server; answering the part exam stores
 * the score, and the page's androidObj sets the title and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamAtyTest {

    @Test
    public void partExamPageIsAnsweredScoredAndClosedThroughTheBridge() throws Exception {
        // login returns the key the server issued, which must appear in the URL ExamAty loads.
        String key = TestServer.login("13800000002");
        BackendServer server = TestServer.get();
        // as PartTestFrg's redo starts it
        ExamAty aty = Robolectric.buildActivity(ExamAty.class, new Intent(RuntimeEnvironment.getApplication(), ExamAty.class)
                .putExtra("from", "collegePartExam").putExtra("examId", "1").putExtra("collegeId", "1")).setup().get();
        WebView web = aty.findViewById(R.id.exam_web);
        String url = shadowOf(web).getLastLoadedUrl();
        // The collegePartExam mode loads cs/dist, passing examId and collegeId from the extras.
        assertEquals(server.baseUrl() + "cs/dist/index.html?type=android&loginKey=" + key + "&examId=1&collegeId=1", url);
        String page = get(url);
        assertTrue(page.contains("声母测试"));
        // The page refers to the submit action, which the test then calls itself rather than
        // through the WebView.
        assertTrue(page.contains("app/exam!ajaxSubmitExam.action"));

        // one of the two answers right
        String result = get(server.baseUrl() + "app/exam!ajaxSubmitExam.action?kind=part&loginKey=" + key + "&examId=1&collegeId=1&a0=0&a1=0");
        // With a0=0 and a1=0 one of the two answers is right, so the score is 1 of 2, or 50
        // points, and it must be stored once.
        assertTrue(result.contains("50分"));
        List<JsonObject> scores = server.store().rows("examScores", "userId", "2");
        assertEquals(1, scores.size());
        assertEquals("50", scores.get(0).get("score").getAsString());

        // This is the object registered under androidObj, invoked directly as the page would.
        Object bridge = shadowOf(web).getJavascriptInterface("androidObj");
        call(bridge, "setTitle", "声母测试");
        // The title is awaited rather than asserted at once, since the change need not be visible
        // when setTitle returns.
        TestServer.await(() -> "声母测试".equals(((TextView) aty.getTopbar().findViewById(R.id.tv_title)).getText().toString()));
        call(bridge, "back", "");
        assertTrue(aty.isFinishing());
    }

    @Test
    public void userExamPageIsTheOneForTheUsersCourseStructure() throws Exception {
        String key = TestServer.login("13800000001");
        // as HomeFragment's exam button starts it
        ExamAty aty = Robolectric.buildActivity(ExamAty.class, new Intent(RuntimeEnvironment.getApplication(), ExamAty.class)
                .putExtra("from", "userExam")).setup().get();
        // The userExam mode loads exam/dist with the course structure from ConstantUtils instead
        // of exam and college ids.
        String url = shadowOf((WebView) aty.findViewById(R.id.exam_web)).getLastLoadedUrl();
        assertEquals(TestServer.get().baseUrl() + "exam/dist/index.html?type=android&loginKey=" + key
                + "&setcourseStructure=" + ConstantUtils.getCourseStructure(), url);
        assertTrue(get(url).contains("普通话水平模拟考试"));
    }

    private static void call(Object bridge, String name, String arg) throws Exception {
        Method m = bridge.getClass().getMethod(name, String.class);
        // getMethod finds only public methods, but the bridge's class may itself not be public;
        // setAccessible lets invoke reach the method anyway.
        m.setAccessible(true);
        m.invoke(bridge, arg);
    }

    private static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // The whole body is read before decoding, so a multi-byte UTF-8 character is never
            // split.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
