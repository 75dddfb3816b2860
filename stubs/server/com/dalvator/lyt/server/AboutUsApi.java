// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 关于我们：公司介绍网页（表 company 的第 1 行），意见反馈（表 feedbacks，图片存为 data: 地址）
 */
public class AboutUsApi extends Api {

    static final int CONTENT_MAX = 300;//反馈内容最多 300 字
    static final int IMAGE_MAX = 3;

    public AboutUsApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("company!index.action", this::companyIndex);
        server.route("app/index!ajaxAddFeebbackInfo.action", this::addFeedback);
    }

    // WebView 带着 loginKey 打开的是网页；app 的 company_index_action 不带参数，返回同一行数据
    Object companyIndex(Params p) {
        JsonObject company;
        synchronized (store) {
            company = store.row("company", "1").deepCopy();
        }
        if (!p.has("loginKey")) {
            return company;
        }
        return new BackendServer.Html("<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(company, "name") + "</title></head><body>"
                + "<h2>" + esc(company, "name") + "</h2>"
                + "<p>" + esc(company, "intro") + "</p>"
                + "<p>邮箱：" + esc(company, "email") + "</p>"
                + "<p>地址：" + esc(company, "address") + "</p>"
                + "</body></html>");
    }

    // 反馈：类型、内容（必填，300 字内）、联系方式、最多 3 张图片
    Object addFeedback(Params p) throws ApiException {
        User user = requireUser(p);
        String content = p.get("questionContent").trim();
        if (content.isEmpty()) {
            throw new ApiException("请填写反馈内容");
        }
        if (content.length() > CONTENT_MAX) {
            throw new ApiException("反馈内容不能超过300字");
        }
        List<Params.FilePart> files = p.files("files");
        if (files.size() > IMAGE_MAX) {
            throw new ApiException("最多上传3张图片");
        }
        JsonArray images = new JsonArray();
        for (Params.FilePart f : files) {
            images.add(NewLiveApi.dataUri(f));
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.id);
        row.addProperty("questionType", p.get("questionType"));
        row.addProperty("questionContent", content);
        row.addProperty("contactDetails", p.get("contactDetails").trim());
        row.add("images", images);
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        store.insert("feedbacks", row);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("status", "success");
        return bean;
    }

    private static String esc(JsonObject row, String field) {
        return row.get(field).getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
