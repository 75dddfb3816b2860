// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 系统消息（表 messages）：分页列表、详情、全部删除
 */
public class MessageApi extends Api {

    public MessageApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/user!ajaxGetSystemMessage.action", this::getSystemMessage);
        server.route("app/user!ajaxGetSmDetail.action", this::getSmDetail);
        server.route("app/user!ajaxajaxDeleteAllSystemMessage.action", this::deleteAll);
    }

    // 当前用户的消息，新的在前，分页
    Object getSystemMessage(Params p) throws ApiException {
        User user = requireUser(p);
        List<JsonObject> rows;
        synchronized (store) {
            rows = store.rows("messages", "userId", user.id);
            rows.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        }
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.add("id", row.get("id"));
            a.add("type", row.get("type"));
            a.add("time", row.get("time"));
            a.add("content", row.get("content"));
            arr.add(a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isEnd", hasNextPage(rows, p) ? 0 : 1);
        out.add("arr", arr);
        return out;
    }

    // 一条消息的详情，只能看自己的
    Object getSmDetail(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject row = store.row("messages", p.get("id"));
        JsonObject out = new JsonObject();
        synchronized (store) {
            if (row == null || !user.id.equals(row.get("userId").getAsString())) {
                throw new ApiException("消息不存在");
            }
            out.add("content", row.get("content"));
            out.add("time", row.get("time"));
            out.add("courseTitle", row.get("courseTitle"));
        }
        return out;
    }

    // 删除当前用户的全部消息
    Object deleteAll(Params p) throws ApiException {
        User user = requireUser(p);
        synchronized (store) {
            store.table("messages").removeIf(row -> user.id.equals(row.get("userId").getAsString()));
        }
        return null;
    }
}
