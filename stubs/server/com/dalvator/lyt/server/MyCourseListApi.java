// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播课程（讲师是我的课程：teacherId 或 authorUserId 为我的 id）和它的详情、评价；已购买的课程和学院（表 orders 的已付款行）
 */
public class MyCourseListApi extends Api {

    public MyCourseListApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/myCourse!ajaxGetMyCourse.action", this::getMyCourse);
        server.route("app/myCourse!ajaxGetMyCourseDetail.action", this::getMyCourseDetail);
        server.route("app/myCourse!ajaxGetCourseComment.action", p -> new CourseCommentApi(store).list("course", p));
        server.route("app/myCourse!ajaxGetBuyCourse.action", this::getBuyCourse);
    }

    // 我的课程，新的在前；name 为标题里的关键字，type 999 为全部，否则为状态；分页，isEnd 1 为最后一页
    Object getMyCourse(Params p) throws ApiException {
        User user = requireUser(p);
        String name = p.get("name") == null ? "" : p.get("name").trim();
        String type = p.get("type");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject c : store.table("courses")) {
                if (mine(c, user) && c.get("title").getAsString().contains(name)
                        && ("999".equals(type) || c.get("status").getAsString().equals(type))) {
                    rows.add(0, c);
                }
            }
        }
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String f : new String[]{"id", "status", "author", "title", "time", "type", "imgUrl", "isOnline"}) {
                item.addProperty(f, c.get(f).getAsString());
            }
            item.addProperty("buyPrice", PayApi.yuan(c.get("buyPrice").getAsInt()));
            arr.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isEnd", hasNextPage(rows, p) ? 0 : 1);
        out.add("arr", arr);
        return out;
    }

    // 我的一门课程的详情；还没有课时的直播课以课程本身为一节
    Object getMyCourseDetail(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject c = store.row("courses", p.get("id"));
        if (c == null || !mine(c, user)) {
            throw new ApiException("课程不存在");
        }
        JsonObject out = new JsonObject();
        synchronized (store) {
            for (String f : new String[]{"id", "title", "author", "authorImg", "imgUrl", "detail", "status", "type",
                    "viewNum", "goodNum", "time", "isOnline"}) {
                out.add(f, c.get(f).deepCopy());
            }
            out.addProperty("buyPrice", c.get("buyPrice").getAsInt() / 100.0);
            out.addProperty("joinPrice", PayApi.yuan(c.get("joinPrice").getAsInt()));
            out.addProperty("isAuthor", 1);
            out.addProperty("isGood", 0);
            boolean collected = false;
            for (JsonObject r : store.rows("collects", "userId", user.id)) {
                collected |= r.get("kind").getAsString().equals("course") && r.get("targetId").getAsString().equals(c.get("id").getAsString());
            }
            out.addProperty("isCollect", collected ? 1 : 0);
            JsonArray parts = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("parts")) {
                JsonObject part = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String f : new String[]{"partId", "partTitle", "videoUrl", "groupId", "timeStr", "status"}) {
                    item.addProperty(f, part.get(f).getAsString());
                }
                parts.add(item);
            }
            if (parts.size() == 0) {
                JsonObject item = new JsonObject();
                item.addProperty("partId", c.get("id").getAsString());
                item.addProperty("partTitle", c.get("title").getAsString());
                item.addProperty("videoUrl", "");
                item.addProperty("groupId", c.has("groupId") ? c.get("groupId").getAsString() : "");
                item.addProperty("timeStr", "00:00");
                item.addProperty("status", c.get("status").getAsString());
                parts.add(item);
            }
            out.add("parts", parts);
        }
        return out;
    }

    // 已购买：新版为全部课程 courseArr 和学院 collegeArr（新买的在前）；旧版为 type 0 课程、其它线下课的分页 arr
    Object getBuyCourse(Params p) throws ApiException {
        User user = requireUser(p);
        List<JsonObject> courses = new ArrayList<>();
        List<JsonObject> colleges = new ArrayList<>();
        List<JsonObject> old = new ArrayList<>();
        String oldKind = "0".equals(p.get("type")) ? "course" : "offline";
        synchronized (store) {
            for (JsonObject o : store.rows("orders", "userId", user.id)) {
                if (!o.get("paid").getAsBoolean()) {
                    continue;
                }
                String kind = o.get("kind").getAsString();
                JsonObject target = store.row(kind.equals("college") ? "colleges" : "courses", o.get("targetId").getAsString());
                if (target == null) {
                    continue;
                }
                if (kind.equals("course")) {
                    courses.add(0, target);
                } else if (kind.equals("college")) {
                    colleges.add(0, target);
                }
                if (kind.equals(oldKind)) {
                    old.add(0, target);
                }
            }
        }
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(old, p)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String f : new String[]{"id", "status", "author", "title", "time", "type", "imgUrl", "isOnline"}) {
                item.addProperty(f, c.get(f).getAsString());
            }
            item.addProperty("buyPrice", PayApi.yuan(c.get("buyPrice").getAsInt()));
            arr.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("courseArr", CollectApi.courseRows(courses));
        out.add("collegeArr", CollectApi.collegeRows(colleges));
        out.addProperty("isEnd", hasNextPage(old, p) ? 0 : 1);
        out.add("arr", arr);
        return out;
    }

    private static boolean mine(JsonObject course, User user) {
        for (String f : new String[]{"teacherId", "authorUserId"}) {
            if (course.has(f) && course.get(f).getAsString().equals(user.id)) {
                return true;
            }
        }
        return false;
    }
}
