// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

/**
 * 一组接口的基类：addTo 里用 server.route(路径, 方法) 挂上各个接口
 */
public abstract class Api {

    protected final Store store;

    protected Api(Store store) {
        this.store = store;
    }

    public abstract void addTo(BackendServer server);

    // 按 loginKey 取当前用户，未登录时失败
    protected User requireUser(Params p) throws ApiException {
        User user = store.userByKey(p.get("loginKey"));
        if (user == null) {
            throw new ApiException("尚未登陆");
        }
        return user;
    }
}
