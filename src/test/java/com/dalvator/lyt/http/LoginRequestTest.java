/*
 * Runs phone-code login at the network layer through HttpHelper and RequestService, with no screen
 * involved. setUp first asks the server to send a code for the seeded phone. One test logs in with
 * the stored code and reads the user info with the returned key. The others check that a wrong
 * code or an unknown key reaches onFailure with the server's own message. Result collects each
 * callback into fields the test thread can read after waiting on its done flag.
 */
package com.dalvator.lyt.http;

import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.bean.Bean_login_ajaxLogin_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Code login on the network side: code, login and user info through HttpHelper and RequestService.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {

    private static final String TEL = "13800000001";
    private BackendServer server;

    /** The answer of one request: what reached onSuccessful, or onFailure's error. */
    private static class Result<T> {
        final AtomicReference<T> data = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        /**
         * Volatile, so the test thread sees done set on the callback thread. Because the value is
         * stored before that write, it is also visible once done reads true.
         */
        volatile boolean done;

        BaseSub<T> sub() {
            return new BaseSub<T>() {
                @Override
                public void onSuccessful(T t) {
                    data.set(t);
                    done = true;
                }

                @Override
                public void onFailure(Throwable e) {
                    error.set(e);
                    done = true;
                }
            };
        }

        Result<T> await() {
            TestServer.await(() -> done);
            return this;
        }
    }

    private RequestService service() {
        return HttpHelper.getInstance().getmService();
    }

    @Before
    public void setUp() {
        server = TestServer.get();
        // The code request must succeed, so the store has a code for TEL before any login.
        Result<Object> code = new Result<>();
        HttpHelper.getInstance().getRequest(service().login_ajaxGetPhoneCode_action(TEL), code.sub());
        assertNull(code.await().error.get());
    }

    @Test
    public void codeLogsInAndTheKeyReadsTheUserInfo() {
        Result<Bean_login_ajaxLogin_action> login = new Result<>();
        HttpHelper.getInstance().getRequest(service().login_ajaxLogin_action(TEL, server.store().lastCode(TEL)), login.sub());
        String key = login.await().data.get().getLoginKey();
        assertFalse(key.isEmpty());

        Result<Bean_user_ajaxGetUserInfo_action> info = new Result<>();
        HttpHelper.getInstance().getRequest(service().user_ajaxGetUserInfo_action(key), info.sub());
        assertEquals(TEL, info.await().data.get().getTel());
    }

    @Test
    public void wrongCodeReachesOnFailureWithTheServerMessage() {
        // The wrong code is picked to differ from whatever code the server stored.
        String wrong = server.store().lastCode(TEL).equals("000000") ? "111111" : "000000";
        Result<Bean_login_ajaxLogin_action> login = new Result<>();
        HttpHelper.getInstance().getRequest(service().login_ajaxLogin_action(TEL, wrong), login.sub());
        assertEquals("验证码错误", login.await().error.get().getMessage());
        // When a request fails, onSuccessful must not have been called as well.
        assertNull(login.data.get());
    }

    @Test
    public void unknownKeyFailsAsNotLoggedIn() {
        Result<Bean_user_ajaxGetUserInfo_action> info = new Result<>();
        HttpHelper.getInstance().getRequest(service().user_ajaxGetUserInfo_action("nobody"), info.sub());
        assertEquals("尚未登陆", info.await().error.get().getMessage());
    }
}
