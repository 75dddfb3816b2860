// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * 老师认证（表 teacherAuths）：提交申请（待审核 userStatus 0），查看申请和审核状态（1 通过，2 未通过）
 */
public class TeacherAuthApi extends Api {

    public TeacherAuthApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/user!ajaxTeacherAuth.action", this::teacherAuth);
        server.route("app/user!ajaxAuthTeacher.action", this::authTeacher);
    }

    // multipart：realName、tel、cardNo、sex 和三张图片 idCardFront、idCardBack、resume；再次申请时替换原申请
    Object teacherAuth(Params p) throws ApiException {
        User user = requireUser(p);
        if (p.get("realName").trim().isEmpty()) {
            throw new ApiException("姓名不能为空");
        }
        if (p.get("tel").trim().isEmpty()) {
            throw new ApiException("手机号码不能为空");
        }
        if (p.get("cardNo").trim().isEmpty()) {
            throw new ApiException("身份证号码不能为空");
        }
        String[] files = {"idCardFront", "idCardBack", "resume"};
        for (String name : files) {
            Params.FilePart f = p.file(name);
            if (f == null || f.bytes.length == 0) {
                throw new ApiException("请上传" + ("resume".equals(name) ? "简历" : "身份证照片"));
            }
        }
        synchronized (store) {
            List<JsonObject> old = store.rows("teacherAuths", "userId", user.id);
            JsonObject row = old.isEmpty() ? new JsonObject() : old.get(0);
            row.addProperty("userId", user.id);
            row.addProperty("realName", p.get("realName"));
            row.addProperty("tel", p.get("tel"));
            row.addProperty("cardNo", p.get("cardNo"));
            row.addProperty("sex", p.get("sex"));
            // 图片只记下上传的文件名
            row.addProperty("cardFront", "upload/teacher/" + user.id + "/" + p.file("idCardFront").filename);
            row.addProperty("cardBack", "upload/teacher/" + user.id + "/" + p.file("idCardBack").filename);
            row.addProperty("resume", "upload/teacher/" + user.id + "/" + p.file("resume").filename);
            row.addProperty("userStatus", 0);
            row.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            if (old.isEmpty()) {
                store.insert("teacherAuths", row);
            }
        }
        return new JsonObject();
    }

    // 当前用户的申请：Bean_user_ajaxAuthTeacher_action 的字段
    Object authTeacher(Params p) throws ApiException {
        User user = requireUser(p);
        List<JsonObject> rows = store.rows("teacherAuths", "userId", user.id);
        if (rows.isEmpty()) {
            throw new ApiException("您还没有提交老师认证");
        }
        JsonObject out;
        synchronized (store) {
            out = rows.get(0).deepCopy();
        }
        out.remove("id");
        out.remove("userId");
        out.remove("sex");
        out.remove("createTime");
        return out;
    }
}
