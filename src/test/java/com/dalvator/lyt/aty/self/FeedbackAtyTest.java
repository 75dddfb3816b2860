/*
 * Tests the feedback screen for a fresh logged-in user. One test submits a type, text, contact and
 * two album pictures, then reads the stored row back from the store's feedbacks. The other checks
 * the 300-character limit and that empty text is refused without storing anything.
 */
package com.dalvator.lyt.aty.self;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.aboutUs.feedback.FeedbackAty;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.dalvator.lyt.aty.Screens.answerPick;
import static com.dalvator.lyt.aty.Screens.armClicks;
import static com.dalvator.lyt.aty.Screens.click;
import static com.dalvator.lyt.aty.Screens.grantStorage;
import static com.dalvator.lyt.aty.Screens.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feedback with a type, text, contact and pictures from the album (started as AboutUsAty starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAtyTest {

    private static int next = 1;
    private Store store;
    private User user;
    private FeedbackAty aty;

    @Before
    public void setUp() {
        armClicks();
        grantStorage();
        store = TestServer.get().store();
        // The static counter gives each setUp its own number, for example 13935000001.
        user = store.addUser("13935" + String.format("%06d", next++));
        TestServer.login(user.tel);
        aty = Robolectric.buildActivity(FeedbackAty.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackAty.class)).setup().get();
    }

    private List<JsonObject> feedbacks() {
        return store.rows("feedbacks", "userId", user.id);
    }

    @Test
    public void feedbackWithTwoAlbumPicturesIsStored() {
        // The first child is the slot that adds pictures.
        RecyclerView pics = aty.findViewById(R.id.pic_recyclerview);
        click(pics.getChildAt(0));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        answerPick(aty, picture("fb1"), picture("fb2"));
        // Three items: the two picked pictures plus that slot, while the stored row keeps only the
        // two pictures.
        TestServer.await(() -> pics.getAdapter().getItemCount() == 3);

        click(aty.findViewById(R.id.rb_feedback_content));
        ((EditText) aty.findViewById(R.id.feedback_content_et)).setText("播放页希望能倍速");
        ((EditText) aty.findViewById(R.id.user_contact_phone_et)).setText("fb@lyt.local");
        // The counter shows characters typed: the text has 8 characters.
        assertEquals("8", ((TextView) aty.findViewById(R.id.text_limit_tv)).getText().toString());
        click(aty.findViewById(R.id.commit_btn));
        TestServer.await(() -> aty.isFinishing());

        assertEquals("建议提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject row = feedbacks().get(0);
        // The chosen radio button is stored as this type text.
        assertEquals("内容问题", row.get("questionType").getAsString());
        assertEquals("播放页希望能倍速", row.get("questionContent").getAsString());
        assertEquals("fb@lyt.local", row.get("contactDetails").getAsString());
        assertEquals(2, row.getAsJsonArray("images").size());
        assertTrue(row.getAsJsonArray("images").get(0).getAsString().startsWith("data:image/"));
    }

    @Test
    public void emptyOrTooLongTextIsRefused() {
        EditText content = aty.findViewById(R.id.feedback_content_et);
        StringBuilder text = new StringBuilder();
        // 301 characters, one more than the limit.
        for (int i = 0; i < 301; i++) {
            text.append('字');
        }
        content.setText(text.substring(0, 300));
        // Going from 300 to 301 characters shows the limit toast, and the counter still reads 300.
        content.setText(text);
        assertEquals(aty.getString(R.string.feedback_limit_hint), ShadowToast.getTextOfLatestToast());
        assertEquals("300", ((TextView) aty.findViewById(R.id.text_limit_tv)).getText().toString());

        // Empty text is submitted, and the refusal toast is polled for.
        content.setText("");
        click(aty.findViewById(R.id.commit_btn));
        TestServer.await(() -> "请填写反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(aty.isFinishing());
        assertTrue(feedbacks().isEmpty());
    }
}
