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
 * 课程问答（表 questions）：课程的问题列表、提问、我的提问、提问所在课程的详情
 */
public class QuestionApi extends Api {

    public QuestionApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/live!ajaxGetCourseQuestion.action", this::courseQuestions);
        server.route("app/live!ajaxAddCourseQuestion.action", this::addCourseQuestion);
        server.route("app/user!ajaxGetCourseQuestion.action", this::myQuestions);
        server.route("app/user!ajaxGetQuestionDetail.action", this::questionDetail);
    }

    // 课程 id 的问题，新的在前，分页；有回答时带一条老师的回复
    Object courseQuestions(Params p) throws ApiException {
        JsonObject course = store.row("courses", p.get("id"));
        if (course == null) {
            throw new ApiException("课程不存在");
        }
        List<JsonObject> rows = newestFirst(store.rows("questions", "courseId", course.get("id").getAsString()));
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject q = e.getAsJsonObject();
            String answer = q.get("answer").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("id", q.get("id").getAsString());
            item.addProperty("queUserId", q.get("userId").getAsString());
            item.addProperty("realName", q.get("nickName").getAsString());
            item.addProperty("currentName", q.get("nickName").getAsString());
            item.addProperty("imgUrl", q.get("imgUrl").getAsString());
            item.addProperty("title", q.get("content").getAsString());
            item.addProperty("time", q.get("createTime").getAsString());
            item.addProperty("isGood", 0);
            item.addProperty("goodNum", 0);
            item.addProperty("isReply", answer.isEmpty() ? 0 : 1);
            JsonArray replies = new JsonArray();
            if (!answer.isEmpty()) {
                JsonObject reply = new JsonObject();
                reply.addProperty("isReplyTeacher", 0);
                reply.addProperty("isTeacher", 1);
                reply.addProperty("content", answer);
                reply.addProperty("userName", course.get("author").getAsString());
                reply.addProperty("userId", course.has("teacherId") ? course.get("teacherId").getAsString() : "");
                reply.addProperty("replyId", q.get("id").getAsString());
                reply.addProperty("replyUserName", q.get("nickName").getAsString());
                replies.add(reply);
            }
            item.add("replyArr", replies);
            arr.add(item);
        }
        int index = Math.max(1, p.getInt("firstIndex", 1));
        JsonObject out = new JsonObject();
        out.addProperty("firstIndex", index);
        out.addProperty("totalCount", rows.size());
        out.addProperty("pageCount", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.addProperty("isEnd", hasNextPage(rows, p) ? 0 : 1);
        out.add("arr", arr);
        return out;
    }

    // 提问：partId 所在课程下记一条问题
    Object addCourseQuestion(Params p) throws ApiException {
        User user = requireUser(p);
        String detail = p.get("detail").trim();
        if (detail.isEmpty()) {
            throw new ApiException("请输入提问内容");
        }
        JsonObject course = courseOfPart(p.get("partId"));
        if (course == null) {
            throw new ApiException("课时不存在");
        }
        JsonObject q = new JsonObject();
        q.addProperty("courseId", course.get("id").getAsString());
        q.addProperty("partId", p.get("partId"));
        q.addProperty("userId", user.id);
        synchronized (store) {
            q.addProperty("nickName", user.nickName.isEmpty() ? user.realName : user.nickName);
            q.addProperty("imgUrl", user.imgUrl);
        }
        q.addProperty("content", detail);
        q.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        q.addProperty("answer", "");
        q.addProperty("answerTime", "");
        synchronized (store) {
            store.insert("questions", q);
        }
        return new JsonObject();
    }

    // 我的提问：每个问题一行，id 是问题所在课程（详情页按课程显示问答），新的在前，分页
    Object myQuestions(Params p) throws ApiException {
        User user = requireUser(p);
        List<JsonObject> rows = newestFirst(store.rows("questions", "userId", user.id));
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject q = e.getAsJsonObject();
            JsonObject course = store.row("courses", q.get("courseId").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", q.get("courseId").getAsString());
            item.addProperty("headimgUrl", q.get("imgUrl").getAsString());
            item.addProperty("title", course == null ? "" : course.get("title").getAsString());
            item.addProperty("content", q.get("content").getAsString());
            item.addProperty("time", q.get("createTime").getAsString());
            arr.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isEnd", hasNextPage(rows, p) ? "0" : "1");
        out.add("arr", arr);
        return out;
    }

    // 提问所在课程：标题、直播/录播、讲师
    Object questionDetail(Params p) throws ApiException {
        requireUser(p);
        JsonObject course = store.row("courses", p.get("id"));
        if (course == null) {
            throw new ApiException("课程不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", course.get("title").getAsString());
        out.addProperty("courseType", course.get("isOnline").getAsInt() == 1 ? "直播课程" : "录播课程");
        out.addProperty("teacher", course.get("author").getAsString());
        return out;
    }

    private JsonObject courseOfPart(String partId) {
        synchronized (store) {
            for (JsonObject c : store.table("courses")) {
                for (JsonElement part : c.getAsJsonArray("parts")) {
                    if (part.getAsJsonObject().get("partId").getAsString().equals(partId)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    private List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> {
            int c = b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString());
            return c != 0 ? c : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
        });
        return out;
    }
}
