// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 启动页：隐私弹窗里的两个网页（表 privacyPages），版本检查和安装包下载（表 editions）
 */
public class StartApi extends Api {

    public StartApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("privacy/privacy.html", p -> privacyPage("privacy/privacy.html"));
        server.route("privacy/yszc.html", p -> privacyPage("privacy/yszc.html"));
        server.route("app/index!ajaxAndroidEdition.action", this::androidEdition);
        server.route("apk/lyt.apk", this::apk);
    }

    // 用户协议 / 隐私政策网页（WebAty 加上 ?loginKey= 打开，与登录无关）
    Object privacyPage(String path) throws ApiException {
        JsonObject page;
        synchronized (store) {
            List<JsonObject> rows = store.rows("privacyPages", "path", path);
            if (rows.isEmpty()) {
                throw new ApiException("页面不存在");
            }
            page = rows.get(0).deepCopy();
        }
        StringBuilder body = new StringBuilder();
        for (JsonElement e : page.getAsJsonArray("paragraphs")) {
            body.append("<p>").append(esc(e.getAsString())).append("</p>");
        }
        return new BackendServer.Html("<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(page.get("title").getAsString())
                + "</title></head><body><h2>" + esc(page.get("title").getAsString()) + "</h2>" + body + "</body></html>");
    }

    // 最新的安卓版本：editionNo 最大的一行
    Object androidEdition(Params p) throws ApiException {
        JsonObject newest = null;
        synchronized (store) {
            for (JsonObject row : store.table("editions")) {
                if (newest == null || row.get("editionNo").getAsInt() > newest.get("editionNo").getAsInt()) {
                    newest = row;
                }
            }
        }
        if (newest == null) {
            throw new ApiException("暂无版本信息");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("editionNo", newest.get("editionNo").getAsString());
        bean.addProperty("content", newest.get("content").getAsString());
        bean.addProperty("apkUrl", newest.get("apkUrl").getAsString());
        return bean;
    }

    // 安装包：apkUrl 为 apk/lyt.apk?editionNo=N；一个只含清单的 zip（APK 的格式），清单写着该版本号
    Object apk(Params p) throws ApiException {
        JsonObject edition = null;
        synchronized (store) {
            for (JsonObject row : store.table("editions")) {
                if (row.get("editionNo").getAsString().equals(p.get("editionNo"))) {
                    edition = row.deepCopy();
                }
            }
        }
        if (edition == null) {
            throw new ApiException("安装包不存在");
        }
        return new BackendServer.Bytes("application/vnd.android.package-archive", apkBytes(edition));
    }

    static byte[] apkBytes(JsonObject edition) {
        String manifest = "<manifest package=\"com.dalvator.lyt\" android:versionCode=\"" + edition.get("editionNo").getAsString()
                + "\" android:versionName=\"" + edition.get("editionName").getAsString() + "\"/>";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(manifest.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
