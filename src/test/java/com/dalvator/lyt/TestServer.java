package com.dalvator.lyt;

import android.os.Looper;

import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.server.BackendServer;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: one backend stand-in on 127.0.0.1 for the whole run, and a wait that keeps
 * the main looper running (RxAndroid delivers the answers there).
 */
public final class TestServer {

    private static BackendServer server;

    private TestServer() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty(Uriconfig.SERVER_URL_PROPERTY, server.baseUrl());
        }
        return server;
    }

    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
