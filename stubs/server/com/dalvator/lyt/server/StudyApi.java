// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 学习记录（表 studyRecords）：统计、学习年份、按年/月/状态筛选的记录
 */
public class StudyApi extends Api {

    public StudyApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/index!ajaxGetUserStudyStatus.action", this::studyStatus);
        server.route("app/index!ajaxGetUserStudyYearList.action", this::studyYearList);
        server.route("app/index!ajaxGetCourseRecordHistoryList.action", this::recordHistoryList);
    }

    // 统计：累计、今日学习分钟数，到今天（或昨天）为止连续学习的天数
    Object studyStatus(Params p) throws ApiException {
        User user = requireUser(p);
        String today = LocalDate.now().toString();
        long total = 0;
        long todayTime = 0;
        Set<String> days = new HashSet<>();
        synchronized (store) {
            for (JsonObject r : store.rows("studyRecords", "userId", user.id)) {
                long t = r.get("studyTime").getAsLong();
                String day = r.get("createTime").getAsString().substring(0, 10);
                total += t;
                if (day.equals(today)) {
                    todayTime += t;
                }
                days.add(day);
            }
        }
        LocalDate day = LocalDate.now();
        if (!days.contains(day.toString())) {
            day = day.minusDays(1);
        }
        int continueDays = 0;
        while (days.contains(day.toString())) {
            continueDays++;
            day = day.minusDays(1);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalStudyTime", String.valueOf(total));
        out.addProperty("todayStudyTime", String.valueOf(todayTime));
        out.addProperty("continueStudyDays", String.valueOf(continueDays));
        return out;
    }

    // 有学习记录的年份（新的在前），以及服务器的当前年月
    Object studyYearList(Params p) throws ApiException {
        User user = requireUser(p);
        TreeSet<String> years = new TreeSet<>();
        synchronized (store) {
            for (JsonObject r : store.rows("studyRecords", "userId", user.id)) {
                years.add(r.get("studyYear").getAsString());
            }
        }
        JsonArray arr = new JsonArray();
        for (String y : years.descendingSet()) {
            arr.add(y);
        }
        LocalDate now = LocalDate.now();
        JsonObject out = new JsonObject();
        out.addProperty("currentYear", String.valueOf(now.getYear()));
        out.addProperty("currentMonth", String.valueOf(now.getMonthValue()));
        out.add("arr", arr);
        return out;
    }

    // 记录：studyYear、studyMonth（"1".."12" 或 "01".."12"）、studyStatus（NO 学习中 / YES 已学完）为空时不筛选；新的在前，分页
    Object recordHistoryList(Params p) throws ApiException {
        User user = requireUser(p);
        String year = p.get("studyYear");
        String month = p.get("studyMonth");
        String status = p.get("studyStatus");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : store.rows("studyRecords", "userId", user.id)) {
                if (!year.isEmpty() && !year.equals(r.get("studyYear").getAsString())) {
                    continue;
                }
                if (!month.isEmpty() && Integer.parseInt(month) != Integer.parseInt(r.get("studyMonth").getAsString())) {
                    continue;
                }
                if (!status.isEmpty() && !status.equals(r.get("studyStatus").getAsString())) {
                    continue;
                }
                rows.add(r);
            }
        }
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("courseTitle", r.get("courseTitle").getAsString());
            item.addProperty("createTime", r.get("createTime").getAsString());
            item.addProperty("teacherName", r.get("teacherName").getAsString());
            item.addProperty("studyStatus", "YES".equals(r.get("studyStatus").getAsString()) ? "已学完" : "学习中");
            arr.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isEnd", hasNextPage(rows, p) ? "0" : "1");
        out.add("arr", arr);
        return out;
    }
}
