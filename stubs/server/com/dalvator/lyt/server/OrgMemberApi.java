// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 企业管理员：学院名额分配给成员（表 orgColleges、orgMembers），成员学习记录（表 orgStudyRecords）及导出发邮件。
 * 邮件代替邮件网关：写到日志，并记在表 orgMails（kind、emailAddress、导出的 rows）。
 * orgMembers 的 id 就是学习记录接口里的 userId。
 */
public class OrgMemberApi extends Api {

    private final Gson gson = new Gson();

    public OrgMemberApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/organization!ajaxGetOrgCollegeInfoList.action", this::getOrgCollegeInfoList);
        server.route("app/organization!ajaxGetAllocationUserInfo.action", this::getAllocationUserInfo);
        server.route("app/organization!ajaxAllocationUser.action", this::allocationUser);
        server.route("app/organization!ajaxGetOrgCollege.action", this::getOrgCollege);
        server.route("app/organization!ajaxGetOrgUserCourseStudyList.action", this::getOrgUserCourseStudyList);
        server.route("app/organization!ajaxGetCollegeAllocateUserList.action", this::getCollegeAllocateUserList);
        server.route("app/organization!ajaxGetAllocateUserStudyRecord.action", this::getAllocateUserStudyRecord);
        server.route("app/organization!ajaxExportAndSendEmailByDate.action", this::exportByDate);
        server.route("app/organization!ajaxExportAndSendEmailByCollege.action", this::exportByCollege);
        server.route("app/organization!ajaxExportAndSendEmailByUser.action", this::exportByUser);
    }

    // 已购学院：已购套数、剩余套数
    Object getOrgCollegeInfoList(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.rows("orgColleges", "orgId", orgId)) {
                arr.add(row.deepCopy());
            }
        }
        return arr("arr", arr);
    }

    // 一个已购学院的剩余/总数和已分配的成员（id 为 orgColleges 的行，没有时按 collegeId 找）
    Object getAllocationUserInfo(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        synchronized (store) {
            JsonObject college = store.row("orgColleges", p.get("id"));
            if (college == null || !orgId.equals(college.get("orgId").getAsString())) {
                college = orgCollege(orgId, p.get("collegeId"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("collegeName", college.get("collegeName").getAsString());
            out.addProperty("remainCount", college.get("remainCount").getAsString());
            out.addProperty("totalCount", college.get("totalCount").getAsString());
            JsonArray arr = new JsonArray();
            for (JsonObject m : members(orgId, college.get("collegeId").getAsString())) {
                JsonObject row = new JsonObject();
                row.addProperty("userName", m.get("userName").getAsString());
                row.addProperty("userTel", m.get("userTel").getAsString());
                row.addProperty("expiredDate", m.get("expiredDate").getAsString());
                arr.add(row);
            }
            out.add("arr", arr);
            return out;
        }
    }

    // 分配一个名额：剩余为 0 时拒绝；有效期从今天起一年
    Object allocationUser(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        synchronized (store) {
            JsonObject college = orgCollege(orgId, p.get("collegeId"));
            int remain = Integer.parseInt(college.get("remainCount").getAsString());
            if (remain <= 0) {
                throw new ApiException("该课程已没有剩余名额");
            }
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            JsonObject m = new JsonObject();
            m.addProperty("orgId", orgId);
            m.addProperty("collegeId", college.get("collegeId").getAsString());
            m.addProperty("userName", p.get("userName"));
            m.addProperty("userTel", p.get("userTel"));
            m.addProperty("startDate", day.format(cal.getTime()));
            cal.add(Calendar.YEAR, 1);
            m.addProperty("expiredDate", day.format(cal.getTime()));
            store.insert("orgMembers", m);
            college.addProperty("remainCount", String.valueOf(remain - 1));
        }
        return status();
    }

    // 学习记录的学院选择：id 为 collegeId
    Object getOrgCollege(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.rows("orgColleges", "orgId", orgId)) {
                JsonObject c = new JsonObject();
                c.addProperty("id", row.get("collegeId").getAsString());
                c.addProperty("collegeName", row.get("collegeName").getAsString());
                arr.add(c);
            }
        }
        return arr("arr", arr);
    }

    // 按月：每个成员每门课一行（时长相加，时间取最近一次）
    Object getOrgUserCourseStudyList(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        return arr("arr", dateRows(orgId, p.get("dateCondition")));
    }

    // 按学院：成员、学院课程数、已学课程数、最近学习日期；collegeId 为空时为全部学院的成员
    Object getCollegeAllocateUserList(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        return arr("arr", collegeRows(orgId, p.get("collegeId")));
    }

    // 一个成员的学习记录：每月每门课一行
    Object getAllocateUserStudyRecord(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        synchronized (store) {
            JsonObject m = member(orgId, p.get("userId"));
            JsonObject out = new JsonObject();
            out.addProperty("userName", m.get("userName").getAsString());
            out.addProperty("startDate", m.get("startDate").getAsString());
            out.addProperty("expiredDate", m.get("expiredDate").getAsString());
            out.add("arr", userRows(m));
            return out;
        }
    }

    // 按月导出：userCondition 为空时导出全部，否则为 [{"userId","courseId"}]
    Object exportByDate(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        JsonArray rows = dateRows(orgId, p.get("dateCondition"));
        JsonArray out = select(rows, p.get("userCondition"), "userId", "courseId");
        return mail(orgId, p, "date", out);
    }

    // 按学院导出：collegeUserCondition 为空时导出该学院全部成员，否则为 [{"userId"}]
    Object exportByCollege(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        JsonArray rows = collegeRows(orgId, p.get("collegeId"));
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("userId", row.get("id").getAsString());
        }
        JsonArray out = select(rows, p.get("collegeUserCondition"), "userId");
        return mail(orgId, p, "college", out);
    }

    // 按成员导出：dateCourseCondition 为空时导出全部，否则为 [{"dateCondition","courseId"}]
    Object exportByUser(Params p) throws ApiException {
        String orgId = requireOrg(p).get("id").getAsString();
        JsonArray rows;
        synchronized (store) {
            rows = userRows(member(orgId, p.get("userId")));
        }
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("dateCondition", row.get("studyDateCondition").getAsString());
        }
        JsonArray out = select(rows, p.get("dateCourseCondition"), "dateCondition", "courseId");
        return mail(orgId, p, "user", out);
    }

    private JsonObject orgCollege(String orgId, String collegeId) throws ApiException {
        for (JsonObject row : store.rows("orgColleges", "orgId", orgId)) {
            if (row.get("collegeId").getAsString().equals(collegeId)) {
                return row;
            }
        }
        throw new ApiException("没有购买该课程");
    }

    private JsonObject member(String orgId, String id) throws ApiException {
        JsonObject m = store.row("orgMembers", id);
        if (m == null || !orgId.equals(m.get("orgId").getAsString())) {
            throw new ApiException("没有该成员");
        }
        return m;
    }

    // 企业的成员，collegeId 为空时为全部
    private List<JsonObject> members(String orgId, String collegeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.rows("orgMembers", "orgId", orgId)) {
            if (collegeId.isEmpty() || collegeId.equals(m.get("collegeId").getAsString())) {
                out.add(m);
            }
        }
        return out;
    }

    private JsonArray dateRows(String orgId, String month) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonObject r : store.rows("orgStudyRecords", "orgId", orgId)) {
                if (!r.get("studyTime").getAsString().startsWith(month + "-")) {
                    continue;
                }
                JsonObject m = store.row("orgMembers", r.get("memberId").getAsString());
                String key = r.get("memberId").getAsString() + "/" + r.get("courseId").getAsString();
                JsonObject row = groups.get(key);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("userId", r.get("memberId").getAsString());
                    row.addProperty("userName", m.get("userName").getAsString());
                    row.addProperty("courseId", r.get("courseId").getAsString());
                    row.addProperty("courseTitle", r.get("courseTitle").getAsString());
                    row.addProperty("studyTime", "");
                    row.addProperty("seconds", 0);
                    groups.put(key, row);
                }
                add(row, "studyTime", r);
            }
        }
        return finish(groups, "studyTime", "duration");
    }

    private JsonArray collegeRows(String orgId, String collegeId) {
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject m : members(orgId, collegeId)) {
                JsonObject info = store.row("colleges", m.get("collegeId").getAsString());
                Set<String> courses = new LinkedHashSet<>();
                String last = "";
                for (JsonObject r : store.rows("orgStudyRecords", "memberId", m.get("id").getAsString())) {
                    courses.add(r.get("courseId").getAsString());
                    String t = r.get("studyTime").getAsString();
                    if (t.compareTo(last) > 0) {
                        last = t;
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", m.get("id").getAsString());
                row.addProperty("userName", m.get("userName").getAsString());
                row.addProperty("courseCount", String.valueOf(info == null ? 0 : info.getAsJsonArray("courseIds").size()));
                row.addProperty("studyCourseCount", String.valueOf(courses.size()));
                row.addProperty("studyDate", last.isEmpty() ? "未学习" : last.substring(0, 10));
                row.addProperty("isSelected", "0");
                arr.add(row);
            }
        }
        return arr;
    }

    private JsonArray userRows(JsonObject m) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : store.rows("orgStudyRecords", "memberId", m.get("id").getAsString())) {
            String month = r.get("studyTime").getAsString().substring(0, 7);
            String key = month + "/" + r.get("courseId").getAsString();
            JsonObject row = groups.get(key);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("courseId", r.get("courseId").getAsString());
                row.addProperty("courseTitle", r.get("courseTitle").getAsString());
                row.addProperty("studyDate", "");
                row.addProperty("studyDateCondition", month);
                row.addProperty("seconds", 0);
                groups.put(key, row);
            }
            add(row, "studyDate", r);
        }
        return finish(groups, "studyDate", "watchDuration");
    }

    // 一条记录并入一行：时长相加，时间取最近一次
    private static void add(JsonObject row, String timeField, JsonObject record) {
        row.addProperty("seconds", row.get("seconds").getAsInt() + Integer.parseInt(record.get("watchDuration").getAsString()));
        String t = record.get("studyTime").getAsString();
        if (t.compareTo(row.get(timeField).getAsString()) > 0) {
            row.addProperty(timeField, t);
        }
    }

    // 时长写成 时:分:秒，按时间从近到远
    private static JsonArray finish(Map<String, JsonObject> groups, String timeField, String durationField) {
        List<JsonObject> rows = new ArrayList<>(groups.values());
        rows.sort((a, b) -> b.get(timeField).getAsString().compareTo(a.get(timeField).getAsString()));
        JsonArray arr = new JsonArray();
        for (JsonObject row : rows) {
            int s = row.remove("seconds").getAsInt();
            row.addProperty(durationField, String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            row.addProperty("isSelected", "0");
            arr.add(row);
        }
        return arr;
    }

    // 条件为空时为全部行；否则为 JSON 数组（严格解析），按 keys 的值选出行
    private JsonArray select(JsonArray rows, String condition, String... keys) throws ApiException {
        if (condition.isEmpty()) {
            return rows;
        }
        JsonArray wanted;
        try {
            JsonReader reader = new JsonReader(new StringReader(condition));
            reader.setLenient(false);
            JsonElement parsed = gson.getAdapter(JsonElement.class).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT || !parsed.isJsonArray()) {
                throw new IOException("not one array");
            }
            wanted = parsed.getAsJsonArray();
        } catch (IOException | RuntimeException e) {
            throw new ApiException("导出条件格式错误");
        }
        Set<String> picked = new LinkedHashSet<>();
        for (JsonElement e : wanted) {
            if (!e.isJsonObject()) {
                throw new ApiException("导出条件格式错误");
            }
            picked.add(key(e.getAsJsonObject(), keys));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (picked.contains(key(e.getAsJsonObject(), keys))) {
                out.add(e);
            }
        }
        return out;
    }

    private static String key(JsonObject o, String... keys) {
        StringBuilder b = new StringBuilder();
        for (String k : keys) {
            b.append(o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "").append('\n');
        }
        return b.toString();
    }

    // 发邮件：写日志并记下导出的行
    private Object mail(String orgId, Params p, String kind, JsonArray rows) throws ApiException {
        String email = p.get("emailAddress").trim();
        if (email.isEmpty()) {
            throw new ApiException("请输入邮箱地址");
        }
        for (JsonElement e : rows) {
            e.getAsJsonObject().remove("isSelected");
        }
        JsonObject m = new JsonObject();
        m.addProperty("orgId", orgId);
        m.addProperty("kind", kind);
        m.addProperty("emailAddress", email);
        m.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        m.add("rows", rows);
        synchronized (store) {
            store.insert("orgMails", m);
        }
        System.out.println("[mail] to " + email + ": " + kind + " export, " + rows.size() + " rows " + rows);
        return status();
    }

    private static JsonObject arr(String name, JsonArray arr) {
        JsonObject out = new JsonObject();
        out.add(name, arr);
        return out;
    }

    private static JsonObject status() {
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        return out;
    }
}
