// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价：表 comments 里当前用户的课程和学院评价
 */
public class MyCommentApi extends Api {

    public MyCommentApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/user!ajaxGetMyComment.action", this::myComments);
    }

    // 新的在前，分页；title 是课程标题或学院名，author 是课程讲师或学院名
    Object myComments(Params p) throws ApiException {
        User user = requireUser(p);
        List<JsonObject> rows = new ArrayList<>(store.rows("comments", "userId", user.id));
        rows.sort((a, b) -> {
            int c = b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString());
            return c != 0 ? c : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
        });
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject c = e.getAsJsonObject();
            boolean college = "college".equals(c.get("kind").getAsString());
            JsonObject target = store.row(college ? "colleges" : "courses", c.get("targetId").getAsString());
            String title = target == null ? "" : target.get(college ? "collegeName" : "title").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("title", title);
            item.addProperty("author", target == null || college ? title : target.get("author").getAsString());
            item.addProperty("type", college ? "学院" : "课程");
            item.addProperty("score", String.valueOf(c.get("score").getAsInt()));
            item.addProperty("content", c.get("content").getAsString());
            item.addProperty("time", c.get("createTime").getAsString());
            arr.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isEnd", hasNextPage(rows, p) ? "0" : "1");
        out.add("arr", arr);
        return out;
    }
}
