/*
 * Checks that the offline cache screen lists one row per finished file in FileDownloader's default
 * save folder, leaving out .temp files. The test logs in and creates empty files. It gives
 * Robolectric FileDownloader's real download service binder so the library can connect, then
 * builds the screen and waits for its list. A second screen, built after three more files are
 * added, shows five rows, and the last one is reached by scrolling.
 */
package com.dalvator.lyt.aty.outlinecach;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offline cache lists one row per finished download in FileDownloader's folder (a
 * .temp file is a download still running).
 */
@RunWith(RobolectricTestRunner.class)
public class OutLineCachAtyTest {

    @Test
    public void listsTheFinishedDownloads() throws Exception {
        // The screen is built only after a user is logged in.
        TestServer.login("13800000001");
        File dir = new File(FileDownloadUtils.getDefaultSaveRootPath());
        // The folder can already exist, so mkdirs is called only when it does not.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        assertTrue(new File(dir, "part11.mp4").createNewFile());
        assertTrue(new File(dir, "part12.mp4").createNewFile());
        // The .temp file must not be listed, which is why two rows are expected below.
        assertTrue(new File(dir, "part21.mp4.temp").createNewFile());

        // Robolectric runs no bound service by itself: hand it FileDownloader's real download service
        Application app = RuntimeEnvironment.getApplication();
        // Without this binding, bindService finds nothing under Robolectric, and the
        // isServiceConnected check below would fail.
        Intent service = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service));

        OutLineCachAty aty = Robolectric.buildActivity(OutLineCachAty.class).setup().get();
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        // The rows appear after the folder is read, so the test polls the child count.
        TestServer.await(() -> list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(FileDownloader.getImpl().isServiceConnected());
        assertEquals("离线缓存", ((TextView) aty.getTopbar().findViewById(R.id.tv_title)).getText().toString());

        // more than the screen's four models: one row for each of five finished downloads
        for (String name : new String[]{"part13.mp4", "part14.mp4", "part15.mp4"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        // A new activity reads the folder again: part11 through part15 make five rows, and the
        // .temp file is still left out.
        RecyclerView again = Robolectric.buildActivity(OutLineCachAty.class).setup().get().findViewById(R.id.recyclerView);
        TestServer.await(() -> again.getAdapter().getItemCount() == 5 && again.getChildCount() > 0);
        again.scrollToPosition(4);//the fifth row is below the screen's end
        // scrollToPosition takes effect on a later layout, so the test waits for the fifth holder
        // to be bound.
        TestServer.await(() -> again.findViewHolderForAdapterPosition(4) != null);
    }
}
