// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 证书：按编号查询、详情、我的证书、上传证书（表 certificates），证书图片
 */
public class CertificateApi extends Api {

    private final Map<String, Params.FilePart> images = new HashMap<>();//证书 id -> 上传的照片

    public CertificateApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/user!ajaxGetCertificate.action", this::getCertificate);
        server.route("app/user!ajaxGetCertDetail.action", this::getCertDetail);
        server.route("app/user!ajaxGetMyCertificate.action", this::getMyCertificate);
        server.route("app/user!ajaxAddCertificate.action", this::addCertificate);
        server.route("upload/certImg", this::certImg);
    }

    // 按证书编号查询（编号包含 certNo；为空时全部），新的在前，分页；不需要登录
    Object getCertificate(Params p) {
        String certNo = p.get("certNo").trim();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject row : store.table("certificates")) {
                if (row.get("certNo").getAsString().contains(certNo)) {
                    rows.add(0, row);
                }
            }
        }
        JsonArray arr = new JsonArray();
        for (com.google.gson.JsonElement e : page(rows, p)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.add("id", row.get("id"));
            a.add("certNo", row.get("certNo"));
            a.add("name", row.get("name"));
            a.add("userName", row.get("userName"));
            arr.add(a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isEnd", hasNextPage(rows, p) ? 0 : 1);
        out.add("arr", arr);
        return out;
    }

    // 证书详情；不需要登录
    Object getCertDetail(Params p) throws ApiException {
        JsonObject row = store.row("certificates", p.get("id"));
        if (row == null) {
            throw new ApiException("证书不存在");
        }
        JsonObject out;
        synchronized (store) {
            out = row.deepCopy();
        }
        out.remove("userId");
        out.remove("imgFile");
        return out;
    }

    // 当前用户的证书
    Object getMyCertificate(Params p) throws ApiException {
        User user = requireUser(p);
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.rows("certificates", "userId", user.id)) {
                JsonObject a = new JsonObject();
                a.add("id", row.get("id"));
                a.add("name", row.get("name"));
                a.add("certNo", row.get("certNo"));
                a.add("awardTime", row.get("awardTime"));
                arr.add(a);
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    // 上传证书（multipart，带照片 imgFile）；颁发时间记为上传当天
    Object addCertificate(Params p) throws ApiException {
        User user = requireUser(p);
        Params.FilePart img = p.file("imgFile");
        if (p.get("certName").trim().isEmpty() || p.get("certNo").trim().isEmpty()) {
            throw new ApiException("请填写证书名称和编号");
        }
        if (img == null || img.bytes.length == 0) {
            throw new ApiException("请上传证书照片");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.id);
        row.addProperty("name", p.get("certName"));
        row.addProperty("certNo", p.get("certNo").trim());
        row.addProperty("certType", p.get("certType"));
        row.addProperty("userName", p.get("realName"));
        row.addProperty("sex", p.getInt("sex", 0));
        row.addProperty("zmName", p.get("zmPeople"));
        row.addProperty("organization", p.get("organization"));
        row.addProperty("term", p.get("term"));
        row.addProperty("awardTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        synchronized (store) {
            store.insert("certificates", row);
            row.addProperty("imgUrl", "upload/certImg?id=" + row.get("id").getAsString());
            images.put(row.get("id").getAsString(), img);
        }
        return null;
    }

    // 证书图片：上传的照片，或种子数据里的图片文件
    Object certImg(Params p) throws ApiException {
        JsonObject row = store.row("certificates", p.get("id"));
        if (row == null) {
            throw new ApiException("证书不存在");
        }
        synchronized (store) {
            Params.FilePart img = images.get(p.get("id"));
            if (img != null) {
                return new BackendServer.Bytes(img.contentType == null || img.contentType.contains("*") ? "image/jpeg" : img.contentType, img.bytes);
            }
        }
        try (InputStream in = CertificateApi.class.getResourceAsStream("/com/dalvator/lyt/server/seed/" + row.get("imgFile").getAsString())) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            return new BackendServer.Bytes("image/png", bytes.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
