// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 章节测试和用户考试：测试列表、考试网页（androidObj 交互）、交卷打分
 * 表 partExams {id, courseId, collegeId, examName, showScore 1/0, questions[{title, options[], answer}]}，
 * userExams {id, courseStructure（"" 为所有人）, examName, showScore, questions}，
 * examScores {id, kind "part"|"user", examId, userId, collegeId, score, createTime}
 */
public class ExamApi extends Api {

    public ExamApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/college!ajaxGetCoursePartExamList.action", this::getCoursePartExamList);
        server.route("cs/dist/index.html", this::partExamPage);
        server.route("exam/dist/index.html", this::userExamPage);
        server.route("app/exam!ajaxSubmitExam.action", this::submitExam);
    }

    // 课程在学院里的章节测试：未做 isCompleted 0；做过 isCompleted 1，showScore 的测试带分数，否则分数为空（app 显示“重做”）
    Object getCoursePartExamList(Params p) throws ApiException {
        User user = requireUser(p);
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject exam : store.rows("partExams", "courseId", p.get("courseId"))) {
                if (!exam.get("collegeId").getAsString().equals(p.get("collegeId"))) {
                    continue;
                }
                JsonObject score = score("part", exam.get("id").getAsString(), user.id);
                JsonObject row = new JsonObject();
                row.addProperty("examId", exam.get("id").getAsString());
                row.addProperty("examName", exam.get("examName").getAsString());
                row.addProperty("isCompleted", score == null ? 0 : 1);
                row.addProperty("examScore", score != null && exam.get("showScore").getAsInt() == 1 ? score.get("score").getAsString() : "");
                arr.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("arr", arr);
        return data;
    }

    // 章节测试网页：cs/dist/index.html?type=android&loginKey&examId&collegeId
    Object partExamPage(Params p) throws ApiException {
        requireUser(p);
        JsonObject exam = store.row("partExams", p.get("examId"));
        if (exam == null) {
            throw new ApiException("测试不存在");
        }
        return examPage("part", exam, p);
    }

    // 用户考试网页：exam/dist/index.html?type=android&loginKey&setcourseStructure，考题按课程体系选
    Object userExamPage(Params p) throws ApiException {
        requireUser(p);
        JsonObject exam = null;
        synchronized (store) {
            for (JsonObject row : store.table("userExams")) {
                String structure = row.get("courseStructure").getAsString();
                if (structure.isEmpty() || structure.equals(p.get("setcourseStructure"))) {
                    exam = row;
                    break;
                }
            }
        }
        if (exam == null) {
            return new BackendServer.Html(page("考试", "<p>暂无考试</p>"));
        }
        return examPage("user", exam, p);
    }

    // 交卷：答对的题数折成百分制，记下（重做时覆盖）这次的分数，返回结果页
    Object submitExam(Params p) throws ApiException {
        User user = requireUser(p);
        String kind = p.get("kind");
        JsonObject exam = store.row("part".equals(kind) ? "partExams" : "userExams", p.get("examId"));
        if (exam == null) {
            throw new ApiException("测试不存在");
        }
        JsonArray questions = exam.getAsJsonArray("questions");
        int right = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (p.get("a" + i).equals(questions.get(i).getAsJsonObject().get("answer").getAsString())) {
                right++;
            }
        }
        String score = String.valueOf(questions.size() == 0 ? 0 : Math.round(right * 100f / questions.size()));
        synchronized (store) {
            JsonObject row = score(kind, exam.get("id").getAsString(), user.id);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("kind", kind);
                row.addProperty("examId", exam.get("id").getAsString());
                row.addProperty("userId", user.id);
                row.addProperty("collegeId", p.get("collegeId"));
                store.insert("examScores", row);
            }
            row.addProperty("score", score);
            row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        }
        String name = esc(exam.get("examName").getAsString());
        String result = exam.get("showScore").getAsInt() == 1 ? "<p>得分：" + score + "分</p>" : "<p>已交卷</p>";
        return new BackendServer.Html(page(name, "<h3>" + name + "</h3>" + result
                + "<button onclick=\"back()\">返回</button>"));
    }

    // 用户这次考试的成绩行，没做过时为 null
    private JsonObject score(String kind, String examId, String userId) {
        for (JsonObject row : store.rows("examScores", "examId", examId)) {
            if (row.get("kind").getAsString().equals(kind) && row.get("userId").getAsString().equals(userId)) {
                return row;
            }
        }
        return null;
    }

    // 考题表单，交到 app/exam!ajaxSubmitExam.action
    private BackendServer.Html examPage(String kind, JsonObject exam, Params p) {
        String name = esc(exam.get("examName").getAsString());
        StringBuilder body = new StringBuilder("<h3>" + name + "</h3><form action=\"/app/exam!ajaxSubmitExam.action\" method=\"get\">");
        body.append(hidden("kind", kind)).append(hidden("loginKey", p.get("loginKey")))
                .append(hidden("examId", exam.get("id").getAsString())).append(hidden("collegeId", p.get("collegeId")));
        JsonArray questions = exam.getAsJsonArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            body.append("<p>").append(i + 1).append(". ").append(esc(q.get("title").getAsString())).append("</p>");
            int j = 0;
            for (JsonElement option : q.getAsJsonArray("options")) {
                body.append("<label><input type=\"radio\" name=\"a").append(i).append("\" value=\"").append(j++)
                        .append("\">").append(esc(option.getAsString())).append("</label><br>");
            }
        }
        body.append("<button type=\"submit\">交卷</button></form>");
        return new BackendServer.Html(page(name, body.toString()));
    }

    // 页面的 back()/reloadDate() 供 app 调用，标题和返回通过 androidObj 交给 app
    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body
                + "<script>"
                + "function back(){if(window.androidObj){androidObj.back('');}else{history.back();}}"
                + "function reloadDate(){location.reload();}"
                + "if(window.androidObj){androidObj.setTitle('" + title.replace("'", "\\'") + "');}"
                + "</script></body></html>";
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(value) + "\">";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
