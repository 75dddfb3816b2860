// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 企业认证：表 orgs 的 isPass 为审核状态（"0" 待审核，"1" 通过，"2" 未通过），另有 organizationCode、businessLicenceUrl；
 * 还有企业可购买的学院列表
 */
public class OrgCertApi extends Api {

    static final String[] REVIEW = {"notpass", "pass", "reject"};//isPass 0/1/2 对应 app 的 isReview

    public OrgCertApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/organization!ajaxIsOrganizationAdmin.action", this::isOrganizationAdmin);
        server.route("app/organization!ajaxGetOrganizationInfo.action", this::getOrganizationInfo);
        server.route("app/organization!ajaxAuthenticateOrganization.action", this::authenticate);
        server.route("app/organization!ajaxUpdateOrganizationInfo.action", this::update);
        server.route("app/organization!ajaxGetCanBuyCollegList.action", this::canBuyColleges);
    }

    // 没有企业时为 none，否则为审核状态
    Object isOrganizationAdmin(Params p) throws ApiException {
        JsonObject org = org(requireUser(p));
        JsonObject out = new JsonObject();
        synchronized (store) {
            out.addProperty("isReview", org == null ? "none" : REVIEW[org.get("isPass").getAsInt()]);
        }
        return out;
    }

    // 没有提交过时 data 为 null
    Object getOrganizationInfo(Params p) throws ApiException {
        JsonObject org = org(requireUser(p));
        if (org == null) {
            return null;
        }
        JsonObject out = info(org);
        out.add("id", org.get("id"));
        return out;
    }

    // 提交认证：企业名称、信用代码、营业执照图片，待审核
    Object authenticate(Params p) throws ApiException {
        User user = requireUser(p);
        JsonObject org = new JsonObject();
        fill(org, p, true);
        synchronized (store) {
            if (org(user) != null) {
                throw new ApiException("已提交过企业认证");
            }
            org.addProperty("adminUserId", user.id);
            store.insert("orgs", org);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        return out;
    }

    // 修改待审核或未通过的认证信息（营业执照可不换），改后重新待审核
    Object update(Params p) throws ApiException {
        JsonObject org = org(requireUser(p));
        synchronized (store) {
            if (org == null || !org.get("id").getAsString().equals(p.get("id"))) {
                throw new ApiException("企业不存在");
            }
            if (org.get("isPass").getAsInt() == 1) {
                throw new ApiException("企业认证已通过");
            }
            JsonObject changed = org.deepCopy();
            fill(changed, p, false);
            for (String f : changed.keySet()) {
                org.add(f, changed.get(f));
            }
        }
        return info(org);
    }

    // 可购买的学院（价格为每人每年）
    Object canBuyColleges(Params p) throws ApiException {
        requireOrg(p);
        JsonArray arr = new JsonArray();
        synchronized (store) {
            for (JsonObject c : store.table("colleges")) {
                JsonObject item = new JsonObject();
                item.add("id", c.get("id"));
                item.add("collegeName", c.get("collegeName"));
                item.addProperty("courseCount", String.valueOf(c.getAsJsonArray("courseIds").size()));
                item.add("collegeFee", c.get("collegeFee"));
                item.add("originalCollegeFee", c.get("collegeOriginalFee"));
                item.add("collegeImgUrl", c.get("imgUrl"));
                arr.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("arr", arr);
        return out;
    }

    private JsonObject org(User user) {
        List<JsonObject> orgs = store.rows("orgs", "adminUserId", user.id);
        return orgs.isEmpty() ? null : orgs.get(0);
    }

    private JsonObject info(JsonObject org) {
        JsonObject out = new JsonObject();
        synchronized (store) {
            out.add("name", org.get("name"));
            out.addProperty("organizationCode", org.has("organizationCode") ? org.get("organizationCode").getAsString() : "");
            out.addProperty("businessLicenceUrl", org.has("businessLicenceUrl") ? org.get("businessLicenceUrl").getAsString() : "");
            out.addProperty("isReview", org.get("isPass").getAsInt());
        }
        return out;
    }

    private static void fill(JsonObject org, Params p, boolean licenceRequired) throws ApiException {
        String name = p.get("organizationName") == null ? "" : p.get("organizationName").trim();
        String code = p.get("organizationCode") == null ? "" : p.get("organizationCode").trim();
        if (name.isEmpty() || code.isEmpty()) {
            throw new ApiException("请确保所有内容都已填写");
        }
        Params.FilePart licence = p.file("businessLicenceFile");
        if (licence == null || licence.bytes.length == 0) {
            if (licenceRequired) {
                throw new ApiException("请上传营业执照");
            }
        } else {
            org.addProperty("businessLicenceUrl", NewLiveApi.dataUri(licence));
        }
        org.addProperty("name", name);
        org.addProperty("organizationCode", code);
        org.addProperty("isPass", "0");
    }
}
