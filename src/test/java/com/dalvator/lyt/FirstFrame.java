package com.dalvator.lyt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a screen and lets it draw its first frame before the server may answer, as on a device
 * (the lists' footers exist only after the first layout). Holding the store's lock holds the
 * server's answers back meanwhile.
 */
public final class FirstFrame {

    private FirstFrame() {
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        synchronized (TestServer.get().store()) {
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return controller;
        }
    }
}
