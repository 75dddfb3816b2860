/*
 * Logs in user 1 and checks that the certificate list holds exactly the store's count of that
 * user's certificates. It then fills the upload form, confirms the validity date, picks a photo
 * through the popup and a faked gallery result, and submits. Afterwards it checks the stored row
 * and image bytes, a reloaded list, and a keyword search that finds the new certificate. The store
 * count taken at the start is the base for both list checks, so the upload must add exactly one
 * row for user 1.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.credentialsearch.CredentialSearchAdapter;
import com.dalvator.lyt.aty.credentialsearch.CredentialSearchAty;
import com.dalvator.lyt.aty.self.updateCredential.UpdateCredentialAty;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyCertificate_action;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.widget.CompatEdittext;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My certificates list only mine; "上传证书" sends the form with a photo, and the new
 * certificate then shows in my list and in the certificate search.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCertificateAtyTest {

    /**
     * Returns the certificate numbers currently held by the list's adapter.
     */
    private static List<String> numbers(MyCertificateAty aty) {
        List<String> out = new ArrayList<>();
        for (Bean_user_ajaxGetMyCertificate_action.Arr arr : ((MyCertificateItemAdapter) aty.recyclerView.getAdapter()).getList()) {
            out.add(arr.getCertNo());
        }
        return out;
    }

    /**
     * Each form row is a CompatEdittext, so the cast fails if the id points at another kind of
     * widget.
     */
    private static void fill(Activity aty, int id, String text) {
        ((CompatEdittext) aty.findViewById(id)).setText(text);
    }

    @Test
    public void listUploadAndFind() throws Exception {
        TestServer.login("13800000001");
        // Storage and camera permissions are granted up front so the upload screen's permission
        // checks pass under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Store store = TestServer.get().store();
        // The list is expected to hold exactly this many rows once loaded, and one more after the
        // upload.
        int mine = store.rows("certificates", "userId", "1").size();
        MyCertificateAty aty = FirstFrame.start(MyCertificateAty.class, new Intent()).get();
        TestServer.await(() -> numbers(aty).size() == mine);
        assertTrue(numbers(aty).contains("PTH20240001"));
        // PTH20240517 must be absent because the list holds only user 1's certificates.
        assertFalse(numbers(aty).contains("PTH20240517"));

        aty.tvBtn.performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(UpdateCredentialAty.class.getName(), next.getComponent().getClassName());
        UpdateCredentialAty up = FirstFrame.start(UpdateCredentialAty.class, next).get();
        fill(up, R.id.widget_name, "教师资格证");
        fill(up, R.id.widget_no, "UP2026J27");
        fill(up, R.id.widget_type, "高级中学");
        fill(up, R.id.widget_belong_man, "林晓");
        fill(up, R.id.widget_company, "市教育局");
        fill(up, R.id.widget_sure_man, "李老师");
        // Choosing the woman button is what makes the stored row's sex 1, checked below.
        up.findViewById(R.id.rb_woman).performClick();
        // 有效期：日期选择框直接确认（今天）；行名是布局的 15sp
        TextView validity = up.findViewById(R.id.widget_time).findViewById(R.id.tv_left);
        // Converts the label's pixel size back to sp: 30 px at a scaledDensity of 2 gives 15.
        assertEquals(15, validity.getTextSize() / validity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        up.findViewById(R.id.widget_time).findViewById(R.id.auto_relative).performClick();
        up.getSupportFragmentManager().executePendingTransactions();
        // The validity picker is a DialogFragment tagged "all"; pressing its "确认" without moving
        // anything keeps the preset date.
        for (TextView v : TestViews.texts(((android.support.v4.app.DialogFragment) up.getSupportFragmentManager()
                .findFragmentByTag("all")).getDialog().getWindow().getDecorView())) {
            if ("确认".contentEquals(v.getText())) {
                v.performClick();
            }
        }
        // 照片：从相册选一张
        File photo = new File(up.getCacheDir(), "cert.png");
        try (InputStream in = getClass().getResourceAsStream("/com/dalvator/lyt/server/seed/cert_sample.png")) {
            Files.copy(in, photo.toPath());
        }
        up.findViewById(R.id.img_idcard_a).performClick();
        // Clicking the image slot shows a popup, and the latest popup's "select photos" entry
        // starts the gallery request.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_select_photos).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(up).getNextStartedActivityForResult();
        // Answers that gallery request with RESULT_OK and the photo's Uri, as if the user had
        // picked it.
        shadowOf(up).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TextView commit = up.findViewById(R.id.tv_commit);
        // The commit button is only clicked once it is selected, which is the state the test waits
        // for after the photo and fields are set.
        TestServer.await(commit::isSelected);
        commit.performClick();
        TestServer.await(up::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // Exactly one row must carry the new number, and the fields below must match what was
        // typed.
        List<JsonObject> rows = store.rows("certificates", "certNo", "UP2026J27");
        assertEquals(1, rows.size());
        JsonObject row = rows.get(0);
        assertEquals("1", row.get("userId").getAsString());
        assertEquals("教师资格证", row.get("name").getAsString());
        assertEquals("林晓", row.get("userName").getAsString());
        assertEquals(1, row.get("sex").getAsInt());
        // imgUrl is a path relative to the server's base URL, and the bytes served there must
        // equal the uploaded file.
        try (InputStream in = new URL(TestServer.get().baseUrl() + row.get("imgUrl").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }

        MyCertificateAty again = FirstFrame.start(MyCertificateAty.class, new Intent()).get();
        TestServer.await(() -> numbers(again).size() == mine + 1);
        assertTrue(numbers(again).contains("UP2026J27"));

        CredentialSearchAty search = FirstFrame.start(CredentialSearchAty.class, new Intent()).get();
        EditText edit = search.findViewById(R.id.edit);
        // The focus is set both on the view and in the shadow so the Enter key event is handled as
        // the search action.
        edit.requestFocus();
        shadowOf(search).setCurrentFocus(edit);
        edit.setText("UP2026");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        CredentialSearchAdapter found = (CredentialSearchAdapter) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter();
        // Searching for the prefix "UP2026" must return exactly the new certificate.
        TestServer.await(() -> found.getList().size() == 1 && "UP2026J27".equals(found.getList().get(0).getNumber()));
    }
}
