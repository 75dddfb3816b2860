package com.dalvator.lyt.aty.first;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.widget.PrivacyDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start as a launcher makes it: the manifest's MAIN/LAUNCHER intent, then FirstAty's own
 * java.util.Timer (2 s, real time) starts the next screen.
 */
public final class Launcher {

    private Launcher() {
    }

    public static FirstAty launch() {
        TestServer.get();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setComponent(new ComponentName(found.activityInfo.packageName, found.activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return (FirstAty) Robolectric.buildActivity(FirstAty.class, launch).setup().get();
    }

    /** The intent FirstAty starts when its timer fires, waiting in real time until it has also finished. */
    public static Intent next(Activity first) {
        TestServer.await(() -> shadowOf(first).peekNextStartedActivity() != null && first.isFinishing());
        return shadowOf(first).getNextStartedActivity();
    }

    /** The consent dialog's "同意", as the user taps it. */
    public static void consent() {
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_tv).performClick();
    }
}
