// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * 课程详情：详情（按用户算 isBuy、isVip、isCollect、isJoin、剩余天数、上次看到的课节）、预约、点播地址，
 * 以及播放时上报的观看记录和学习记录。
 * 表 courseJoins（预约）：id, userId, courseId, createTime。
 * 表 watchHistory（观看记录，每个用户每个课节一行）：id, userId, courseId, courseTitle, imgUrl, partId, partNum,
 * teacherName, partPlayDuration（秒）, isCompleted（YES/NO）, playTime, watchVideoDuration（秒，累计）, updateTime。
 * 学习记录写 B 的表 studyRecords（另加 partId、seconds、orgRecordId）；企业成员（orgMembers 中手机号相同、学院含该课程）
 * 同时写 orgStudyRecords。
 */
public class CourseDetailApi extends Api {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public CourseDetailApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/index!ajaxGetCourseDetailNew.action", this::courseDetail);
        server.route("app/index!ajaxJoinCourse.action", this::joinCourse);
        server.route("app/index!ajaxAddCourseRecordHistory.action", this::addRecordHistory);
        server.route("app/organization!ajaxAddStudyRecord.action", this::addStudyRecord);
        server.route("app/organization!ajaxUpdateStudyRecord.action", this::updateStudyRecord);
    }

    // 课程详情（Bean_index_ajaxGetCourseDetailNew_action），价格 buyPrice 为元（表中为分）
    Object courseDetail(Params p) throws ApiException {
        User user = requireUser(p);
        synchronized (store) {
            JsonObject c = course(p.get("id"));
            String id = c.get("id").getAsString();
            JsonObject out = new JsonObject();
            for (String f : new String[]{"id", "title", "author", "authorImg", "authorIntro", "imgUrl", "detail", "handout",
                    "originalPrice", "joinPrice", "viewType", "isOnline", "status", "time", "viewNum", "goodNum", "isSoldSeperate"}) {
                if (c.has(f)) {
                    out.add(f, c.get(f).deepCopy());
                }
            }
            out.addProperty("buyPrice", c.get("buyPrice").getAsInt() / 100);
            int days = c.has("expiredDuration") ? Integer.parseInt(c.get("expiredDuration").getAsString()) : 0;
            out.addProperty("expiredDuration", days == 0 ? "" : days + "天");
            LocalDate boughtOn = boughtOn(store, user, c);
            out.addProperty("isBuy", boughtOn != null ? 1 : 0);
            out.addProperty("isVip", user.vip);
            out.addProperty("isCollect", collected(user, id) ? 1 : 0);
            out.addProperty("isJoin", c.has("addr") ? (PayApi.bought(store, user.id, "offline", id) ? 1 : 0)
                    : (joined(user, id) ? 1 : 0));
            out.addProperty("isHasTest", store.rows("partExams", "courseId", id).isEmpty() ? "0" : "1");
            LocalDate end = (boughtOn == null ? LocalDate.now() : boughtOn).plusDays(days);
            out.addProperty("expirationDate", end.toString());
            out.addProperty("remainDays", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end)) + "天");
            out.add("parts", c.getAsJsonArray("parts").deepCopy());
            JsonArray colleges = new JsonArray();
            for (JsonObject college : store.table("colleges")) {
                if (college.getAsJsonArray("courseIds").contains(c.get("id"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("collegeId", college.get("id").getAsString());
                    item.addProperty("collegeImgUrl", college.get("imgUrl").getAsString());
                    item.addProperty("collegeName", college.get("collegeName").getAsString());
                    colleges.add(item);
                }
            }
            out.add("colleges", colleges);
            // 上次看到的课节和位置
            JsonObject last = null;
            for (JsonObject h : store.rows("watchHistory", "userId", user.id)) {
                if (h.get("courseId").getAsString().equals(id)
                        && (last == null || h.get("updateTime").getAsString().compareTo(last.get("updateTime").getAsString()) >= 0)) {
                    last = h;
                }
            }
            out.addProperty("curPartId", last == null ? "" : last.get("partId").getAsString());
            out.addProperty("curPartNum", last == null ? "" : last.get("partNum").getAsString());
            out.addProperty("curPartPlayDuration", last == null ? 0 : last.get("partPlayDuration").getAsInt());
            return out;
        }
    }

    // 预约直播课（未开始的在线课）
    Object joinCourse(Params p) throws ApiException {
        User user = requireUser(p);
        synchronized (store) {
            JsonObject c = course(p.get("id"));
            if (c.get("status").getAsInt() != 0 || c.get("isOnline").getAsInt() != 1) {
                throw new ApiException("该课程不能预约");
            }
            if (joined(user, p.get("id"))) {
                throw new ApiException("您已经预约该课程，无需重复预约");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", user.id);
            row.addProperty("courseId", p.get("id"));
            row.addProperty("createTime", LocalDateTime.now().format(TIME));
            store.insert("courseJoins", row);
        }
        return new JsonObject();
    }

    /**
     * 点播课节的观看地址（live!ajaxWatchLive 中非直播课的课节，直播课返回 null 交给直播间）：
     * 免费课、已购、会员课的会员可看；tryWatch=1 时未购买的也可看第一节（试看）。
     */
    static JsonObject watchVod(Store store, User user, Params p) throws ApiException {
        synchronized (store) {
            for (JsonObject c : store.table("courses")) {
                if (c.get("isOnline").getAsInt() == 1) {
                    continue;
                }
                JsonArray parts = c.getAsJsonArray("parts");
                for (int i = 0; i < parts.size(); i++) {
                    JsonObject part = parts.get(i).getAsJsonObject();
                    if (!part.get("partId").getAsString().equals(p.get("partId"))) {
                        continue;
                    }
                    int viewType = c.get("viewType").getAsInt();
                    boolean trial = "1".equals(p.get("tryWatch")) && i == 0;
                    if (!trial && (viewType == 1 || viewType == 3) && user.vip == 0) {
                        throw new ApiException("请先开通会员");
                    }
                    if (!trial && (viewType == 2 || viewType == 3) && boughtOn(store, user, c) == null) {
                        throw new ApiException("请先购买该课程");
                    }
                    JsonObject out = new JsonObject();
                    out.addProperty("id", c.get("id").getAsString());
                    out.addProperty("partId", part.get("partId").getAsString());
                    out.addProperty("title", c.get("title").getAsString());
                    out.addProperty("author", c.get("author").getAsString());
                    out.addProperty("imgUrl", c.get("imgUrl").getAsString());
                    out.addProperty("fengmianUrl", c.get("imgUrl").getAsString());
                    out.addProperty("liveType", 2);
                    out.addProperty("videoUrl", part.get("videoUrl").getAsString());
                    out.addProperty("groupId", "");
                    out.addProperty("userId", user.id);
                    return out;
                }
            }
            return null;
        }
    }

    // 观看记录：每个课节一行，updateFlag 为 no 时（开始准备播放）不改上次的位置
    Object addRecordHistory(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject out = new JsonObject();
        synchronized (store) {
            JsonObject c = course(p.get("courseId"));
            if (!canRecord(user, c)) {
                throw new ApiException("请先购买该课程");
            }
            JsonObject row = null;
            for (JsonObject h : store.rows("watchHistory", "userId", user.id)) {
                if (h.get("partId").getAsString().equals(p.get("coursePartId"))) {
                    row = h;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", user.id);
                row.addProperty("courseId", c.get("id").getAsString());
                row.addProperty("courseTitle", c.get("title").getAsString());
                row.addProperty("imgUrl", c.get("imgUrl").getAsString());
                row.addProperty("partId", p.get("coursePartId"));
                row.addProperty("partPlayDuration", 0);
                row.addProperty("playTime", p.get("playTime"));
                row.addProperty("isCompleted", "NO");
                row.addProperty("watchVideoDuration", 0);
                store.insert("watchHistory", row);
            }
            row.addProperty("partNum", p.get("partNum"));
            row.addProperty("teacherName", p.get("teacherName"));
            if (!"no".equals(p.get("updateFlag"))) {
                row.addProperty("partPlayDuration", p.getInt("partPlayDuration", 0));
                row.addProperty("playTime", p.get("playTime"));
            }
            if ("YES".equals(p.get("isCompleted"))) {
                row.addProperty("isCompleted", "YES");
                for (JsonObject r : store.rows("studyRecords", "userId", user.id)) {
                    if (p.get("coursePartId").equals(r.has("partId") ? r.get("partId").getAsString() : null)) {
                        r.addProperty("studyStatus", "YES");
                    }
                }
            }
            row.addProperty("watchVideoDuration", row.get("watchVideoDuration").getAsInt() + p.getInt("watchVideoDuration", 0));
            row.addProperty("updateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        out.addProperty("saveStatus", "success");
        return out;
    }

    // 开始学习一个课节：记一条学习记录，返回其 id；不能记录的课程（未购买）返回空 id
    Object addStudyRecord(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject out = new JsonObject();
        synchronized (store) {
            JsonObject c = course(p.get("courseId"));
            if (!canRecord(user, c)) {
                out.addProperty("id", "");
                return out;
            }
            LocalDateTime now = LocalDateTime.now();
            JsonObject r = new JsonObject();
            r.addProperty("userId", user.id);
            r.addProperty("courseId", c.get("id").getAsString());
            r.addProperty("partId", p.get("coursePartId"));
            r.addProperty("courseTitle", c.get("title").getAsString());
            r.addProperty("teacherName", c.get("author").getAsString());
            r.addProperty("studyYear", String.valueOf(now.getYear()));
            r.addProperty("studyMonth", String.format("%02d", now.getMonthValue()));
            r.addProperty("studyStatus", "NO");
            r.addProperty("studyTime", 0);
            r.addProperty("seconds", 0);
            r.addProperty("createTime", now.format(TIME));
            JsonObject member = orgMember(user, c, p.get("collegeId"));
            if (member != null) {
                JsonObject o = new JsonObject();
                o.addProperty("orgId", member.get("orgId").getAsString());
                o.addProperty("memberId", member.get("id").getAsString());
                o.addProperty("collegeId", member.get("collegeId").getAsString());
                o.addProperty("courseId", c.get("id").getAsString());
                o.addProperty("courseTitle", c.get("title").getAsString());
                o.addProperty("studyTime", now.format(TIME));
                o.addProperty("watchDuration", "0");
                r.addProperty("orgRecordId", store.insert("orgStudyRecords", o).get("id").getAsString());
            }
            out.addProperty("id", store.insert("studyRecords", r).get("id").getAsString());
        }
        return out;
    }

    // 暂停或看完：学习时长加上这一段（秒），studyTime 为分钟
    Object updateStudyRecord(Params p) throws ApiException {
        User user = requireUser(p);
        synchronized (store) {
            JsonObject r = store.row("studyRecords", p.get("id"));
            if (r == null || !r.get("userId").getAsString().equals(user.id)) {
                throw new ApiException("学习记录不存在");
            }
            int seconds = (r.has("seconds") ? r.get("seconds").getAsInt() : r.get("studyTime").getAsInt() * 60)
                    + p.getInt("watchVideoDuration", 0);
            r.addProperty("seconds", seconds);
            r.addProperty("studyTime", seconds / 60);
            if (r.has("orgRecordId")) {
                JsonObject o = store.row("orgStudyRecords", r.get("orgRecordId").getAsString());
                o.addProperty("watchDuration", String.valueOf(seconds));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        return out;
    }

    private JsonObject course(String id) throws ApiException {
        JsonObject c = store.row("courses", id);
        if (c == null) {
            throw new ApiException("课程不存在");
        }
        return c;
    }

    // 购买日期：买了课程或含这门课的学院，没买时为 null
    static LocalDate boughtOn(Store store, User user, JsonObject c) {
        for (JsonObject o : store.rows("orders", "userId", user.id)) {
            String kind = o.get("kind").getAsString();
            String target = o.get("targetId").getAsString();
            boolean holds = kind.equals("course") ? target.equals(c.get("id").getAsString())
                    : kind.equals("college") && store.row("colleges", target) != null
                    && store.row("colleges", target).getAsJsonArray("courseIds").contains(c.get("id"));
            if (holds && PayApi.bought(store, user.id, kind, target)) {
                return LocalDate.parse(o.get("createTime").getAsString().substring(0, 10));
            }
        }
        return null;
    }

    // 学习和观看记录只记免费课（viewType 0、4）和已购的课
    private boolean canRecord(User user, JsonObject c) {
        int viewType = c.get("viewType").getAsInt();
        return viewType == 0 || viewType == 4 || boughtOn(store, user, c) != null;
    }

    private boolean collected(User user, String courseId) {
        for (JsonObject r : store.rows("collects", "userId", user.id)) {
            if ("course".equals(r.get("kind").getAsString()) && courseId.equals(r.get("targetId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private boolean joined(User user, String courseId) {
        for (JsonObject r : store.rows("courseJoins", "userId", user.id)) {
            if (r.get("courseId").getAsString().equals(courseId)) {
                return true;
            }
        }
        return false;
    }

    // 企业成员：orgMembers 中手机号为该用户、所在学院（或请求的学院）含这门课的行
    private JsonObject orgMember(User user, JsonObject c, String collegeId) {
        for (JsonObject m : store.rows("orgMembers", "userTel", user.tel)) {
            String mc = m.get("collegeId").getAsString();
            JsonObject college = store.row("colleges", mc);
            if ((collegeId.isEmpty() || collegeId.equals(mc)) && college != null
                    && college.getAsJsonArray("courseIds").contains(c.get("id"))) {
                return m;
            }
        }
        return null;
    }
}
