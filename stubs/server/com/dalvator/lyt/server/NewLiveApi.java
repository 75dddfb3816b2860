// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请直播：课程类型（表 courseTypes）、课程体系（表 courseStructures），申请的直播课存入 courses，状态为申请中
 */
public class NewLiveApi extends Api {

    static final int STATUS_APPLYING = 3;//我的直播的状态：0预告 1直播 2回播 3申请中 4审核拒绝

    public NewLiveApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/index!ajaxGetCourseType.action", this::getCourseType);
        server.route("app/index!ajaxGetCourseStructure.action", this::getCourseStructure);
        server.route("app/live!ajaxStartLive.action", this::startLive);
    }

    // {arr:[{id, title}]}
    Object getCourseType(Params p) {
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.table("courseTypes")) {
                JsonObject type = new JsonObject();
                type.add("id", row.get("id"));
                type.add("title", row.get("title"));
                arr.add(type);
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    // {arr:[体系名]}
    Object getCourseStructure(Params p) {
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.table("courseStructures")) {
                arr.add(row.get("name"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    // 老师申请一门直播课：收费时 6-50 元（courseFee 以分计），封面和至少一张详情图
    Object startLive(Params p) throws ApiException {
        User user = requireUser(p);
        if (user.userType != 1) {
            throw new ApiException("请先认证老师");
        }
        int viewType = p.getInt("viewType", -1);
        int fee = p.getInt("courseFee", -1);
        if (viewType == 0 ? fee != 0 : viewType != 2 || fee < 600 || fee > 5000) {
            throw new ApiException("收费直播的价格为6-50元");
        }
        String title = text(p, "title");
        String detail = text(p, "detail");
        String handout = text(p, "handout");
        String typeId = text(p, "courseTypeId");
        String structure = text(p, "courseStructure");
        String liveTime = text(p, "liveTime");
        if (title.isEmpty()) {
            throw new ApiException("请输入直播标题");
        }
        if (detail.isEmpty()) {
            throw new ApiException("请输入课程介绍");
        }
        if (handout.isEmpty()) {
            throw new ApiException("请输入随堂讲义");
        }
        JsonObject type = store.row("courseTypes", typeId);
        if (type == null) {
            throw new ApiException("请选择课程类型");
        }
        if (store.rows("courseStructures", "name", structure).isEmpty()) {
            throw new ApiException("请选择课程体系");
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            format.setLenient(false);
            format.parse(liveTime);
        } catch (ParseException e) {
            throw new ApiException("请选择开播时间");
        }
        Params.FilePart cover = p.file("imgFile");
        if (cover == null || cover.bytes.length == 0) {
            throw new ApiException("请上传课程封面");
        }
        List<Params.FilePart> files = p.files("files");
        if (files.isEmpty()) {
            throw new ApiException("请上传详情图片");
        }
        JsonArray images = new JsonArray();
        for (Params.FilePart f : files) {
            images.add(dataUri(f));
        }
        JsonObject course = new JsonObject();
        course.addProperty("title", title);
        course.addProperty("author", user.realName.isEmpty() ? user.nickName : user.realName);
        course.addProperty("authorUserId", user.id);
        course.addProperty("authorImg", user.imgUrl);
        course.addProperty("authorIntro", "");
        course.addProperty("imgUrl", dataUri(cover));
        course.addProperty("detail", detail);
        course.addProperty("handout", handout);
        course.add("detailImgs", images);
        course.addProperty("buyPrice", fee);
        course.addProperty("originalPrice", String.format("%d.%02d", fee / 100, fee % 100));
        course.addProperty("joinPrice", 0);
        course.addProperty("viewType", viewType);
        course.addProperty("isOnline", 1);
        course.addProperty("status", STATUS_APPLYING);
        course.addProperty("time", liveTime);
        course.addProperty("viewNum", 0);
        course.addProperty("goodNum", 0);
        course.addProperty("isSoldSeperate", 1);
        course.addProperty("expiredDuration", "365");
        course.addProperty("type", type.get("id").getAsInt());
        course.addProperty("courseType", type.get("title").getAsString());
        course.addProperty("courseStructure", structure);
        course.add("collegeIds", new JsonArray());
        course.add("parts", new JsonArray());
        store.insert("courses", course);

        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("rtmpUrl", "");//审核通过前没有推流地址
        bean.put("id", course.get("id").getAsString());
        bean.put("userId", user.id);
        return bean;
    }

    // app 把空值发成 "null"
    private static String text(Params p, String name) {
        String s = p.get(name).trim();
        return "null".equals(s) ? "" : s;
    }

    // 上传的图片存成 data: 地址，Glide 可以直接显示
    static String dataUri(Params.FilePart f) {
        String type = f.contentType;
        if (type == null || type.contains("*")) {
            boolean png = f.bytes.length > 3 && (f.bytes[0] & 0xff) == 0x89 && f.bytes[1] == 'P';
            type = png ? "image/png" : "image/jpeg";
        }
        return "data:" + type + ";base64," + Base64.getEncoder().encodeToString(f.bytes);
    }
}
