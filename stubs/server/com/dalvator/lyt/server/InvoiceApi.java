// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业的购买记录、发票抬头、开票申请与已开发票（表 orgOrders、invoiceHeads、invoices），
 * 都只看当前用户所管理的企业的数据
 */
public class InvoiceApi extends Api {

    private static final String[] HEAD_FIELDS = {"organizationName", "taxNumber", "registerAddress", "registerTel", "bankAccount", "bankCardNo"};
    private static final String[] STATUS_DESCRIPTION = {"待开票", "开票中", "已开票"};//status "0" "1" "2"

    private final Gson gson = new Gson();

    public InvoiceApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/organization!ajaxGetOrgOrderList.action", this::getOrgOrderList);
        server.route("app/organization!ajaxGetOrgInvoiceHeadByInvocing.action", this::getInvoiceHead);
        server.route("app/organization!ajaxIssueInvoice.action", this::issueInvoice);
        server.route("app/organization!ajaxGetInvoiceHead.action", this::getInvoiceHead);
        server.route("app/organization!ajaxUpdateInvoiceHead.action", this::updateInvoiceHead);
        server.route("app/organization!ajaxGetIssuedInvoiceList.action", this::getIssuedInvoiceList);
        server.route("app/organization!ajaxGetInvoiceDetail.action", this::getInvoiceDetail);
        server.route("app/organization!ajaxSendInvoiceToOrgByEmail.action", this::sendInvoiceByEmail);
    }

    // 还没开过发票的订单，新的在前：Bean_organization_ajaxGetOrgOrderList_action
    Object getOrgOrderList(Params p) throws ApiException {
        JsonObject org = requireOrg(p);
        JsonArray arr = new JsonArray();
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>(store.rows("orgOrders", "orgId", str(org, "id")));
            rows.sort((a, b) -> str(b, "orderTime").compareTo(str(a, "orderTime")));
            for (JsonObject row : rows) {
                if (invoiced(row)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", str(row, "id"));
                item.addProperty("orderTime", str(row, "orderTime"));
                item.addProperty("collegeName", str(row, "collegeName"));
                item.addProperty("collegeCount", str(row, "collegeCount"));
                item.addProperty("buyMoney", str(row, "buyMoney"));
                item.addProperty("payFee", String.valueOf(fen(str(row, "buyMoney"))));
                item.addProperty("isSelected", "0");
                arr.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    // 发票抬头：还没填过时只有企业名称
    Object getInvoiceHead(Params p) throws ApiException {
        JsonObject org = requireOrg(p);
        JsonObject out = new JsonObject();
        synchronized (store) {
            JsonObject head = head(org);
            for (String f : HEAD_FIELDS) {
                out.addProperty(f, head == null ? "" : str(head, f));
            }
            if (str(out, "organizationName").isEmpty()) {
                out.addProperty("organizationName", str(org, "name"));
            }
        }
        return out;
    }

    // 保存发票抬头：invoiceHeadInfo 是抬头的 JSON，名称和税号必填
    Object updateInvoiceHead(Params p) throws ApiException {
        JsonObject org = requireOrg(p);
        JsonObject info = json(p.get("invoiceHeadInfo"));
        if (str(info, "organizationName").trim().isEmpty() || str(info, "taxNumber").trim().isEmpty()) {
            throw new ApiException("请确保组织企业名称或税号不为空");
        }
        synchronized (store) {
            JsonObject head = head(org);
            if (head == null) {
                head = new JsonObject();
                head.addProperty("orgId", str(org, "id"));
                store.insert("invoiceHeads", head);
            }
            for (String f : HEAD_FIELDS) {
                head.addProperty(f, str(info, f).trim());
            }
        }
        return success();
    }

    // 申请开票：needInvoiceId 是订单 id 的 JSON 数组，invoicedInfo 是抬头、邮箱和金额（分）；
    // 订单须是本企业未开票的，金额须等于这些订单之和
    Object issueInvoice(Params p) throws ApiException {
        JsonObject org = requireOrg(p);
        JsonObject info = json(p.get("invoicedInfo"));
        List<String> ids = new ArrayList<>();
        try {
            JsonArray arr = gson.fromJson(p.get("needInvoiceId"), JsonArray.class);
            if (arr != null) {
                for (JsonElement e : arr) {
                    ids.add(e.getAsString());
                }
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw new ApiException("订单参数错误");
        }
        if (ids.isEmpty()) {
            throw new ApiException("请选择订单");
        }
        if (str(info, "organizationName").trim().isEmpty() || str(info, "taxNumber").trim().isEmpty()) {
            throw new ApiException("请确保组织名称、税号不为空");
        }
        String email = str(info, "emailAddress").trim();
        if (!isEmail(email)) {
            throw new ApiException("请输入正确的邮箱地址");
        }
        synchronized (store) {
            List<JsonObject> orders = new ArrayList<>();
            long total = 0;
            for (String id : ids) {
                JsonObject order = store.row("orgOrders", id);
                if (order == null || !str(order, "orgId").equals(str(org, "id"))) {
                    throw new ApiException("订单不存在");
                }
                if (invoiced(order) || orders.contains(order)) {
                    throw new ApiException("订单已开过发票");
                }
                orders.add(order);
                total += fen(str(order, "buyMoney"));
            }
            if (!String.valueOf(total).equals(str(info, "totalAmount"))) {
                throw new ApiException("开票金额与订单金额不符");
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("orgId", str(org, "id"));
            invoice.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            JsonArray orderIds = new JsonArray();
            for (JsonObject order : orders) {
                orderIds.add(str(order, "id"));
                order.addProperty("invoiced", true);
            }
            invoice.add("orderIds", orderIds);
            invoice.addProperty("totalAmount", String.valueOf(total));
            invoice.addProperty("invoiceCount", "1");
            for (String f : HEAD_FIELDS) {
                invoice.addProperty(f, str(info, f).trim());
            }
            invoice.addProperty("emailAddress", email);
            invoice.addProperty("status", "0");
            invoice.addProperty("sentCount", 0);
            store.insert("invoices", invoice);
        }
        return success();
    }

    // 本企业的发票，新的在前：Bean_organization_ajaxGetIssuedInvoiceList_action
    Object getIssuedInvoiceList(Params p) throws ApiException {
        JsonObject org = requireOrg(p);
        JsonArray arr = new JsonArray();
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>(store.rows("invoices", "orgId", str(org, "id")));
            rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            for (JsonObject row : rows) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(row, "id"));
                item.addProperty("createTime", str(row, "createTime"));
                item.addProperty("invoiceDenomination", denomination(row));
                item.addProperty("statusDescription", statusDescription(row));
                arr.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    // 一张发票的详情：Bean_organization_ajaxGetInvoiceDetail_action
    Object getInvoiceDetail(Params p) throws ApiException {
        JsonObject org = requireOrg(p);
        JsonObject out = new JsonObject();
        synchronized (store) {
            JsonObject invoice = invoice(org, p.get("id"));
            for (String f : HEAD_FIELDS) {
                out.addProperty(f, str(invoice, f));
            }
            out.addProperty("status", str(invoice, "status"));
            out.addProperty("statusDescription", statusDescription(invoice));
            out.addProperty("invoiceDenomination", denomination(invoice));
            out.addProperty("createTime", str(invoice, "createTime"));
            out.addProperty("invoiceCount", str(invoice, "invoiceCount"));
            out.addProperty("orderCount", String.valueOf(invoice.getAsJsonArray("orderIds").size()));
            out.addProperty("emailAddress", str(invoice, "emailAddress"));
        }
        return out;
    }

    // 把已开好的发票发到申请时留的邮箱：代替邮件网关，写到日志里，并记下发送次数
    Object sendInvoiceByEmail(Params p) throws ApiException {
        JsonObject org = requireOrg(p);
        String mail;
        synchronized (store) {
            JsonObject invoice = invoice(org, p.get("id"));
            if (!"2".equals(str(invoice, "status"))) {
                throw new ApiException("发票尚未开具");
            }
            String email = str(invoice, "emailAddress");
            if (!isEmail(email)) {
                throw new ApiException("邮箱地址不正确");
            }
            invoice.addProperty("sentCount", invoice.has("sentCount") ? invoice.get("sentCount").getAsInt() + 1 : 1);
            mail = "[mail] to " + email + " subject 电子发票 " + str(invoice, "organizationName") + " "
                    + denomination(invoice) + " (invoice " + str(invoice, "id") + ", orders " + invoice.get("orderIds") + ")";
        }
        System.out.println(mail);
        return success();
    }

    // 本企业的抬头行，没有时为 null
    private JsonObject head(JsonObject org) {
        List<JsonObject> heads = store.rows("invoiceHeads", "orgId", str(org, "id"));
        return heads.isEmpty() ? null : heads.get(0);
    }

    // 本企业 id 为 id 的发票，别家的或没有时失败
    private JsonObject invoice(JsonObject org, String id) throws ApiException {
        JsonObject invoice = store.row("invoices", id);
        if (invoice == null || !str(invoice, "orgId").equals(str(org, "id"))) {
            throw new ApiException("发票不存在");
        }
        return invoice;
    }

    private JsonObject json(String text) throws ApiException {
        try {
            JsonObject o = gson.fromJson(text, JsonObject.class);
            if (o == null) {
                throw new ApiException("参数错误");
            }
            return o;
        } catch (JsonParseException | ClassCastException e) {
            throw new ApiException("参数错误");
        }
    }

    private static Map<String, String> success() {
        Map<String, String> out = new LinkedHashMap<>();
        out.put("status", "success");
        return out;
    }

    private static boolean invoiced(JsonObject order) {
        return order.has("invoiced") && order.get("invoiced").getAsBoolean();
    }

    private static boolean isEmail(String s) {
        return s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    // "598.00" 元 -> 59800 分
    private static long fen(String yuan) {
        return new java.math.BigDecimal(yuan).movePointRight(2).longValueExact();
    }

    // 发票金额：总额（分）换成 "598.00元"
    private static String denomination(JsonObject invoice) {
        return new java.math.BigDecimal(str(invoice, "totalAmount")).movePointLeft(2).setScale(2) + "元";
    }

    private static String statusDescription(JsonObject invoice) {
        int status = Integer.parseInt(str(invoice, "status"));
        return STATUS_DESCRIPTION[status];
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
