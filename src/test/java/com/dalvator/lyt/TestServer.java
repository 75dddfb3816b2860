/*
 * Keeps one BackendServer for the whole test run, started lazily on first use, with the app's
 * server URL pointed at it and Rx's io scheduler wrapped so that work handed to it is counted.
 * await polls a condition while running the main looper, where RxAndroid delivers answers. settle
 * combines the counter with the looper's idle state to wait until everything sent has been
 * handled. login performs the app's SMS login against the server with blocking calls and writes
 * the session into the same static and preference state the app reads.
 */
package com.dalvator.lyt;

import android.os.Looper;

import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.bean.BeanAccount;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLogin_action;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.http.RequestService;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.PreferencesUtils;
import com.dalvator.lyt.server.BackendServer;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: one backend stand-in on 127.0.0.1 for the whole run, and a wait that keeps
 * the main looper running (RxAndroid delivers the answers there), and a login of a seeded user.
 */
public final class TestServer {

    private static BackendServer server;
    // requests the app has sent on Rx's io threads (HttpHelper.getRequest) and not yet answered
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private TestServer() {
    }

    /**
     * The method is synchronized so that two threads can't start two servers; the hook is
     * installed only together with the first server.
     */
    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty(Uriconfig.SERVER_URL_PROPERTY, server.baseUrl());
            // The hook wraps every io worker, so any action scheduled on Schedulers.io is counted,
            // not only HTTP calls.
            RxJavaHooks.setOnIOScheduler(io -> new Scheduler() {
                @Override
                public Worker createWorker() {
                    Worker worker = io.createWorker();
                    return new Worker() {
                        @Override
                        public Subscription schedule(Action0 action) {
                            // Work is counted when it is handed to the worker, not when it runs,
                            // so queued work also keeps settle waiting; the finally lowers the
                            // count even when the action throws.
                            REQUESTS.incrementAndGet();
                            return worker.schedule(() -> {
                                try {
                                    action.call();
                                } finally {
                                    REQUESTS.decrementAndGet();
                                }
                            });
                        }

                        @Override
                        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
                            // Delayed work passes through uncounted, so settle does not wait for
                            // it.
                            return worker.schedule(action, delayTime, unit);
                        }

                        @Override
                        public void unsubscribe() {
                            worker.unsubscribe();
                        }

                        @Override
                        public boolean isUnsubscribed() {
                            return worker.isUnsubscribed();
                        }
                    };
                }
            });
        }
        return server;
    }

    public static void await(Callable<Boolean> condition) {
        // Ten-second limit; the condition is checked before each idle, so a condition that is
        // already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    // fail throws an AssertionError, which the catch below lets through because it
                    // only takes Exception; exceptions from the condition or an interrupted sleep
                    // are wrapped as AssertionErrors.
                    fail("timed out");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until every request the app has sent is answered and its answer handled on the main looper. */
    public static void settle() {
        get();
        await(() -> REQUESTS.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Logs tel in through the server with an SMS code and stores the session as LoginAty does. */
    public static String login(String tel) {
        BackendServer server = get();
        RequestService service = HttpHelper.getInstance().getmService();
        // newCode takes a fresh code from the server's store, and toBlocking waits on this thread
        // for the first answer.
        Bean_login_ajaxLogin_action t = service.login_ajaxLogin_action(tel, server.store().newCode(tel)).toBlocking().first().getData();
        // The user info request needs the login key from the first answer, so the two calls must
        // run in this order.
        ConstantUtils.setBeanUserInfo(service.user_ajaxGetUserInfo_action(t.getLoginKey()).toBlocking().first().getData());
        ConstantUtils.setLoginBaen(new Bean_login_ajaxLoginByThird_action(1L, t.getLoginKey(), t.getUserId(), t.getUserSign(), t.getCourseStructure()));
        BaseApplication.LOGIN_KEY = t.getLoginKey();
        BaseApplication.COURSESTRUCTURE = t.getCourseStructure();
        ConstantUtils.setAccount(new BeanAccount(tel, ""));
        BaseApplication.getInstance().setLoginType(Types.LoginType.LOGIN);
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFill", true);
        // The key is what tests expect in URLs, such as the company page's loginKey parameter.
        return t.getLoginKey();
    }
}
