// Stand-in for the app-update library's UpdateService. Not a Service here: Builder.build() downloads
// the APK on a background thread (HttpURLConnection) into the external cache directory and then
// opens the system installer with ACTION_VIEW. From API 24 the file is handed over as a content URI
// through the app's FileProvider (authority <package>.fileprovider, which must cover
// external-cache-path).
package me.shenfan.updateapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reports only a start toast and a failure toast, with no download progress. The real library
 * shows download progress in a notification. Each build call starts a fresh download that
 * overwrites the same update.apk file in the external cache.
 */
public class UpdateService {

    public static class Builder {
        private final String downloadUrl;

        private Builder(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public static Builder create(String url) {
            return new Builder(url);
        }

        public Builder build(Context context) {
            final Context app = context.getApplicationContext();
            final Handler main = new Handler(Looper.getMainLooper());
            Toast.makeText(app, "正在下载新版本", Toast.LENGTH_SHORT).show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File apk = download(downloadUrl, new File(app.getExternalCacheDir(), "update.apk"));
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                install(app, apk);
                            }
                        });
                    } catch (Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
            return this;
        }
    }

    private static File download(String url, File file) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return file;
        } finally {
            conn.disconnect();
        }
    }

    // 打开系统安装界面
    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
