/*
 * Drives the teacher application screen and its status screen against the test server. The full
 * path fills three fields, answers three photo pickers with a copy of a resource picture, submits,
 * and checks that a pending row is stored and that the status screen shows it without a re-apply
 * button. The other tests log in as seeded users: one whose application failed and may re-apply,
 * and one whose submit lacks a photo or a name. Clicks go through idle so each is handled before
 * the next step.
 */
package com.dalvator.lyt.aty.self.teacherAttesttation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.teacherNoAttesttation.TeacherNoAttesttationAty;
import com.dalvator.lyt.widget.CompatEdittext;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying to be a teacher, and the application's status.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherAttesttationAtyTest {

    /**
     * Runs every task queued on the main looper, so a click's handling and any popup it opens are
     * done before the test goes on.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();//ButterKnife takes one click a frame
    }

    /**
     * Fills name, phone and ID card, the three text fields the screen requires besides the photos.
     */
    private static void fill(TeacherAttesttationAty activity) {
        ((CompatEdittext) activity.findViewById(R.id.widget_name)).setText("林晓");
        ((CompatEdittext) activity.findViewById(R.id.widget_phone)).setText("13800000001");
        ((CompatEdittext) activity.findViewById(R.id.widget_id_card)).setText("110101199203034567");
    }

    /** Taps the photo slot, picks "从相册选择" and answers the gallery with a picture. */
    private static void pickPhoto(TeacherAttesttationAty activity, int slot, String field) throws Exception {
        // Opens the photo popup for this slot.
        activity.findViewById(slot).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_select_photos).performClick();
        // A temporary copy is handed over, so the picker answer points at a file the screen may
        // read and process.
        File picture = File.createTempFile("photo", ".png");
        Files.copy(new File("src/main/res/mipmap-xhdpi/audited3x.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Takes the picker the popup started for a result and answers it with RESULT_OK and the
        // file's Uri, as a gallery would.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the picture is compressed in the background; the next slot waits for it as a user does
        TestServer.await(() -> !((String) ReflectionHelpers.getField(activity, field)).isEmpty());
    }

    @Test
    public void applicationIsStoredAsPending() throws Exception {
        // Write storage permission is granted before the screen starts, ahead of the photo
        // picking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestServer.login("13800000001");
        // Self list tag 6 for userType 0 starts it with no extras
        TeacherAttesttationAty activity = Robolectric.buildActivity(TeacherAttesttationAty.class).setup().get();
        fill(activity);
        pickPhoto(activity, R.id.img_idcard_a, "idCardFront");
        pickPhoto(activity, R.id.img_idcard_b, "idCardBack");
        pickPhoto(activity, R.id.img_resume, "resume");
        View register = activity.findViewById(R.id.tv_register);
        // The submit button turns selected only once every field and photo is filled; clicking
        // before that would not test the full submit.
        TestServer.await(register::isSelected);
        idle();
        register.performClick();

        TestServer.await(activity::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherNoAttesttationAty.class.getName(), next.getComponent().getClassName());
        // The application is read back from the store as user "1"'s first "teacherAuths" row.
        List<JsonObject> rows = TestServer.get().store().rows("teacherAuths", "userId", "1");
        assertEquals("林晓", rows.get(0).get("realName").getAsString());
        // userStatus 0 is the pending state the status screen shows with no re-apply.
        assertEquals(0, rows.get(0).get("userStatus").getAsInt());

        TeacherNoAttesttationAty status = Robolectric.buildActivity(TeacherNoAttesttationAty.class, next).setup().get();
        TestServer.await(() -> "林晓".equals(((TextView) status.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(View.INVISIBLE, status.findViewById(R.id.tv_register).getVisibility());//pending: no re-apply
    }

    @Test
    public void failedApplicationOffersReapply() {
        // This seeded user already has a failed application, so the status screen shows a visible
        // re-apply button.
        TestServer.login("13800000003");
        // Self list tag 6 for userType != 0 starts it with no extras
        TeacherNoAttesttationAty status = Robolectric.buildActivity(TeacherNoAttesttationAty.class).setup().get();
        TestServer.await(() -> "赵敏".equals(((TextView) status.findViewById(R.id.tv_name)).getText().toString()));
        View reapply = status.findViewById(R.id.tv_register);
        assertEquals(View.VISIBLE, reapply.getVisibility());
        reapply.performClick();
        idle();
        // Re-apply starts the application screen again.
        assertEquals(TeacherAttesttationAty.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingPhotoIsRefused() {
        // This user already has one stored application, so the count below stays at one when the
        // submit is refused.
        TestServer.login("13800000002");
        TeacherAttesttationAty activity = Robolectric.buildActivity(TeacherAttesttationAty.class).setup().get();
        fill(activity);
        // No photos were picked, so submit stops at the first missing photo.
        activity.findViewById(R.id.tv_register).performClick();
        idle();
        assertEquals("身份证正面不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestServer.get().store().rows("teacherAuths", "userId", "2").size());
        // A refused submit starts nothing.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void emptyNameShowsItsOwnError() {
        TestServer.login("13800000002");
        TeacherAttesttationAty activity = Robolectric.buildActivity(TeacherAttesttationAty.class).setup().get();
        // Nothing is filled; the name field is checked first and shows its error on the inner edit
        // view, not as a toast.
        activity.findViewById(R.id.tv_register).performClick();
        idle();
        EditText name = activity.findViewById(R.id.widget_name).findViewById(R.id.edit);
        // getError returns a CharSequence, so it is turned into a String to compare.
        assertEquals("姓名不能为空!", String.valueOf(name.getError()));
    }
}
