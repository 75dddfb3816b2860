// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台服务：只监听 127.0.0.1，按路径分给各接口，返回 {"status","msg","data"}
 */
public class BackendServer {

    // 一个接口：由参数算出 data，失败时抛 ApiException
    public interface Handler {
        Object handle(Params p) throws ApiException;
    }

    // 网页接口的结果：按 text/html 原样返回
    public static final class Html {
        final String text;

        public Html(String text) {
            this.text = text;
        }
    }

    // 文件接口的结果（图片等）：按 contentType 原样返回字节
    public static final class Bytes {
        final String contentType;
        final byte[] bytes;

        public Bytes(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer(int port) throws IOException {
        new LoginApi(store).addTo(this);
        new UserApi(store).addTo(this);
        new InvoiceApi(store).addTo(this);
        new NewLiveApi(store).addTo(this);
        new AboutUsApi(store).addTo(this);
        new ChangePhoneApi(store).addTo(this);
        new OrgMemberApi(store).addTo(this);
        new PayApi(store).addTo(this);
        new ExamApi(store).addTo(this);
        new MyCourseApi(store).addTo(this);
        new CourseCommentApi(store).addTo(this);
        new LiveRoomApi(store).addTo(this);
        new CertificateApi(store).addTo(this);
        new MessageApi(store).addTo(this);
        new MoneyApi(store).addTo(this);
        new SelfApi(store).addTo(this);
        new AccountApi(store).addTo(this);
        new StartApi(store).addTo(this);
        new CollegeApi(store).addTo(this);
        new ProfileApi(store).addTo(this);
        new MyCourseListApi(store).addTo(this);
        new OrgCertApi(store).addTo(this);
        new IndexApi(store).addTo(this);
        new CourseDetailApi(store).addTo(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    // path 不带开头的 "/"，如 "app/login!ajaxLogin.action"
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Handler handler = routes.get(ex.getRequestURI().getPath().substring(1));
            if (handler == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            String json;
            String type = "application/json";
            Bytes file = null;
            try {
                Object data = handler.handle(Params.parse(ex));
                if (data instanceof Html) {
                    json = ((Html) data).text;
                    type = "text/html";
                } else if (data instanceof Bytes) {
                    json = null;
                    file = (Bytes) data;
                } else {
                    json = "{\"status\":1,\"msg\":\"\",\"data\":" + gson.toJson(data) + "}";
                }
            } catch (ApiException e) {
                json = "{\"status\":0,\"msg\":" + gson.toJson(e.getMessage()) + ",\"data\":null}";
            }
            byte[] out;
            if (file == null) {
                out = json.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
            } else {
                out = file.bytes;
                ex.getResponseHeaders().set("Content-Type", file.contentType);
            }
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }
}
