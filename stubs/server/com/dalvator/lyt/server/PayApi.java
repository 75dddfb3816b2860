// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 下单与支付：购买课程/学院/企业学院名额/VIP、打赏、线下课报名。订单（表 orders）创建时未支付，
 * 返回给微信 SDK 的 PayReq 字段或支付宝的订单串；只有测试调用 paid 把订单标为已支付并生效。
 * 另有打赏排行、课程详情（旧详情页、打赏页）和线下课报名信息。
 */
public class PayApi extends Api {

    static final String WX_APP_ID = "wx5d1c0a7e3b9f2468";//与 app 的 WXPayEntryActivity.APP_ID 相同
    static final String WX_MCH_ID = "1490000001";
    static final String WX_KEY = "lyt-standin-wxpay-key";//签名用的商户密钥
    static final String ZFB_APP_ID = "2019000000000001";
    static final int VIP_PRICE = 29900;//VIP 一年，分（购买页上写的 ¥299）
    static final String VIP_PAY_NOTE = "VIP会员一年";

    public PayApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("pay/wxPay!ajaxBuyCourse.action", p -> wx(buyCourse(p, "wx")));
        server.route("zfb/zfbPay!ajaxBuyCourse.action", p -> zfb(buyCourse(p, "zfb")));
        server.route("pay/wxPay!ajaxBuyCourseCollege.action", p -> wx(buyCollege(p, "wx")));
        server.route("zfb/zfbPay!ajaxBuyCourseCollege.action", p -> zfb(buyCollege(p, "zfb")));
        server.route("pay/wxPay!ajaxBuyOrgCollege.action", p -> wx(buyOrgCollege(p, "wx")));
        server.route("zfb/zfbPay!ajaxBuyOrgCollege.action", p -> zfb(buyOrgCollege(p, "zfb")));
        server.route("pay/wxPay!ajaxCourseAward.action", p -> wx(courseAward(p, "wx")));
        server.route("zfb/zfbPay!ajaxCourseAward.action", p -> zfb(courseAward(p, "zfb")));
        server.route("pay/wxPay!ajaxJoinOfflineCourse.action", p -> wx(joinOffline(p, "wx")));
        server.route("zfb/zfbPay!ajaxJoinOfflineCourse.action", p -> zfb(joinOffline(p, "zfb")));
        server.route("pay/wxPay!ajaxBuyVip.action", p -> wx(buyVip(p, "wx")));
        server.route("zfb/zfbPay!ajaxBuyVip.action", p -> zfb(buyVip(p, "zfb")));
        server.route("pay/wxPay!ajaxGetBuyVipResult.action", this::buyVipResult);
        server.route("app/live!ajaxGetAwardRank.action", this::awardRank);
        server.route("app/index!ajaxGetCourseDetail.action", this::courseDetail);
        server.route("app/myCourse!ajaxGetCourseJoin.action", this::courseJoin);
    }

    // ---------- 支付生效（只有测试调用） ----------

    /** 把订单标为已支付并生效：课程/学院已购、VIP、打赏计入排行、企业学院名额。已支付的订单不再生效一次。 */
    public static JsonObject paid(Store store, String orderNo) {
        synchronized (store) {
            List<JsonObject> found = store.rows("orders", "orderNo", orderNo);
            if (found.isEmpty()) {
                throw new IllegalArgumentException("no order " + orderNo);
            }
            JsonObject order = found.get(0);
            if (order.get("paid").getAsBoolean()) {
                return order;
            }
            order.addProperty("paid", true);
            String kind = order.get("kind").getAsString();
            if (kind.equals("vip")) {
                User user = store.userById(order.get("userId").getAsString());
                Calendar end = Calendar.getInstance();
                try {
                    Date old = user.vip == 1 && !user.vipEndTime.isEmpty() ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(user.vipEndTime) : null;
                    if (old != null && old.after(end.getTime())) {
                        end.setTime(old);
                    }
                } catch (java.text.ParseException e) {
                    // 日期坏了就从今天算
                }
                end.add(Calendar.YEAR, 1);
                user.vip = 1;
                user.vipEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime());
            } else if (kind.equals("orgCollege")) {
                addOrgSeats(store, order);
            }
            return order;
        }
    }

    /** 用户是否有 kind/targetId 的已支付订单（课程、学院已购，线下课已报名） */
    public static boolean bought(Store store, String userId, String kind, String targetId) {
        synchronized (store) {
            for (JsonObject o : store.rows("orders", "userId", userId)) {
                if (o.get("paid").getAsBoolean() && o.get("kind").getAsString().equals(kind)
                        && o.get("targetId").getAsString().equals(targetId)) {
                    return true;
                }
            }
            return false;
        }
    }

    // 企业学院订单生效：同一企业同一学院的名额加 count（没有时新建），并记一条企业订单
    private static void addOrgSeats(Store store, JsonObject order) {
        String orgId = order.get("orgId").getAsString();
        String collegeId = order.get("targetId").getAsString();
        int count = order.get("count").getAsInt();
        JsonObject college = store.row("colleges", collegeId);
        String collegeName = college == null ? "" : college.get("collegeName").getAsString();
        JsonObject seats = null;
        for (JsonObject r : store.rows("orgColleges", "orgId", orgId)) {
            if (r.get("collegeId").getAsString().equals(collegeId)) {
                seats = r;
            }
        }
        if (seats == null) {
            seats = new JsonObject();
            seats.addProperty("orgId", orgId);
            seats.addProperty("collegeId", collegeId);
            seats.addProperty("collegeName", collegeName);
            seats.addProperty("totalCount", String.valueOf(count));
            seats.addProperty("remainCount", String.valueOf(count));
            store.insert("orgColleges", seats);
        } else {
            seats.addProperty("totalCount", String.valueOf(Integer.parseInt(seats.get("totalCount").getAsString()) + count));
            seats.addProperty("remainCount", String.valueOf(Integer.parseInt(seats.get("remainCount").getAsString()) + count));
        }
        JsonObject orgOrder = new JsonObject();
        orgOrder.addProperty("orgId", orgId);
        orgOrder.addProperty("orderTime", order.get("createTime").getAsString());
        orgOrder.addProperty("collegeId", collegeId);
        orgOrder.addProperty("collegeName", collegeName);
        orgOrder.addProperty("collegeCount", String.valueOf(count));
        orgOrder.addProperty("buyMoney", order.get("money").getAsString());
        orgOrder.addProperty("invoiced", false);
        store.insert("orgOrders", orgOrder);
    }

    // ---------- 下单 ----------

    JsonObject buyCourse(Params p, String payType) throws ApiException {
        User user = requireUser(p);
        JsonObject course = store.row("courses", p.get("id"));
        if (course == null) {
            throw new ApiException("课程不存在");
        }
        if (course.has("isSoldSeperate") && course.get("isSoldSeperate").getAsInt() == 0) {
            throw new ApiException("该课程不可单独购买");
        }
        if (bought(store, user.id, "course", p.get("id"))) {
            throw new ApiException("您已购买该课程");
        }
        return newOrder(user, "course", p.get("id"), 1, course.get("buyPrice").getAsInt(), payType);
    }

    JsonObject buyCollege(Params p, String payType) throws ApiException {
        User user = requireUser(p);
        JsonObject college = store.row("colleges", p.get("id"));
        if (college == null) {
            throw new ApiException("学院不存在");
        }
        if (bought(store, user.id, "college", p.get("id"))) {
            throw new ApiException("您已购买该学院");
        }
        return newOrder(user, "college", p.get("id"), 1, fen(college.get("collegeFee").getAsString()), payType);
    }

    // 企业购买学院名额：金额按阶梯价（1-10 原价，11-20 九折，21-50 八折，51 起七五折）核对
    JsonObject buyOrgCollege(Params p, String payType) throws ApiException {
        User user = requireUser(p);
        JsonObject org = requireOrg(p);
        JsonObject college = store.row("colleges", p.get("id"));
        if (college == null) {
            throw new ApiException("学院不存在");
        }
        int count = p.getInt("collegeCount", 0);
        if (count < 1) {
            throw new ApiException("请选择购买数量");
        }
        int fee = p.getInt("orgCollegePayFee", -1);
        if (fee != orgFee(fen(college.get("collegeFee").getAsString()), count)) {
            throw new ApiException("订单金额有误");
        }
        JsonObject order = newOrder(user, "orgCollege", p.get("id"), count, fee, payType);
        synchronized (store) {
            store.rows("orders", "orderNo", order.get("orderNo").getAsString()).get(0).addProperty("orgId", org.get("id").getAsString());
        }
        return order;
    }

    static int orgFee(int collegeFee, int count) {
        if (count >= 1 && count <= 10) {
            return collegeFee * count;
        } else if (count >= 11 && count <= 20) {
            return (int) (collegeFee * count * 0.9f);
        } else if (count >= 21 && count <= 50) {
            return (int) (collegeFee * count * 0.8f);
        } else if (count >= 51) {
            return (int) (collegeFee * count * 0.75f);
        }
        return 0;
    }

    // 打赏课程讲师，awardMoney 为分
    JsonObject courseAward(Params p, String payType) throws ApiException {
        User user = requireUser(p);
        if (store.row("courses", p.get("id")) == null) {
            throw new ApiException("课程不存在");
        }
        int money = p.getInt("awardMoney", 0);
        if (money <= 0) {
            throw new ApiException("请先选择打赏金额");
        }
        return newOrder(user, "reward", p.get("id"), 1, money, payType);
    }

    // 线下课报名费
    JsonObject joinOffline(Params p, String payType) throws ApiException {
        User user = requireUser(p);
        JsonObject course = store.row("courses", p.get("id"));
        if (course == null || !course.has("addr")) {
            throw new ApiException("线下课程不存在");
        }
        if (bought(store, user.id, "offline", p.get("id"))) {
            throw new ApiException("您已报名该课程");
        }
        return newOrder(user, "offline", p.get("id"), 1, course.get("joinPrice").getAsInt(), payType);
    }

    JsonObject buyVip(Params p, String payType) throws ApiException {
        User user = requireUser(p);
        return newOrder(user, "vip", "", 1, VIP_PRICE, payType);
    }

    // 新的未支付订单，money 为分
    JsonObject newOrder(User user, String kind, String targetId, int count, int money, String payType) {
        JsonObject order = new JsonObject();
        synchronized (store) {
            order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + String.format("%04d", store.table("orders").size() + 1));
            order.addProperty("userId", user.id);
            order.addProperty("kind", kind);
            order.addProperty("targetId", targetId);
            order.addProperty("count", count);
            order.addProperty("money", yuan(money));
            order.addProperty("payType", payType);
            order.addProperty("paid", false);
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            store.insert("orders", order);
            return order.deepCopy();
        }
    }

    // 微信 App 支付参数（PayReq 的字段），签名按微信的规则：参数按名排序，加 key，MD5 大写
    JsonObject wx(JsonObject order) {
        Map<String, String> req = new LinkedHashMap<>();
        req.put("appid", WX_APP_ID);
        req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        req.put("package", "Sign=WXPay");
        req.put("partnerid", WX_MCH_ID);
        // Unlike WeChat Pay, where the unified-order API issues the prepay id, this stub makes it
        // up locally as "wx" plus the order number. Nothing is registered with WeChat, and the
        // order stays unpaid until paid is called.
        req.put("prepayid", "wx" + order.get("orderNo").getAsString());
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : req.entrySet()) {
            s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        s.append("key=").append(WX_KEY);
        JsonObject out = new JsonObject();
        out.addProperty("orderNo", order.get("orderNo").getAsString());
        out.addProperty("appId", req.get("appid"));
        out.addProperty("mchId", req.get("partnerid"));
        out.addProperty("prepayId", req.get("prepayid"));
        out.addProperty("nonceStr", req.get("noncestr"));
        out.addProperty("timestamp", req.get("timestamp"));
        out.addProperty("Package", req.get("package"));
        out.addProperty("paySign", md5(s.toString()).toUpperCase());
        out.addProperty("needPay", 1);
        return out;
    }

    // 支付宝 App 支付的订单串
    JsonObject zfb(JsonObject order) {
        String biz = "{\"out_trade_no\":\"" + order.get("orderNo").getAsString() + "\",\"total_amount\":\""
                + order.get("money").getAsString() + "\",\"subject\":\"" + order.get("kind").getAsString()
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String content = "app_id=" + ZFB_APP_ID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + order.get("createTime").getAsString() + "&version=1.0";
        JsonObject out = new JsonObject();
        out.addProperty("orderNo", order.get("orderNo").getAsString());
        // The string declares sign_type=RSA2, but the sign here is the MD5 hex of the content
        // followed by WX_KEY. Alipay's RSA2 expects a SHA256withRSA signature made with the
        // merchant's private key, over URL-encoded parameter values. This stub only turns spaces
        // into + and double quotes into %22, so Alipay's own verification would not accept the
        // string.
        out.addProperty("orderString", content.replace(" ", "+").replace("\"", "%22") + "&sign=" + md5(content + WX_KEY));
        out.addProperty("needPay", 1);
        return out;
    }

    // ---------- 查询 ----------

    // VIP 订单的结果：金额（元）、支付方式（1 支付宝，2 微信）、用户、是否已支付
    Object buyVipResult(Params p) throws ApiException {
        User user = requireUser(p);
        synchronized (store) {
            List<JsonObject> found = store.rows("orders", "orderNo", p.get("orderNo"));
            if (found.isEmpty() || !found.get(0).get("userId").getAsString().equals(user.id)) {
                throw new ApiException("订单不存在");
            }
            JsonObject order = found.get(0);
            JsonObject out = new JsonObject();
            out.addProperty("money", Double.parseDouble(order.get("money").getAsString()));
            out.addProperty("payType", order.get("payType").getAsString().equals("zfb") ? 1 : 2);
            out.addProperty("tel", user.tel);
            out.addProperty("realName", user.realName);
            out.addProperty("isPay", order.get("paid").getAsBoolean() ? 1 : 0);
            return out;
        }
    }

    // 课程的打赏排行：已支付的打赏按用户合计，金额从高到低，分页
    Object awardRank(Params p) throws ApiException {
        requireUser(p);
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonObject o : store.rows("orders", "targetId", p.get("id"))) {
                if (o.get("kind").getAsString().equals("reward") && o.get("paid").getAsBoolean()) {
                    String userId = o.get("userId").getAsString();
                    BigDecimal old = sums.containsKey(userId) ? sums.get(userId) : BigDecimal.ZERO;
                    sums.put(userId, old.add(new BigDecimal(o.get("money").getAsString())));
                }
            }
        }
        List<Map.Entry<String, BigDecimal>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : sorted) {
            User u = store.userById(e.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("rank", String.valueOf(rows.size() + 1));
            row.addProperty("realName", displayName(u));
            row.addProperty("imgUrl", u.imgUrl);
            row.addProperty("money", e.getValue().setScale(2).toPlainString());
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("arr", page(rows, p));
        out.addProperty("isEnd", hasNextPage(rows, p) ? 0 : 1);
        return out;
    }

    static String displayName(User u) {
        if (!u.realName.isEmpty()) {
            return u.realName;
        }
        if (!u.nickName.isEmpty()) {
            return u.nickName;
        }
        return u.tel.substring(0, 3) + "****" + u.tel.substring(7);
    }

    // 课程详情（旧详情页读价格和课节，打赏、排行、写评价页读讲师和课程名），buyPrice 为元（表中为分）
    Object courseDetail(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject course = store.row("courses", p.get("id"));
        if (course == null) {
            throw new ApiException("课程不存在");
        }
        JsonObject out = new JsonObject();
        synchronized (store) {
            for (String f : new String[]{"id", "title", "author", "authorImg", "imgUrl", "detail",
                    "status", "viewType", "isOnline", "time", "viewNum", "goodNum"}) {
                if (course.has(f)) {
                    out.add(f, course.get(f).deepCopy());
                }
            }
            out.addProperty("buyPrice", course.get("buyPrice").getAsInt() / 100.0);
            out.add("parts", course.getAsJsonArray("parts").deepCopy());
        }
        out.addProperty("isVip", user.vip);
        out.addProperty("isBuy", bought(store, user.id, "course", p.get("id")) ? 1 : 0);
        out.addProperty("isJoin", bought(store, user.id, "offline", p.get("id")) ? 1 : 0);
        return out;
    }

    // 线下课的报名信息
    Object courseJoin(Params p) throws ApiException {
        requireUser(p);
        JsonObject course = store.row("courses", p.get("id"));
        if (course == null || !course.has("addr")) {
            throw new ApiException("线下课程不存在");
        }
        JsonObject out = new JsonObject();
        synchronized (store) {
            for (String f : new String[]{"imgUrl", "title", "time", "detail", "author", "city", "addr"}) {
                out.add(f, course.get(f).deepCopy());
            }
            out.add("type", course.get("typeName").deepCopy());
            out.addProperty("joinPrice", yuan(course.get("joinPrice").getAsInt()));
        }
        return out;
    }

    // ---------- 工具 ----------

    static String yuan(int fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    static int fen(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).intValue();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : d) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
