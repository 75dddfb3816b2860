/*
 * Drives CredentialDetailAty under Robolectric against the test backend. One test waits for the
 * certificate to load and checks the six text views. It then taps the image to open the
 * large-image dialog, and long-presses it to save the image. Finally it checks the JPEG written
 * under the external cache and the values handed to the media store. The other test taps the image
 * before the data has arrived and expects no dialog. The nested Gallery provider is registered
 * under the MediaStore authority and holds the last inserted ContentValues in a static field, so
 * the save test can read them back.
 */
package com.dalvator.lyt.aty.credentialdetail;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail shows the certificate, a tap opens the large image, a long press saves it as a
 * JPEG ("保存成功").
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialDetailAtyTest {

    /** The gallery: keeps the row the screen inserts (Robolectric's own media provider refuses _data). */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can read it without holding the provider instance; it keeps only the
         * latest insert and nothing here resets it between tests.
         */
        static ContentValues inserted;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Returns a row URI with id 1 appended, so the caller of insert gets a non-null
            // result.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The test only reads back what insert received, so query, getType, delete and update
            // return null or zero.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void showsCertificateAndSavesImage() {
        TestServer.login("13800000001");
        // Must be registered before the activity saves, so its insert under the MediaStore
        // authority reaches Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Granted up front so the storage permission is already held when the save runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CredentialDetailAty aty = Robolectric.buildActivity(CredentialDetailAty.class,
                new Intent().putExtra("partId", "1")).setup().get();
        // The certificate arrives asynchronously; bean stays null until then, so the text views
        // are checked only after this wait.
        TestServer.await(() -> aty.bean != null);
        assertEquals("普通话水平测试等级证书", aty.certificateNameTv.getText().toString());
        assertEquals("证书编号：PTH20240001", aty.certificateNoTv.getText().toString());
        assertEquals("证书类型：一级乙等", aty.certificateTypeTv.getText().toString());
        assertEquals("姓名：林晓", aty.certificateUserNameTv.getText().toString());
        assertEquals("颁发机构：省语言文字工作委员会", aty.certAwardOrgTv.getText().toString());
        assertEquals("颁发时间：2024-06-30", aty.certAwardTimeTv.getText().toString());

        // A tap shows a dialog holding dialog_img; it is dismissed before the long press opens the
        // menu.
        aty.certificateImg.performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big.isShowing());
        assertNotNull(big.findViewById(R.id.dialog_img));
        big.dismiss();

        aty.certificateImg.performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the long-press menu must be the save entry; clicking it starts the save, whose
        // end is seen only through the toast, hence the wait.
        assertEquals("保存图片", shadowOf(menu).getItems()[0].toString());
        shadowOf(menu).clickOnItem(0);
        TestServer.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one non-empty .jpg must sit in the lyt folder of the external cache, and its
        // absolute path must equal the _data value given to the gallery insert.
        File[] saved = new File(aty.getExternalCacheDir(), "lyt").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        assertEquals(saved[0].getAbsolutePath(), Gallery.inserted.getAsString("_data"));
        assertEquals("image/jpeg", Gallery.inserted.getAsString("mime_type"));
    }

    @Test
    public void tapBeforeTheCertificateArrivesOpensNothing() {
        TestServer.login("13800000001");
        CredentialDetailAty aty = FirstFrame.start(CredentialDetailAty.class, new Intent().putExtra("partId", "1")).get();
        // Here the tap comes before the certificate has arrived, and it must open no dialog.
        aty.certificateImg.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // The load is still awaited, so it finishes within this test.
        TestServer.await(() -> aty.bean != null);
    }
}
