// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * 内存中的数据，启动时从 seed.json 读入
 */
public class Store {

    private static final long CODE_TTL = 5 * 60 * 1000L;//验证码 5 分钟有效

    // seed.json 的结构
    static class Seed {
        List<User> users = new ArrayList<>();
    }

    static class Code {
        String code;
        long expires;
    }

    private final List<User> users;
    private final Map<String, Code> codes = new HashMap<>();//tel -> 验证码
    private final Map<String, User> keys = new HashMap<>();//loginKey -> 用户
    private final Random random = new Random();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();//其它数据表

    public Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/com/dalvator/lyt/server/seed.json"), StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(in, Seed.class);
            users = seed.users;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // 生成并记下 tel 的验证码
    public synchronized String newCode(String tel) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.expires = System.currentTimeMillis() + CODE_TTL;
        codes.put(tel, c);
        return c.code;
    }

    // 最近发给 tel 的验证码，没有时为 null
    public synchronized String lastCode(String tel) {
        Code c = codes.get(tel);
        return c == null ? null : c.code;
    }

    public synchronized boolean checkCode(String tel, String code) {
        Code c = codes.get(tel);
        return c != null && c.code.equals(code) && System.currentTimeMillis() < c.expires;
    }

    public synchronized User userByTel(String tel) {
        for (User u : users) {
            if (tel.equals(u.tel)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userById(String id) {
        for (User u : users) {
            if (id.equals(u.id)) {
                return u;
            }
        }
        return null;
    }

    // 第三方登录绑定的用户：有 unionid 按 unionid 找，否则按 openId
    public synchronized User userByThird(String unionid, String openId) {
        for (User u : users) {
            if (unionid.isEmpty() ? openId.equals(u.openId) : unionid.equals(u.unionid)) {
                return u;
            }
        }
        return null;
    }

    // 新用户，默认资料
    public synchronized User addUser(String tel) {
        long max = 0;
        for (User u : users) {
            max = Math.max(max, Long.parseLong(u.id));
        }
        User u = new User();
        u.id = String.valueOf(max + 1);
        u.tel = tel;
        u.nickName = "";
        u.realName = "";
        u.sex = 1;
        u.imgUrl = "";
        u.vipEndTime = "";
        u.totalMoney = "0.00";
        u.cashMoney = "0.00";
        u.subCardNo = "";
        u.courseStructure = "";
        u.unionid = "";
        u.openId = "";
        users.add(u);
        return u;
    }

    // 登录：发一个新的 loginKey
    public synchronized String newLoginKey(User user) {
        String key = UUID.randomUUID().toString().replace("-", "");
        keys.put(key, user);
        return key;
    }

    // 未登录时为 null
    public synchronized User userByKey(String loginKey) {
        return loginKey == null ? null : keys.get(loginKey);
    }

    // 数据表 name 的行：第一次用到时从 seed/<name>.json（一个数组）读入，没有这个文件时为空表
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            java.io.InputStream res = Store.class.getResourceAsStream("/com/dalvator/lyt/server/seed/" + name + ".json");
            if (res != null) {
                try (Reader in = new InputStreamReader(res, StandardCharsets.UTF_8)) {
                    for (JsonElement e : new Gson().fromJson(in, JsonArray.class)) {
                        rows.add(e.getAsJsonObject());
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            tables.put(name, rows);
        }
        return rows;
    }

    // 表中 field 等于 value 的行
    public synchronized List<JsonObject> rows(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(name)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    // 表中 id 为 id 的行，没有时为 null
    public synchronized JsonObject row(String name, String id) {
        List<JsonObject> found = rows(name, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    // 新行：id 取表中最大 id + 1，加到表尾
    public synchronized JsonObject insert(String name, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(name)) {
            max = Math.max(max, r.get("id").getAsLong());
        }
        row.addProperty("id", String.valueOf(max + 1));
        table(name).add(row);
        return row;
    }
}
