// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播间：推流地址、观看地址、结束直播、打赏前五名的头像。直播课是 isOnline 为 1 的课程，
 * 它的课节 status 1 为直播中、2 为已结束（回播）；聊天室即课程的 groupId
 */
public class LiveRoomApi extends Api {

    static final String LIVE = "1";
    static final String ENDED = "2";

    public LiveRoomApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/live!ajaxPlayLive.action", this::playLive);
        server.route("app/live!ajaxWatchLive.action", this::watchLive);
        server.route("app/live!ajaxCreateLiveRoom.action", this::createLiveRoom);
        server.route("app/live!ajaxEndLive.action", this::endLive);
        server.route("app/myCourse!ajaxGetCourseAwardFive.action", this::awardFive);
    }

    // 推流：{rtmpUrl, title, liveCode}，liveCode 即聊天室 id
    Object playLive(Params p) throws ApiException {
        requireUser(p);
        synchronized (store) {
            JsonObject course = liveCourse(p.get("partId"));
            JsonObject part = part(course, p.get("partId"));
            if (ENDED.equals(part.get("status").getAsString())) {
                throw new ApiException("直播已结束");
            }
            JsonObject out = new JsonObject();
            out.addProperty("rtmpUrl", part.get("videoUrl").getAsString());
            out.addProperty("title", course.get("title").getAsString());
            out.addProperty("liveCode", course.get("groupId").getAsString());
            return out;
        }
    }

    // 观看：FLV 地址和聊天室 id，只在直播中（点播课的课节由 CourseDetailApi 给出地址）
    Object watchLive(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject vod = CourseDetailApi.watchVod(store, user, p);
        if (vod != null) {
            return vod;
        }
        synchronized (store) {
            JsonObject course = liveCourse(p.get("partId"));
            JsonObject part = part(course, p.get("partId"));
            if (!LIVE.equals(part.get("status").getAsString())) {
                throw new ApiException("直播已结束");
            }
            String rtmp = part.get("videoUrl").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("id", course.get("id").getAsString());
            out.addProperty("partId", part.get("partId").getAsString());
            out.addProperty("title", course.get("title").getAsString());
            out.addProperty("author", course.get("author").getAsString());
            out.addProperty("imgUrl", course.get("imgUrl").getAsString());
            out.addProperty("liveType", 1);
            out.addProperty("flvUrl", rtmp.replaceFirst("^rtmp://", "http://") + ".flv");
            out.addProperty("liveCode", course.get("groupId").getAsString());
            out.addProperty("groupId", course.get("groupId").getAsString());
            out.addProperty("userId", user.id);
            out.addProperty("watchMemberName", CourseCommentApi.displayName(user));
            out.addProperty("watchMemberHead", user.imgUrl);
            return out;
        }
    }

    // 主播建好聊天室后报告它的 id：课程的 groupId 改为它
    Object createLiveRoom(Params p) throws ApiException {
        requireUser(p);
        synchronized (store) {
            liveCourse(p.get("partId")).addProperty("groupId", p.get("groupId"));
        }
        return new JsonObject();
    }

    // 结束直播：课节变为已结束
    Object endLive(Params p) throws ApiException {
        requireUser(p);
        synchronized (store) {
            JsonObject part = part(liveCourse(p.get("partId")), p.get("partId"));
            if (ENDED.equals(part.get("status").getAsString())) {
                throw new ApiException("直播已结束");
            }
            part.addProperty("status", Integer.parseInt(ENDED));
        }
        return new JsonObject();
    }

    // 打赏最多的五位用户的头像：表 orders 中已付款的 reward 行，按用户合计金额从高到低
    Object awardFive(Params p) throws ApiException {
        requireUser(p);
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonObject order : store.rows("orders", "kind", "reward")) {
                if (order.get("targetId").getAsString().equals(p.get("id")) && order.get("paid").getAsBoolean()) {
                    sums.merge(order.get("userId").getAsString(), new BigDecimal(order.get("money").getAsString()), BigDecimal::add);
                }
            }
        }
        List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : ranked.subList(0, Math.min(5, ranked.size()))) {
            User payer = store.userById(e.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("imgUrl", payer == null ? "" : payer.imgUrl);
            arr.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    // 课节所在的直播课
    private JsonObject liveCourse(String partId) throws ApiException {
        for (JsonObject course : store.table("courses")) {
            if (course.has("isOnline") && course.get("isOnline").getAsInt() == 1) {
                for (JsonElement e : course.getAsJsonArray("parts")) {
                    if (e.getAsJsonObject().get("partId").getAsString().equals(partId)) {
                        return course;
                    }
                }
            }
        }
        throw new ApiException("直播不存在");
    }

    private static JsonObject part(JsonObject course, String partId) {
        for (JsonElement e : course.getAsJsonArray("parts")) {
            if (e.getAsJsonObject().get("partId").getAsString().equals(partId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
