/*
 * Carries out the model interface by passing each call to the singleton HttpHelper. The service
 * method builds the request from the body or the id, and getRequest runs it, handing the result to
 * the BaseSub supplied by the caller. Nothing is cached between calls; each method fetches the
 * HttpHelper instance again.
 */
package com.dalvator.lyt.aty.self.orgCertificate;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

import okhttp3.RequestBody;

public class OrganizationCertificationModel implements IOrganizationCertificateModel {
    private static final String TAG = "OrganizationCertificationModel";

    /**
     *  企业账号认证
     * @param requestBody  申请内容
     * @param sub
     */
    @Override
    public void organization_ajaxAuthenticateOrganization_action(RequestBody requestBody, BaseSub sub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        // The request body is passed to the service unchanged; the caller must fill in every form
        // part beforehand.
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxAuthenticateOrganization_action(requestBody), sub);
    }

    /**
     * 获取机构信息
     * @param id   机构id
     * @param sub
     */
    @Override
    public void organization_ajaxGetOrganizationInfo_action(String id, BaseSub sub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        // Only the organization id is sent; the response reaches the caller through sub.
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxGetOrganizationInfo_action(id), sub);
    }

    /**
     * 企业账号更新认证
     * @param requestBody   认证更新信息包
     * @param sub
     */
    @Override
    public void organization_ajaxUpdateOrganizationInfo_action(RequestBody requestBody, BaseSub sub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxUpdateOrganizationInfo_action(requestBody), sub);
    }
}
