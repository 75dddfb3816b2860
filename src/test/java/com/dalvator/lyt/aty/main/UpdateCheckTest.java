/*
 * Follows the app's start path through FirstAty and the consent step into MainAty, then checks the
 * update offer. The dialog content must match edition row 2 in the store. Its negative action
 * button starts the download, and the install intent that follows points at a FileProvider URI.
 * The downloaded file in the external cache is opened as a zip to confirm its manifest carries
 * that edition's number.
 */
package com.dalvator.lyt.aty.main;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.first.FirstAty;
import com.dalvator.lyt.aty.first.Launcher;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainAty, as FirstAty starts it, asks the server for the Android edition; a
 * newer one than the app's versionCode shows the dialog, and "更新" downloads baseUrl+apkUrl and
 * hands the file to the system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void newerEditionIsOfferedAndDownloaded() throws Exception {
        FirstAty first = Launcher.launch();
        Launcher.consent();
        // Launcher.next(first) supplies the intent FirstAty would start MainAty with.
        Robolectric.buildActivity(MainAty.class, Launcher.next(first)).setup();

        JsonObject newest = TestServer.get().store().row("editions", "2");
        TestServer.await(() -> update() != null);
        MaterialDialog dialog = update();
        assertEquals(newest.get("content").getAsString(), dialog.getContentView().getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        // The update action is bound to the negative button.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        // The download runs asynchronously, so the install intent appears only once it has
        // finished.
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI's authority is the package name plus ".fileprovider".
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());

        try (ZipFile apk = new ZipFile(new File(app.getExternalCacheDir(), "update.apk"))) {
            // Reads the manifest entry's bytes as UTF-8 text and looks for the versionCode
            // attribute with the edition number.
            String manifest = new String(apk.getInputStream(apk.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(manifest.contains("android:versionCode=\"" + newest.get("editionNo").getAsString() + "\""));
        }
    }

    /**
     * Returns the first showing MaterialDialog titled "有新版本更新", or null otherwise, so it can serve
     * directly as an await condition.
     */
    private static MaterialDialog update() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && d.isShowing() && "有新版本更新".equals(((MaterialDialog) d).getTitleView().getText().toString())) {
                return (MaterialDialog) d;
            }
        }
        return null;
    }
}
