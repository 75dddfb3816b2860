// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 用户信息
 */
public class UserApi extends Api {

    private final Gson gson = new Gson();

    public UserApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/user!ajaxGetUserInfo.action", this::getUserInfo);
    }

    // 用户信息：Bean_user_ajaxGetUserInfo_action 的字段
    Object getUserInfo(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject info;
        synchronized (store) {
            info = gson.toJsonTree(user).getAsJsonObject();
            // 收藏数、消息数按表 collects、messages 里当前的行算
            info.addProperty("collNum", store.rows("collects", "userId", user.id).size());
            info.addProperty("messageNum", store.rows("messages", "userId", user.id).size());
        }
        info.remove("courseStructure");
        info.remove("unionid");
        info.remove("openId");
        return info;
    }
}
