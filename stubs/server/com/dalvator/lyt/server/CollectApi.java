// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * 收藏（表 collects：id, userId, kind "course"|"college", targetId, createTime）：收藏/取消收藏课程，我收藏的课程
 * （旧版分页的 arr，新版的 courseArr/collegeArr）
 */
public class CollectApi extends Api {

    public CollectApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/index!ajaxCollectCourse.action", this::collectCourse);
        server.route("app/myCourse!ajaxGetColectCourse.action", this::collectedCourses);
    }

    // 切换：已收藏则取消，否则收藏；返回 isColl 为切换前的状态（app 把 0 读作收藏成功、1 读作取消收藏）
    Object collectCourse(Params p) throws ApiException {
        User user = requireUser(p);
        String id = p.get("id");
        if (store.row("courses", id) == null) {
            throw new ApiException("课程不存在");
        }
        int isColl;
        synchronized (store) {
            JsonObject found = find(user.id, id);
            if (found != null) {
                store.table("collects").remove(found);
                isColl = 1;
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("userId", user.id);
                row.addProperty("kind", "course");
                row.addProperty("targetId", id);
                row.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                store.insert("collects", row);
                isColl = 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("isColl", isColl);
        return out;
    }

    // 我收藏的课程，新收藏的在前，分页（Bean_myCourse_ajaxGetColectCourse_action）
    Object collectedCourses(Params p) throws ApiException {
        User user = requireUser(p);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : store.rows("collects", "userId", user.id)) {
                if ("course".equals(r.get("kind").getAsString()) && store.row("courses", r.get("targetId").getAsString()) != null) {
                    rows.add(r);
                }
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject c = store.row("courses", e.getAsJsonObject().get("targetId").getAsString());
            long fen = c.get("buyPrice").getAsLong();
            JsonObject item = new JsonObject();
            item.addProperty("id", c.get("id").getAsString());
            item.addProperty("title", c.get("title").getAsString());
            item.addProperty("author", c.get("author").getAsString());
            item.addProperty("imgUrl", c.get("imgUrl").getAsString());
            item.addProperty("buyPrice", fen == 0 ? "0" : String.format("%d.%02d", fen / 100, fen % 100));
            item.addProperty("isOnline", c.get("isOnline").getAsLong());
            item.addProperty("status", c.get("status").getAsLong());
            item.addProperty("type", c.get("type").getAsString());
            item.addProperty("time", c.get("time").getAsString());
            item.addProperty("isBuy", 0);
            arr.add(item);
        }
        int index = Math.max(1, p.getInt("firstIndex", 1));
        JsonObject out = new JsonObject();
        out.addProperty("firstIndex", index);
        out.addProperty("totalResult", rows.size());
        out.addProperty("pageCount", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.addProperty("isEnd", hasNextPage(rows, p) ? 0 : 1);
        out.add("arr", arr);
        // 新版：收藏的课程和学院，不分页
        List<JsonObject> courses = new ArrayList<>();
        List<JsonObject> colleges = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : store.rows("collects", "userId", user.id)) {
                String kind = r.get("kind").getAsString();
                JsonObject target = store.row(kind.equals("course") ? "courses" : "colleges", r.get("targetId").getAsString());
                if (target != null) {
                    (kind.equals("course") ? courses : colleges).add(0, target);
                }
            }
        }
        out.add("courseArr", courseRows(courses));
        out.add("collegeArr", collegeRows(colleges));
        return out;
    }

    // 新版列表的课程行（Bean_new_myCourse_ajaxGetColectCourse_action.CourseArrBean）
    static JsonArray courseRows(List<JsonObject> courses) {
        JsonArray out = new JsonArray();
        for (JsonObject c : courses) {
            long fen = c.get("buyPrice").getAsLong();
            JsonObject item = new JsonObject();
            item.addProperty("id", c.get("id").getAsString());
            item.addProperty("title", c.get("title").getAsString());
            item.addProperty("imgUrl", c.get("imgUrl").getAsString());
            item.addProperty("teacherName", c.get("author").getAsString());
            item.addProperty("buyPrice", fen == 0 ? "0" : String.format("%d.%02d", fen / 100, fen % 100));
            item.addProperty("originalPrice", c.get("originalPrice").getAsString());
            out.add(item);
        }
        return out;
    }

    // 新版列表的学院行（CollegeArrBean）
    static JsonArray collegeRows(List<JsonObject> colleges) {
        JsonArray out = new JsonArray();
        for (JsonObject c : colleges) {
            JsonObject item = new JsonObject();
            item.addProperty("id", c.get("id").getAsString());
            item.addProperty("name", c.get("collegeName").getAsString());
            item.addProperty("imgUrl", c.get("imgUrl").getAsString());
            item.addProperty("courseCount", String.valueOf(c.getAsJsonArray("courseIds").size()));
            item.addProperty("buyPrice", c.get("collegeFee").getAsString());
            item.addProperty("originalPrice", c.get("collegeOriginalFee").getAsString());
            out.add(item);
        }
        return out;
    }

    private JsonObject find(String userId, String courseId) {
        for (JsonObject r : store.rows("collects", "userId", userId)) {
            if ("course".equals(r.get("kind").getAsString()) && courseId.equals(r.get("targetId").getAsString())) {
                return r;
            }
        }
        return null;
    }
}
