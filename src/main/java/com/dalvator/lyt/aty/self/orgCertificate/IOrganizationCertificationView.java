/*
 * Callbacks through which the presenter hands each server response back to the certification
 * screen: the submit result, the fetched organization info, and the update result. These match the
 * three requests declared in the model interface, and the activity implements all of them to
 * redraw its layout.
 */
package com.dalvator.lyt.aty.self.orgCertificate;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_organization_ajaxAuthenticateOrganization_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrganizationInfo;
import com.dalvator.lyt.bean.Bean_organization_ajaxUpdateOrganizationInfo_action;

public interface IOrganizationCertificationView extends IBaseView {

    // 申提交认证信息的成功的回调
    void commitAuthenticateInfoSuc(Bean_organization_ajaxAuthenticateOrganization_action authenticateOrganization_action);

    // 获取机构信息的回调
    void getOrganizationInfoSuccess(Bean_organization_ajaxGetOrganizationInfo bean);

    // 企业账号更新认证的回调
    void updateAuthenticateInfoSuccess(Bean_organization_ajaxUpdateOrganizationInfo_action updateOrganizationInfo_action);
}
