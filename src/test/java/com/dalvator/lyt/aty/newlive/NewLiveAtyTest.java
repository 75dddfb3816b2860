/*
 * Robolectric tests of the live-course application screen against the in-process TestServer. setUp
 * makes a fresh teacher, logs in and builds NewLiveAty. The helpers fill its CompatLine fields,
 * pick pictures through the photo popup and a gallery answer, and choose entries from the sheets
 * those lines open. One test submits a full form and reads the stored course back from the Store.
 * One checks that a form with no title is refused. One checks the price spinner's range and posts
 * forms straight to the start-live endpoint to see out-of-range fees refused.
 */
package com.dalvator.lyt.aty.newlive;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.http.HttpResult;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import okhttp3.MultipartBody;

import static com.dalvator.lyt.aty.Screens.answerPick;
import static com.dalvator.lyt.aty.Screens.armClicks;
import static com.dalvator.lyt.aty.Screens.click;
import static com.dalvator.lyt.aty.Screens.clickText;
import static com.dalvator.lyt.aty.Screens.grantStorage;
import static com.dalvator.lyt.aty.Screens.picture;
import static com.dalvator.lyt.aty.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A teacher applies for a live course (started as MyLiveAty starts it, for a teacher).
 */
@RunWith(RobolectricTestRunner.class)
public class NewLiveAtyTest {

    /**
     * Static, so every setUp in a run builds a different phone number from it.
     */
    private static int next = 1;
    private Store store;
    private User teacher;
    private String key;
    private NewLiveAty aty;

    @Before
    public void setUp() {
        armClicks();
        grantStorage();
        store = TestServer.get().store();
        // The counter is padded to six digits after 13933; for example the first setUp makes
        // 13933000001.
        teacher = store.addUser("13933" + String.format("%06d", next++));
        teacher.userType = 1;
        // Asserted later as the stored course's author.
        teacher.realName = "王老师";
        // Kept for apply, which sends it as the loginKey form part.
        key = TestServer.login(teacher.tel);
        // setup() drives the activity through create, start and resume, so its views exist when
        // the test starts.
        aty = Robolectric.buildActivity(NewLiveAty.class,
                new Intent(RuntimeEnvironment.getApplication(), NewLiveAty.class)).setup().get();
    }

    /**
     * Only courses whose authorUserId is this teacher's id, so rows from other tests never show up
     * here.
     */
    private List<JsonObject> myCourses() {
        return store.rows("courses", "authorUserId", teacher.id);
    }

    /**
     * Each widget is a compound line; the text goes into its inner R.id.edit field.
     */
    private void type(int widget, String text) {
        ((EditText) aty.findViewById(widget).findViewById(R.id.edit)).setText(text);
    }

    /**
     * tv_right is where a line shows the value chosen for it.
     */
    private String rightText(int widget) {
        return ((TextView) aty.findViewById(widget).findViewById(R.id.tv_right)).getText().toString();
    }

    /** Taps a row, then the "从相册选择" of the photo popup, and the gallery answers. */
    private void pickFromAlbum(View row, String picture) {
        click(row);
        // The popup is not a child of the activity's views, so it is reached as the application's
        // latest popup window.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select_photos));
        // answerPick delivers the picture to the activity as the gallery's result.
        answerPick(aty, picture(picture));
    }

    private void pickCover() {
        pickFromAlbum(aty.findViewById(R.id.img_photo), "cover");
        // The cover is handled after the result arrives, so the test polls the private imgFile
        // field by reflection until it is set.
        TestServer.await(() -> ReflectionHelpers.getField(aty, "imgFile") != null);
    }

    /** Taps a CompatLine and then the row showing choice in the sheet it opens. */
    private void choose(int widget, String choice) {
        click(aty.findViewById(widget).findViewById(R.id.auto_relative));
        // The sheet can appear later than the tap, so the test waits until a dialog exists and
        // also shows the choice before tapping it.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
    }

    private void selectPaid() {
        ((AppCompatSpinner) aty.findViewById(R.id.viewType)).setSelection(1);
        // Idling the main looper runs the spinner's selection listener, which refills the price
        // spinner; paidPriceIsOneOf6To50Yuan checks that refill.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appliedLiveCourseIsStoredAsApplying() {
        type(R.id.widget_title, "少儿朗诵直播课");
        type(R.id.widget_introduce, "每周一次的朗诵练习");
        type(R.id.widget_course_notes, "第一讲：气息");
        pickCover();
        // The list's first child is the row that adds a picture. After one pick it holds two
        // items, but the stored course keeps one detail image.
        RecyclerView images = aty.findViewById(R.id.recyclerView);
        pickFromAlbum(images.getChildAt(0), "detail");
        TestServer.await(() -> images.getAdapter().getItemCount() == 2);
        choose(R.id.widget_type, "朗诵主持");
        choose(R.id.widget_structure, "成人");
        // The time sheet is closed with its confirm button, and its value is checked only by shape
        // below.
        choose(R.id.widget_time, "确认");
        selectPaid();
        ((AppCompatSpinner) aty.findViewById(R.id.edit_price)).setSelection(2);
        assertEquals("朗诵主持", rightText(R.id.widget_type));
        assertEquals("成人", rightText(R.id.widget_structure));
        String time = rightText(R.id.widget_time);
        // The value must look like yyyy-MM-dd HH:mm; it is kept to compare with the stored time.
        assertTrue(time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        click(aty.findViewById(R.id.tv_commit));
        // The screen finishes only after a successful submit, so finishing marks the end of the
        // request.
        TestServer.await(() -> aty.isFinishing());

        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The teacher is new, so the first row is the course just submitted.
        JsonObject course = myCourses().get(0);
        assertEquals("少儿朗诵直播课", course.get("title").getAsString());
        assertEquals("王老师", course.get("author").getAsString());
        assertEquals(3, course.get("status").getAsInt());
        assertEquals(1800, course.get("buyPrice").getAsInt());
        assertEquals(2, course.get("viewType").getAsInt());
        assertEquals("朗诵主持", course.get("courseType").getAsString());
        assertEquals("成人", course.get("courseStructure").getAsString());
        assertEquals(time, course.get("time").getAsString());
        assertEquals("第一讲：气息", course.get("handout").getAsString());
        // The cover is stored inline as a data URL.
        assertTrue(course.get("imgUrl").getAsString().startsWith("data:image/"));
        assertEquals(1, course.getAsJsonArray("detailImgs").size());
    }

    @Test
    public void emptyTitleIsRefusedWithTheServersToast() {
        // Only a cover is given. The refusal toast is polled for because it comes after the
        // submit.
        pickCover();
        click(aty.findViewById(R.id.tv_commit));
        TestServer.await(() -> "请输入直播标题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(aty.isFinishing());
        assertTrue(myCourses().isEmpty());
    }

    @Test
    public void paidPriceIsOneOf6To50Yuan() {
        AppCompatSpinner price = aty.findViewById(R.id.edit_price);
        // Before a paid type is chosen, the price spinner holds a single 0.
        assertEquals(1, price.getAdapter().getCount());
        assertEquals(0, price.getAdapter().getItem(0));
        // Choosing the paid type refills the spinner from 6 up to 50.
        selectPaid();
        assertEquals(6, price.getAdapter().getItem(0));
        assertEquals(50, price.getAdapter().getItem(price.getAdapter().getCount() - 1));

        // These go past the screen's spinner. Each of the three forms, including viewType 0 with
        // fee 600, gets the same range message and adds no course.
        assertEquals("收费直播的价格为6-50元", apply("2", "500"));
        assertEquals("收费直播的价格为6-50元", apply("2", "5100"));
        assertEquals("收费直播的价格为6-50元", apply("0", "600"));
        assertTrue(myCourses().isEmpty());
    }

    private String apply(String viewType, String courseFee) {
        // A multipart form carrying only the login key, view type and fee.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("loginKey", key)
                .addFormDataPart("viewType", viewType)
                .addFormDataPart("courseFee", courseFee)
                .build();
        // toBlocking().first() waits on the RxJava Observable for its first answer, so the call
        // returns the server's message synchronously.
        HttpResult<?> result = HttpHelper.getInstance().getmService().live_ajaxStartLive_action(body).toBlocking().first();
        return result.getMsg();
    }
}
