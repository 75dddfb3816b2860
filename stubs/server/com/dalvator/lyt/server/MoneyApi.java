// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收入与提现：用户的金额在 User（totalMoney 累计收入，cashMoney 可提现，frozenMoney 提现中，
 * withDrawMoney 已提现），收支明细在表 moneyRecords（type 0 购课 1 奖励 2 提现到银行卡 3 问答奖励 4 提现到支付宝 5 税）
 */
public class MoneyApi extends Api {

    public MoneyApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/user!ajaxGetUserMoneyRecordNew.action", this::getUserMoneyRecordNew);
        server.route("app/user!ajaxGetMyMoneyRecordNew.action", this::getMyMoneyRecordNew);
        server.route("app/user!ajaxApplyCashByZFB.action", this::applyCashByZFB);
        server.route("app/user!ajaxGetUserMoneyRecord.action", this::getUserMoneyRecord);
        server.route("app/user!ajaxGetMyMoneyRecord.action", this::getMyMoneyRecord);
        server.route("app/user!ajaxApplyCash.action", this::applyCash);
    }

    // 金额汇总（新接口）
    Object getUserMoneyRecordNew(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject out = new JsonObject();
        synchronized (store) {
            out.addProperty("totalMoney", yuan(user.totalMoney).toPlainString());
            out.addProperty("availableAmount", yuan(user.cashMoney).toPlainString());
            out.addProperty("frozenAmount", yuan(user.frozenMoney).toPlainString());
            out.addProperty("withDrawValue", yuan(user.withDrawMoney).toPlainString());
        }
        return out;
    }

    // 某月（selDate 为 yyyy.MM）的收支明细，新的在前，分页
    Object getMyMoneyRecordNew(Params p) throws ApiException {
        User user = requireUser(p);
        String month = p.get("selDate").replace('.', '-');
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : records(user)) {
            if (row.get("createTime").getAsString().startsWith(month)) {
                rows.add(row);
            }
        }
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject row = e.getAsJsonObject();
            row.remove("id");
            row.remove("userId");
            arr.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isEnd", hasNextPage(rows, p) ? 0 : 1);
        out.add("arr", arr);
        return out;
    }

    // 提现到支付宝：payeeAmount 单位为分
    Object applyCashByZFB(Params p) throws ApiException {
        User user = requireUser(p);
        if (p.get("payeeAccount").trim().isEmpty()) {
            throw new ApiException("请输入支付宝账号");
        }
        apply(user, p.get("payeeAmount"), 4, "提现到支付宝 " + p.get("payeeAccount").trim(), p.get("payeeRealName"));
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        return out;
    }

    // 金额汇总（旧接口）：totalMoney 为可提现余额
    Object getUserMoneyRecord(Params p) throws ApiException {
        User user = requireUser(p);
        BigDecimal course = BigDecimal.ZERO;
        BigDecimal award = BigDecimal.ZERO;
        for (JsonObject row : records(user)) {
            int type = row.get("type").getAsInt();
            if (type == 0) {
                course = course.add(row.get("money").getAsBigDecimal());
            } else if (type == 1 || type == 3) {
                award = award.add(row.get("money").getAsBigDecimal());
            }
        }
        JsonObject out = new JsonObject();
        synchronized (store) {
            out.addProperty("totalMoney", yuan(user.cashMoney).toPlainString());
            out.addProperty("allCashMoney", yuan(user.withDrawMoney).toPlainString());
        }
        out.addProperty("allMoney", course.setScale(2).toPlainString());
        out.addProperty("awarMoney", award.setScale(2).toPlainString());
        return out;
    }

    // 全部收支明细（旧接口），新的在前，分页
    Object getMyMoneyRecord(Params p) throws ApiException {
        User user = requireUser(p);
        List<JsonObject> rows = records(user);
        JsonArray arr = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.add("awardImgUrl", row.get("awardImgUrl"));
            a.add("awardName", row.get("awardName"));
            a.add("title", row.get("title"));
            a.addProperty("money", row.get("money").getAsBigDecimal().setScale(2).toPlainString());
            arr.add(a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isEnd", hasNextPage(rows, p) ? 0 : 1);
        out.add("arr", arr);
        return out;
    }

    // 提现到银行卡（旧接口）：money 单位为分
    Object applyCash(Params p) throws ApiException {
        User user = requireUser(p);
        if (p.get("realName").trim().isEmpty() || p.get("bankName").trim().isEmpty() || p.get("bankCardNo").trim().isEmpty()) {
            throw new ApiException("请填写完整的银行卡信息");
        }
        apply(user, p.get("money"), 2, "提现到银行卡 " + p.get("bankName").trim(), p.get("realName"));
        return new JsonObject();
    }

    // 申请提现：金额不能超过可提现金额，从可提现转入冻结，记一条明细
    private void apply(User user, String fen, int type, String title, String name) throws ApiException {
        BigDecimal amount;
        try {
            amount = new BigDecimal(fen.trim()).movePointLeft(2).setScale(2);
        } catch (NumberFormatException | ArithmeticException e) {
            throw new ApiException("提现金额有误");
        }
        if (amount.signum() <= 0) {
            throw new ApiException("提现金额有误");
        }
        synchronized (store) {
            BigDecimal cash = yuan(user.cashMoney);
            if (amount.compareTo(cash) > 0) {
                throw new ApiException("提现金额超过可提现金额");
            }
            user.cashMoney = cash.subtract(amount).toPlainString();
            user.frozenMoney = yuan(user.frozenMoney).add(amount).toPlainString();
            JsonObject row = new JsonObject();
            row.addProperty("userId", user.id);
            row.addProperty("type", type);
            row.addProperty("money", amount.doubleValue());
            row.addProperty("title", title);
            row.addProperty("awardName", name);
            row.addProperty("awardImgUrl", "");
            row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            row.addProperty("canCashTime", "");
            store.insert("moneyRecords", row);
        }
    }

    // 用户的全部明细（副本），新的在前
    private List<JsonObject> records(User user) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject row : store.rows("moneyRecords", "userId", user.id)) {
                rows.add(row.deepCopy());
            }
        }
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return rows;
    }

    private static BigDecimal yuan(String money) {
        return money == null || money.isEmpty() ? new BigDecimal("0.00") : new BigDecimal(money).setScale(2);
    }
}
