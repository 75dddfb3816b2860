/*
 * Launches the app's launcher activity the way a home screen would, then keeps running the main
 * looper in real time until no new screen or dialog has appeared for QUIET_MS. open builds each
 * activity that an opened screen starts. Every screen and every newly shown dialog goes through
 * report, which prints its visible texts and saves a PNG numbered by the shared shot counter. The
 * screens list keeps every opened activity, so starts made by older screens are still seen.
 */
package com.dalvator.lyt;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): Robolectric is the host here. Starts the backend stand-in, launches the
 * manifest's launcher intent as a launcher does, lets the app run in real time, follows each
 * activity it starts, saves a PNG of each screen under target/screens and prints what it shows.
 * Not named *Test, so `mvn test` leaves it out; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final long QUIET_MS = 5000;//没有新页面时再等这么久就结束
    private final File dir = new File("target/screens");
    /**
     * Counts saved pictures and gives each file its two-digit prefix, so the files sort in the
     * order the screens were seen.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // TestServer.get starts the server and points the app at it before any activity is
        // created.
        System.out.println("backend stand-in at " + TestServer.get().baseUrl());
        dir.mkdirs();
        // Pictures from an earlier run are removed, so the numbering starts from 01 again.
        for (File old : dir.listFiles()) {
            old.delete();
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the launcher activity of this package; found.get(0) needs at least one match.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // open loads the class named by the component, so the intent must be explicit.
        launch.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<Activity> screens = new ArrayList<>();
        Activity current = open(launch);
        screens.add(current);
        Dialog shownDialog = null;
        long quietSince = System.currentTimeMillis();
        // Every new screen or dialog resets quietSince, so the wait restarts after each one.
        while (System.currentTimeMillis() - quietSince < QUIET_MS) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Comparing with shownDialog keeps the same dialog from being reported on every pass.
            if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                shownDialog = dialog;
                report("dialog over " + current.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                quietSince = System.currentTimeMillis();
            }
            Intent next = null;
            // getNextStartedActivity removes the intent from that screen's queue, so each start is
            // handled once; when several screens start something in one pass, only the last one
            // found is opened.
            for (Activity a : screens) {
                Intent started = shadowOf(a).getNextStartedActivity();
                if (started != null) {
                    next = started;
                }
            }
            if (next != null) {
                current = open(next);
                screens.add(current);
                quietSince = System.currentTimeMillis();
            }
        }
        // The last screen is reported once more after the quiet period, with whatever its later
        // work has drawn.
        report("last screen " + current.getClass().getSimpleName(), current.getWindow().getDecorView());
    }

    // 像系统一样建好页面并显示，等它画出来
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        report(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private void report(String title, View root) throws IOException {
        // Idling first lets pending layout and drawing finish, so sizes and texts are current.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + title);
        printTexts(root);
        // A view that has not been laid out still gets its texts printed, but no picture is saved.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            root.draw(new Canvas(bitmap));
            // For example, a third picture titled "dialog over MainAty" becomes
            // 03-dialog_over_MainAty.png, because each run of non-word characters becomes one
            // underscore.
            File file = new File(dir, String.format("%02d-%s.png", ++shot, title.replaceAll("\\W+", "_")));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + file.getPath());
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree; visible texts are printed depth-first
        // in child order, and empty ones are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
