// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 一组接口的基类：addTo 里用 server.route(路径, 方法) 挂上各个接口
 */
public abstract class Api {

    public static final int PAGE_SIZE = 10;//分页：每页条数，firstIndex 为页码，从 1 起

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

    // 分页：第 firstIndex 页（从 1 起，缺省为 1）的行
    protected JsonArray page(List<JsonObject> rows, Params p) {
        String first = p.get("firstIndex");
        int index = first == null || first.isEmpty() ? 1 : Integer.parseInt(first);
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (int i = (index - 1) * PAGE_SIZE; i >= 0 && i < rows.size() && i < index * PAGE_SIZE; i++) {
                out.add(rows.get(i).deepCopy());
            }
        }
        return out;
    }

    // 是否还有下一页
    protected boolean hasNextPage(List<JsonObject> rows, Params p) {
        String first = p.get("firstIndex");
        int index = first == null || first.isEmpty() ? 1 : Integer.parseInt(first);
        return rows.size() > index * PAGE_SIZE;
    }

    // 当前用户是管理员的企业（表 orgs 的行），不是时失败
    protected JsonObject requireOrg(Params p) throws ApiException {
        User user = requireUser(p);
        List<JsonObject> orgs = store.rows("orgs", "adminUserId", user.id);
        if (orgs.isEmpty()) {
            throw new ApiException("您还不是企业管理员");
        }
        return orgs.get(0);
    }
}
