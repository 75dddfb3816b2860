/*
 * Seeds a live course with one part into the test store and grants camera, Wi-Fi and audio
 * permissions. It then starts LiveAty with that part's id and checks, by reflection on the
 * TXLivePusher, that it pushes to the part's video URL. Next it waits for the chat-room toast and
 * switches the camera. Closing is confirmed through the MaterialDialog, after which the screen
 * must finish and the part's status must move from 1 to 2.
 */
package com.dalvator.lyt.aty.live;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.rtmp.TXLivePusher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teacher's push, started as mycouresedetail.Referral.CourseReferralFrg starts it (partId)
 * on a live course of this test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAtyTest {

    @Test
    public void pushesTheLiveSwitchesCameraAndEndsIt() {
        Store store = TestServer.get().store();
        TestServer.login("13800000002");
        JsonObject part = new JsonObject();
        JsonObject course = new JsonObject();
        synchronized (store) {
            course.addProperty("title", "直播：晨读");
            course.addProperty("isOnline", 1);
            course.addProperty("groupId", "live_g1");
            store.insert("courses", course);
            // insert gives course its id, and partId is that id with 1 appended, so a course with
            // id 7 has part 71.
            part.addProperty("partId", course.get("id").getAsString() + "1");
            part.addProperty("videoUrl", "rtmp://127.0.0.1/live/g1");
            part.addProperty("status", 1);
            JsonArray parts = new JsonArray();
            parts.add(part);
            course.add("parts", parts);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the permissions are held when the push starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.RECORD_AUDIO);

        Intent intent = new Intent(app, LiveAty.class).putExtra("partId", part.get("partId").getAsString());
        LiveAty aty = Robolectric.buildActivity(LiveAty.class, intent).setup().get();
        TextView name = aty.findViewById(R.id.tv_name);
        // The name comes from the server, so it is awaited; startsWith allows text after the
        // title.
        TestServer.await(() -> name.getText().toString().startsWith("直播：晨读"));

        // mLivePusher and the pusher's fields are read by reflection; mPushing true means the push
        // has started.
        TXLivePusher pusher = ReflectionHelpers.getField(aty, "mLivePusher");
        assertEquals("rtmp://127.0.0.1/live/g1", ReflectionHelpers.getField(pusher, "mUrl"));
        assertTrue((Boolean) ReflectionHelpers.getField(pusher, "mPushing"));
        // the chat room is created and reported to the server, and the push goes on
        TestServer.settle();
        // After settling, the room toast must have shown and mPushing must still be true: creating
        // the room must not stop the push.
        assertTrue(ShadowToast.showedToast("直播房间号创建成功"));
        assertTrue((Boolean) ReflectionHelpers.getField(pusher, "mPushing"));
        aty.findViewById(R.id.img_force_camera).performClick();
        // After one tap on img_force_camera, mFrontCamera must be false.
        assertFalse((Boolean) ReflectionHelpers.getField(pusher, "mFrontCamera"));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        aty.findViewById(R.id.img_close).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Closing asks first, and only the positive button ends the live.
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        TestServer.await(aty::isFinishing);
        // status is read under the store lock from the same part object and must be 2 once the
        // live has ended.
        synchronized (store) {
            assertEquals(2, part.get("status").getAsInt());
        }
    }
}
