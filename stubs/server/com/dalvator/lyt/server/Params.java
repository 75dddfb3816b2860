// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 请求参数：GET 的 query，POST 的 urlencoded 或 multipart 表单
 */
public class Params {

    // multipart 里的文件
    public static class FilePart {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<String, List<String>> values = new HashMap<>();
    private final Map<String, List<FilePart>> files = new HashMap<>();

    // 没有这个参数时为 ""
    public String get(String name) {
        List<String> l = values.get(name);
        return l == null ? "" : l.get(0);
    }

    // 请求里是否有这个参数（值可以为空）
    public boolean has(String name) {
        return values.containsKey(name);
    }

    public int getInt(String name, int def) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // 同名的所有文件，没有时为空表
    public List<FilePart> files(String name) {
        List<FilePart> l = files.get(name);
        return l == null ? Collections.<FilePart>emptyList() : l;
    }

    public FilePart file(String name) {
        List<FilePart> l = files(name);
        return l.isEmpty() ? null : l.get(0);
    }

    void put(String name, String value) {
        values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    static Params parse(HttpExchange ex) throws IOException {
        Params p = new Params();
        p.parseUrlencoded(ex.getRequestURI().getRawQuery());
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                p.parseMultipart(body, attr(type, "boundary"));
            } else {
                p.parseUrlencoded(new String(body, StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private void parseUrlencoded(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String name = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    // 按 boundary 切开各部分；有 filename 的是文件
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;//跳过 CRLF 或结尾的 "--"
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, blank, start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, next - 2);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename == null) {
                put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                Matcher m = Pattern.compile("(?im)^content-type:\\s*(.*?)\\s*$").matcher(head);
                String type = m.find() ? m.group(1) : null;
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(new FilePart(filename, type, content));
            }
            pos = next;
        }
    }

    // 头里的 name="..." 或 boundary=...
    private static String attr(String header, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=(\"([^\"]*)\"|[^;\\s]+)").matcher(header);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
