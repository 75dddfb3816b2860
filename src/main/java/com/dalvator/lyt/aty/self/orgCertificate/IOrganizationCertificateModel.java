/*
 * Declares the three server calls behind organization certification: submit a request body, fetch
 * info by id, and update with a request body; each call delivers its response to the given
 * BaseSub.
 */
package com.dalvator.lyt.aty.self.orgCertificate;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

public interface IOrganizationCertificateModel {

    // 企业账号认证
    void organization_ajaxAuthenticateOrganization_action(RequestBody requestBody, BaseSub sub);

    // 获取机构信息
    void organization_ajaxGetOrganizationInfo_action(String id, BaseSub sub);

    // 企业账号更新
    void organization_ajaxUpdateOrganizationInfo_action(RequestBody requestBody, BaseSub sub);
}
