// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的课程详情的旧页签：购买记录（表 orders 的已付款行）、讲义和 PPT（表 coursePpts {id, courseId, imgUrl}）、问题列表（表 questions）
 */
public class MyCourseApi extends Api {

    public MyCourseApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/myCourse!ajaxGetCourseBuyRecord.action", this::getCourseBuyRecord);
        server.route("app/myCourse!ajaxGetMyCourseHandout.action", this::getMyCourseHandout);
        server.route("app/myCourse!ajaxGetMyCoursePPT.action", this::getMyCoursePPT);
        server.route("app/myCourse!ajaxGetCourseQuestion.action", this::getCourseQuestion);
    }

    // 课程 id 的购买记录，新的在前，分页；isEnd 1 为最后一页
    Object getCourseBuyRecord(Params p) throws ApiException {
        requireUser(p);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject order : store.rows("orders", "targetId", p.get("id"))) {
                if (order.get("kind").getAsString().equals("course") && order.get("paid").getAsBoolean()) {
                    User buyer = store.userById(order.get("userId").getAsString());
                    JsonObject row = new JsonObject();
                    row.addProperty("realName", buyer == null ? "" : buyer.realName.isEmpty() ? buyer.nickName : buyer.realName);
                    row.addProperty("time", order.get("createTime").getAsString());
                    row.addProperty("money", order.get("money").getAsString());
                    rows.add(0, row);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isEnd", hasNextPage(rows, p) ? 0 : 1);
        data.put("arr", page(rows, p));
        return data;
    }

    // 课程讲义（HTML）
    Object getMyCourseHandout(Params p) throws ApiException {
        requireUser(p);
        JsonObject course = course(p.get("id"));
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (store) {
            data.put("handout", course.has("handout") ? course.get("handout").getAsString() : "");
        }
        return data;
    }

    // 课程 PPT 的图片
    Object getMyCoursePPT(Params p) throws ApiException {
        requireUser(p);
        course(p.get("id"));
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject ppt : store.rows("coursePpts", "courseId", p.get("id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("imgUrl", ppt.get("imgUrl").getAsString());
                arr.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("arr", arr);
        return data;
    }

    // 课程 id 的问题，新的在前，分页（问题没有点赞，goodNum/isGood 为 0）
    Object getCourseQuestion(Params p) throws ApiException {
        requireUser(p);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject q : store.rows("questions", "courseId", p.get("id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("imgUrl", q.get("imgUrl").getAsString());
                row.addProperty("realName", q.get("nickName").getAsString());
                row.addProperty("title", q.get("content").getAsString());
                row.addProperty("time", q.get("createTime").getAsString());
                row.addProperty("goodNum", "0");
                row.addProperty("isGood", "0");
                rows.add(0, row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("arr", page(rows, p));
        return data;
    }

    private JsonObject course(String id) throws ApiException {
        JsonObject course = store.row("courses", id);
        if (course == null) {
            throw new ApiException("课程不存在");
        }
        return course;
    }
}
