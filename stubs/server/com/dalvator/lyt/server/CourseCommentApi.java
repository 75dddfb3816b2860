// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 课程和学院的评价：表 comments {id, kind "course"|"college", targetId, userId, nickName, imgUrl,
 * score, content, createTime}
 */
public class CourseCommentApi extends Api {

    static final int CONTENT_MAX = 200;//评价内容最多 200 字

    public CourseCommentApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/live!ajaxGetCourseComment.action", p -> list("course", p));
        server.route("app/live!ajaxAddCourseComment.action", p -> add("course", "courses", p));
        server.route("app/college!ajaxGetCollegeComment.action", p -> list("college", p));
        server.route("app/college!ajaxAddCollegeComment.action", p -> add("college", "colleges", p));
    }

    // 一门课程（学院）的评价，新的在前，分页；好评率为 4 星及以上的占比
    Object list(String kind, Params p) {
        List<JsonObject> rows = new ArrayList<>();
        int praise = 0;
        synchronized (store) {
            for (JsonObject row : store.rows("comments", "kind", kind)) {
                if (row.get("targetId").getAsString().equals(p.get("id"))) {
                    rows.add(0, row);
                    if (row.get("score").getAsInt() >= 4) {
                        praise++;
                    }
                }
            }
        }
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonArray arr = new JsonArray();
        for (com.google.gson.JsonElement e : page(rows, p)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("realName", row.get("nickName").getAsString());
            item.addProperty("imgUrl", row.get("imgUrl").getAsString());
            item.addProperty("score", row.get("score").getAsString());
            item.addProperty("time", row.get("createTime").getAsString());
            item.addProperty("comment", row.get("content").getAsString());
            arr.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("praiseRatio", (rows.isEmpty() ? 0 : Math.round(praise * 100f / rows.size())) + "%");
        out.addProperty("countComment", String.valueOf(rows.size()));
        out.addProperty("isEnd", hasNextPage(rows, p) ? 0 : 1);
        out.add("arr", arr);
        return out;
    }

    // 写评价：评分 0-5（没选星时 app 送 "0"），内容 1-200 字
    Object add(String kind, String targets, Params p) throws ApiException {
        User user = requireUser(p);
        if (store.row(targets, p.get("id")) == null) {
            throw new ApiException("course".equals(kind) ? "课程不存在" : "学院不存在");
        }
        int score = p.getInt("score", -1);
        if (score < 0 || score > 5) {
            throw new ApiException("评分有误");
        }
        String detail = p.get("detail").trim();
        if (detail.isEmpty()) {
            throw new ApiException("请输入评价内容");
        }
        if (detail.length() > CONTENT_MAX) {
            throw new ApiException("评价内容不能超过" + CONTENT_MAX + "字");
        }
        JsonObject row = new JsonObject();
        row.addProperty("kind", kind);
        row.addProperty("targetId", p.get("id"));
        synchronized (store) {
            row.addProperty("userId", user.id);
            row.addProperty("nickName", displayName(user));
            row.addProperty("imgUrl", user.imgUrl);
        }
        row.addProperty("score", String.valueOf(score));
        row.addProperty("content", detail);
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        synchronized (store) {
            store.insert("comments", row);
        }
        return new JsonObject();
    }

    // 昵称，没有时用真实姓名，再没有时用打码的手机号
    static String displayName(User user) {
        if (user.nickName != null && !user.nickName.isEmpty()) {
            return user.nickName;
        }
        if (user.realName != null && !user.realName.isEmpty()) {
            return user.realName;
        }
        return user.tel.substring(0, 3) + "****" + user.tel.substring(7);
    }
}
