// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * 学院：学院详情（课程、是否已购、剩余天数、是否收藏）、收藏学院（表 collects，kind "college"）、
 * 课程所属的学院、旧学院首页的学院列表；问答打赏下单（表 orders，kind "questionAward"）。
 * 学院费用 collegeFee 为整元（详情页按整数解析后乘 100 算企业阶梯价）。
 */
public class CollegeApi extends Api {

    public CollegeApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/college!ajaxGetCollegeDetailNew.action", this::collegeDetail);
        server.route("app/college!ajaxCollectCollege.action", this::collectCollege);
        server.route("app/index!ajaxGetMoreCollege.action", this::moreCollege);
        server.route("app/college!ajaxGetCollegeList.action", this::collegeList);
        PayApi pay = new PayApi(store);
        server.route("pay/wxPay!ajaxQuestionAward.action", p -> pay.wx(questionAward(pay, p, "wx")));
        server.route("zfb/zfbPay!ajaxQuestionAward.action", p -> pay.zfb(questionAward(pay, p, "zfb")));
    }

    Object collegeDetail(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject college = store.row("colleges", p.get("collegeId"));
        if (college == null) {
            throw new ApiException("学院不存在");
        }
        JsonObject out = new JsonObject();
        JsonObject paidOrder = null;
        synchronized (store) {
            out.addProperty("collegeId", college.get("id").getAsString());
            for (String f : new String[]{"collegeName", "imgUrl", "content", "teacherIntro", "collegeFee",
                    "collegeOriginalFee", "collegeValidity", "viewNum"}) {
                out.add(f, college.get(f).deepCopy());
            }
            JsonArray arr = new JsonArray();
            for (JsonElement id : college.getAsJsonArray("courseIds")) {
                JsonObject c = store.row("courses", id.getAsString());
                if (c == null) {
                    continue;
                }
                int seconds = 0;
                for (JsonElement part : c.getAsJsonArray("parts")) {
                    seconds += part.getAsJsonObject().get("totalDuration").getAsInt();
                }
                int fen = c.get("buyPrice").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("index", String.valueOf(arr.size() + 1));
                row.addProperty("courseId", c.get("id").getAsString());
                row.addProperty("courseTitle", c.get("title").getAsString());
                row.addProperty("teacherName", c.get("author").getAsString());
                row.addProperty("isCompulsory", college.has("compulsoryIds") && college.getAsJsonArray("compulsoryIds").contains(id) ? "1" : "0");
                row.addProperty("courseDuration", (seconds + 59) / 60 + "分钟");
                row.addProperty("courseFee", fen == 0 ? "0" : PayApi.yuan(fen));
                row.addProperty("originalCourseFee", c.get("originalPrice").getAsString());
                row.addProperty("isSoldSeparate", c.get("isSoldSeperate").getAsString());
                arr.add(row);
            }
            out.add("arr", arr);
            out.addProperty("courseCount", String.valueOf(arr.size()));
            out.addProperty("isCollect", findCollect(user.id, college.get("id").getAsString()) != null ? 1 : 0);
            // 已支付的学院订单（取最后一笔），有效期从下单日算
            for (JsonObject o : store.rows("orders", "userId", user.id)) {
                if (o.get("paid").getAsBoolean() && o.get("kind").getAsString().equals("college")
                        && o.get("targetId").getAsString().equals(college.get("id").getAsString())) {
                    paidOrder = o;
                }
            }
        }
        out.addProperty("isBuy", paidOrder != null ? 1 : 0);
        if (paidOrder != null) {
            LocalDate bought = LocalDateTime.parse(paidOrder.get("createTime").getAsString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).toLocalDate();
            LocalDate end = bought.plusDays(Integer.parseInt(college.get("collegeValidity").getAsString()));
            out.addProperty("expirationDate", end.toString());
            out.addProperty("remainDays", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end)) + "天");
        } else {//未购：现在购买时的到期日
            out.addProperty("expirationDate", LocalDate.now().plusDays(Integer.parseInt(college.get("collegeValidity").getAsString())).toString());
        }
        return out;
    }

    // 切换收藏；isColl 为切换前的状态（0 原未收藏，现已收藏；1 原已收藏，现已取消），app 按此提示
    Object collectCollege(Params p) throws ApiException {
        User user = requireUser(p);
        String id = p.get("id");
        if (store.row("colleges", id) == null) {
            throw new ApiException("学院不存在");
        }
        int isColl;
        synchronized (store) {
            JsonObject found = findCollect(user.id, id);
            if (found != null) {
                store.table("collects").remove(found);
                isColl = 1;
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("userId", user.id);
                row.addProperty("kind", "college");
                row.addProperty("targetId", id);
                row.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                store.insert("collects", row);
                isColl = 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("isColl", isColl);
        return out;
    }

    private JsonObject findCollect(String userId, String collegeId) {
        for (JsonObject r : store.rows("collects", "userId", userId)) {
            if ("college".equals(r.get("kind").getAsString()) && r.get("targetId").getAsString().equals(collegeId)) {
                return r;
            }
        }
        return null;
    }

    // 课程（id）所属的全部学院
    Object moreCollege(Params p) throws ApiException {
        requireUser(p);
        if (store.row("courses", p.get("id")) == null) {
            throw new ApiException("课程不存在");
        }
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject c : store.table("colleges")) {
                if (!c.getAsJsonArray("courseIds").contains(new com.google.gson.JsonPrimitive(p.get("id")))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("collegeId", c.get("id").getAsString());
                row.addProperty("collegeName", c.get("collegeName").getAsString());
                row.addProperty("collegeUrl", c.get("imgUrl").getAsString());
                row.addProperty("courseCount", String.valueOf(c.getAsJsonArray("courseIds").size()));
                row.addProperty("collegeFee", c.get("collegeFee").getAsString());
                row.addProperty("originalFee", c.get("collegeOriginalFee").getAsString());
                arr.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    // 旧学院首页：轮播为各学院，列表为各学院和它的课程
    Object collegeList(Params p) {
        JsonArray images = new JsonArray();
        JsonArray details = new JsonArray();
        synchronized (store) {
            for (JsonObject college : store.table("colleges")) {
                JsonObject image = new JsonObject();
                image.addProperty("imgUrl", college.get("imgUrl").getAsString());
                image.addProperty("tag", "college");
                image.addProperty("correspondId", college.get("id").getAsString());
                image.addProperty("correspondName", college.get("collegeName").getAsString());
                images.add(image);
                JsonArray data = new JsonArray();
                for (JsonElement id : college.getAsJsonArray("courseIds")) {
                    JsonObject c = store.row("courses", id.getAsString());
                    if (c == null) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("courseId", c.get("id").getAsString());
                    row.addProperty("courseImgUrl", c.get("imgUrl").getAsString());
                    row.addProperty("courseTitle", c.get("title").getAsString());
                    row.addProperty("teacherName", c.get("author").getAsString());
                    row.addProperty("teacherIntro", c.get("authorIntro").getAsString());
                    data.add(row);
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("collegeId", college.get("id").getAsString());
                detail.addProperty("collegeName", college.get("collegeName").getAsString());
                detail.add("data", data);
                details.add(detail);
            }
        }
        JsonObject out = new JsonObject();
        out.add("imageMes", images);
        out.add("detailMes", details);
        return out;
    }

    // 打赏问题（id 为问题），awardMoney 为分
    JsonObject questionAward(PayApi pay, Params p, String payType) throws ApiException {
        User user = requireUser(p);
        if (store.row("questions", p.get("id")) == null) {
            throw new ApiException("问题不存在");
        }
        int money = p.getInt("awardMoney", 0);
        if (money <= 0) {
            throw new ApiException("请先选择打赏金额");
        }
        return pay.newOrder(user, "questionAward", p.get("id"), 1, money, payType);
    }
}
