// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页、课程页、发现页：轮播图（表 ads {id, imgFile, tag course|college|ad, correspondId, correspondName,
 * correspondUrl}）、首页学院列表、课程筛选条件（表 courseConditions {key, name}）、学院和课程的查询，
 * 发现页的问答社区网页（表 socialQuestions {id, userId, title, content, answers[]}）
 */
public class IndexApi extends Api {

    private BackendServer server;

    public IndexApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        this.server = server;
        server.route("app/index!ajaxGetAdImage.action", this::getAdImage);
        server.route("upload/adImg", this::adImg);
        server.route("app/index!ajaxGetIndexCollege.action", this::getIndexCollege);
        server.route("app/index!ajaxGetCourseCondition.action", this::getCourseCondition);
        server.route("app/index!ajaxQueryCollege.action", this::queryCollege);
        server.route("webview/socialQuestion!goSocialQuestionList", this::socialQuestionList);
        server.route("webview/socialQuestion!goSocialQuestionDetail", this::socialQuestionDetail);
        server.route("webview/hospital!goFindIndex", this::findIndex);
        server.route("app/hospital!goFindIndex", this::findIndex);
    }

    // 轮播图：图片为相对路径；广告的大图给完整地址
    Object getAdImage(Params p) {
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.table("ads")) {
                JsonObject a = new JsonObject();
                a.addProperty("imgUrl", "upload/adImg?id=" + row.get("id").getAsString());
                a.add("tag", row.get("tag"));
                a.add("correspondId", row.get("correspondId"));
                a.add("correspondName", row.get("correspondName"));
                String url = row.get("correspondUrl").getAsString();
                a.addProperty("correspondUrl", url.isEmpty() ? "" : server.baseUrl() + url);
                arr.add(a);
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    Object adImg(Params p) throws ApiException {
        JsonObject row = store.row("ads", p.get("id"));
        if (row == null) {
            throw new ApiException("图片不存在");
        }
        try (InputStream in = IndexApi.class.getResourceAsStream("/com/dalvator/lyt/server/seed/" + row.get("imgFile").getAsString())) {
            return new BackendServer.Bytes("image/png", in.readAllBytes());
        } catch (IOException e) {
            throw new ApiException("图片不存在");
        }
    }

    // 首页学院列表，分页
    Object getIndexCollege(Params p) {
        List<JsonObject> colleges = store.table("colleges");
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(colleges, p)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.add("id", c.get("id"));
            a.addProperty("collegeName", s(c, "collegeName"));
            a.addProperty("courseCount", String.valueOf(courseIds(c).size()));
            a.addProperty("collegeFee", s(c, "collegeFee"));
            a.addProperty("originalCollegeFee", s(c, "collegeOriginalFee"));
            a.addProperty("collegeImgUrl", s(c, "imgUrl"));
            arr.add(a);
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        out.addProperty("firstIndex", Math.max(1, p.getInt("firstIndex", 1)));
        out.addProperty("totalCount", colleges.size());
        out.addProperty("pageCount", (colleges.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.addProperty("isEnd", hasNextPage(colleges, p) ? 0 : 1);
        return out;
    }

    Object getCourseCondition(Params p) {
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.table("courseConditions")) {
                arr.add(row.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    // 学院在前、课程在后，按名称含 queryWord、类别 typeId（学院：有这类课程）、条件 selCourseCondition
    // （college 只要学院，course 只要课程，free 只要免费课程）筛选，分页；申请中的直播不上架
    Object queryCollege(Params p) {
        String word = p.get("queryWord").trim();
        String typeId = p.get("typeId");
        String condition = p.get("selCourseCondition");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            if (!condition.equals("course") && !condition.equals("free")) {
                for (JsonObject c : store.table("colleges")) {
                    if (!s(c, "collegeName").contains(word) || !typeId.isEmpty() && !collegeHasType(c, typeId)) {
                        continue;
                    }
                    JsonObject a = new JsonObject();
                    a.add("id", c.get("id"));
                    a.addProperty("flag", "college");
                    a.addProperty("name", s(c, "collegeName"));
                    a.addProperty("imgUrl", s(c, "imgUrl"));
                    a.addProperty("courseCount", String.valueOf(courseIds(c).size()));
                    a.addProperty("sellFee", s(c, "collegeFee"));
                    a.addProperty("originalFee", s(c, "collegeOriginalFee"));
                    rows.add(a);
                }
            }
            if (!condition.equals("college")) {
                for (JsonObject c : store.table("courses")) {
                    int fee = s(c, "buyPrice").isEmpty() ? 0 : c.get("buyPrice").getAsInt();
                    if (c.has("authorUserId") && s(c, "status").equals(String.valueOf(NewLiveApi.STATUS_APPLYING))
                            || !s(c, "title").contains(word)
                            || !typeId.isEmpty() && !typeId.equals(s(c, "type"))
                            || condition.equals("free") && fee != 0) {
                        continue;
                    }
                    String original = s(c, "originalPrice");
                    JsonObject a = new JsonObject();
                    a.add("id", c.get("id"));
                    a.addProperty("flag", "course");
                    a.addProperty("name", s(c, "title"));
                    a.addProperty("imgUrl", s(c, "imgUrl"));
                    a.addProperty("teacherName", s(c, "author"));
                    a.addProperty("sellFee", String.format("%d.%02d", fee / 100, fee % 100));
                    a.addProperty("originalFee", original.equals("0") ? "" : original);
                    rows.add(a);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", page(rows, p));
        out.addProperty("firstIndex", Math.max(1, p.getInt("firstIndex", 1)));
        out.addProperty("hasNextPage", hasNextPage(rows, p));
        return out;
    }

    private boolean collegeHasType(JsonObject college, String typeId) {
        for (JsonElement id : courseIds(college)) {
            JsonObject course = store.row("courses", id.getAsString());
            if (course != null && typeId.equals(s(course, "type"))) {
                return true;
            }
        }
        return false;
    }

    // 别的接口插入的行可能缺字段：缺的按空
    private static String s(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static JsonArray courseIds(JsonObject college) {
        return college.has("courseIds") ? college.getAsJsonArray("courseIds") : new JsonArray();
    }

    // 问答列表：每题链到详情（链接带 loginKey，app 就不再补）；没登录时有“登录后提问”，调 appNative.login
    Object socialQuestionList(Params p) {
        String key = p.get("loginKey");
        StringBuilder body = new StringBuilder("<h3>问答社区</h3><ul>");
        synchronized (store) {
            for (JsonObject q : store.table("socialQuestions")) {
                body.append("<li><a href=\"/webview/socialQuestion!goSocialQuestionDetail?id=").append(q.get("id").getAsString())
                        .append("&loginKey=").append(esc(key)).append("\">").append(esc(q.get("title").getAsString()))
                        .append("</a> (").append(q.getAsJsonArray("answers").size()).append("个回答)</li>");
            }
        }
        body.append("</ul>").append(loginOrUser(key));
        return new BackendServer.Html(page("问答社区", body.toString()));
    }

    Object socialQuestionDetail(Params p) throws ApiException {
        JsonObject q = store.row("socialQuestions", p.get("id"));
        if (q == null) {
            throw new ApiException("问题不存在");
        }
        StringBuilder body = new StringBuilder("<h3>" + esc(q.get("title").getAsString()) + "</h3><p>"
                + esc(q.get("content").getAsString()) + "</p><h4>回答</h4>");
        for (JsonElement a : q.getAsJsonArray("answers")) {
            body.append("<p>").append(esc(a.getAsString())).append("</p>");
        }
        body.append(loginOrUser(p.get("loginKey")));
        return new BackendServer.Html(page(q.get("title").getAsString(), body.toString()));
    }

    // 发现首页：问答列表的入口；登录或退出后 app 载入这一页
    Object findIndex(Params p) {
        String key = p.get("loginKey");
        String body = "<h3>发现</h3><p><a href=\"/webview/socialQuestion!goSocialQuestionList?loginKey=" + esc(key)
                + "\">问答社区（" + store.table("socialQuestions").size() + "个问题）</a></p>" + loginOrUser(key);
        return new BackendServer.Html(page("发现", body));
    }

    private String loginOrUser(String key) {
        User user = store.userByKey(key);
        if (user == null) {
            return "<p><button onclick=\"appNative.login(location.href)\">登录后提问</button></p>";
        }
        return "<p>当前用户：" + esc(user.nickName.isEmpty() ? user.tel : user.nickName) + "</p>";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title>"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
