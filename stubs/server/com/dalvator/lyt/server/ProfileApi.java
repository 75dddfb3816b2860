// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改资料（头像）、积分记录和积分说明页、观看记录（表 watchHistory，按日期分组）
 */
public class ProfileApi extends Api {

    private final Map<String, Params.FilePart> heads = new HashMap<>();//用户 id -> 上传的头像

    public ProfileApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/user!ajaxUpdateUser.action", this::updateUser);
        server.route("upload/headImg", this::headImg);
        server.route("app/user!ajaxGetScoreRecord.action", this::scoreRecord);
        server.route("score!index.action", this::scoreIndex);
        server.route("app/index!ajaxGetWatchHistory.action", this::watchHistory);
    }

    // 修改资料（multipart）：昵称、真实姓名、性别、身份证后四位都必填，头像 imgFile 可选
    Object updateUser(Params p) throws ApiException {
        User user = requireUser(p);
        String nickName = p.get("nickName").trim();
        String realName = p.get("realName").trim();
        String subCardNo = p.get("subCardNo").trim();
        if (nickName.isEmpty() || realName.isEmpty() || subCardNo.isEmpty()) {
            throw new ApiException("请填写完整资料");
        }
        if (!subCardNo.matches("\\d{3}[0-9Xx]")) {
            throw new ApiException("身份证后四位不正确");
        }
        Params.FilePart img = p.file("imgFile");
        synchronized (store) {
            user.nickName = nickName;
            user.realName = realName;
            user.sex = p.getInt("sex", 0) == 0 ? 0 : 1;
            user.subCardNo = subCardNo;
            if (img != null && img.bytes.length > 0) {
                heads.put(user.id, img);
                user.imgUrl = "upload/headImg?userId=" + user.id + "&v=" + System.currentTimeMillis();
            }
        }
        return new LinkedHashMap<String, Object>();
    }

    // 上传的头像
    Object headImg(Params p) throws ApiException {
        Params.FilePart img;
        synchronized (store) {
            img = heads.get(p.get("userId"));
        }
        if (img == null) {
            throw new ApiException("头像不存在");
        }
        return new BackendServer.Bytes(img.contentType == null || img.contentType.contains("*") ? "image/jpeg" : img.contentType, img.bytes);
    }

    // 积分：总分（用户的 score）和积分记录（表 scoreRecords，新的在前，分页）
    Object scoreRecord(Params p) throws ApiException {
        User user = requireUser(p);
        List<JsonObject> rows;
        synchronized (store) {
            rows = store.rows("scoreRecords", "userId", user.id);
            rows.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        }
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("score", r.get("score").getAsString());
            item.addProperty("content", r.get("content").getAsString());
            item.addProperty("time", r.get("time").getAsString());
            arr.add(item);
        }
        JsonObject out = new JsonObject();
        synchronized (store) {
            out.addProperty("score", String.valueOf(user.score));
        }
        out.addProperty("isEnd", hasNextPage(rows, p) ? "0" : "1");
        out.add("arr", arr);
        return out;
    }

    // 积分说明页（WebAty 打开，带 loginKey 时显示当前积分）
    Object scoreIndex(Params p) {
        User user = store.userByKey(p.get("loginKey"));
        String mine = user == null ? "" : "<p>我的积分：" + user.score + "</p>";
        return new BackendServer.Html("<html><head><meta charset=\"utf-8\"><title>积分说明</title></head><body>"
                + "<h3>积分说明</h3>" + mine
                + "<ul><li>每日登录 +5</li><li>学完一节课 +10</li><li>发表评价 +5</li></ul>"
                + "<p>积分可在活动中抵扣学费。</p></body></html>");
    }

    // 观看记录：每门课的每一节记一行，按观看日期分组（新的在前），每页 10 个日期
    Object watchHistory(Params p) throws ApiException {
        User user = requireUser(p);
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>(store.rows("watchHistory", "userId", user.id));
            rows.sort((a, b) -> b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString()));
            for (JsonObject r : rows) {
                JsonObject course = store.row("courses", r.get("courseId").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("courseId", r.get("courseId").getAsString());
                item.addProperty("courseTitle", course == null ? "" : course.get("title").getAsString());
                item.addProperty("courseCoverUrl", course == null ? "" : course.get("imgUrl").getAsString());
                item.addProperty("coursePartId", r.get("partId").getAsString());
                item.addProperty("partNum", r.get("partNum").getAsString());
                item.addProperty("partPlayDuration", r.get("partPlayDuration").getAsString());
                item.addProperty("playTime", r.get("playTime").getAsString());
                item.addProperty("watchDate", r.get("updateTime").getAsString());
                byDate.computeIfAbsent(r.get("updateTime").getAsString().substring(0, 10), k -> new JsonArray()).add(item);
            }
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("byWatchDate", e.getKey());
            g.add("watchHistoryDatas", e.getValue());
            groups.add(g);
        }
        JsonObject out = new JsonObject();
        out.addProperty("firstIndex", p.getInt("firstIndex", 1));
        out.addProperty("totalCount", groups.size());
        out.addProperty("pageCount", (groups.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.addProperty("isEnd", hasNextPage(groups, p) ? "0" : "1");
        out.add("arr", page(groups, p));
        return out;
    }
}
