/*
 * Writes a 40 by 30 PNG to the cache directory and passes its path as showImgUrl to ImgShowAty. It
 * then waits until banner_img has a drawable whose size keeps the 4:3 ratio.
 */
package com.dalvator.lyt.aty.imgshow;

import android.content.Intent;
import android.widget.ImageView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;

import static org.junit.Assert.assertEquals;

/**
 * The home banner's ad opens the full-screen image (showImgUrl).
 */
@RunWith(RobolectricTestRunner.class)
public class ImgShowAtyTest {

    @Test
    public void showsTheAdImage() throws Exception {
        TestServer.login("13800000001");
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank ARGB_8888 bitmap; only its size matters, and PNG ignores the quality of 100
            // because it is lossless.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgShowAty.class)
                .putExtra("showImgUrl", png.getAbsolutePath());
        ImgShowAty aty = Robolectric.buildActivity(ImgShowAty.class, intent).setup().get();

        // Both sides of the ratio are scaled by density alike, so 40 by 30 holds when width times
        // 3 equals height times 4.
        ImageView img = aty.findViewById(R.id.banner_img);
        // The image loads asynchronously, so the drawable is awaited before its size is read.
        TestServer.await(() -> img.getDrawable() != null);
        // the 40 x 30 ad, scaled to the screen density
        assertEquals(img.getDrawable().getIntrinsicWidth() * 3, img.getDrawable().getIntrinsicHeight() * 4);
    }
}
