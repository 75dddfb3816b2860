/*
 * Callbacks the presenter uses to send request results to the view. Only user info has a failure
 * callback; the teacher and admin requests report success only.
 */
package com.dalvator.lyt.fragment.self;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_organization_ajaxIsOrganizationAdmin;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;

public interface IFrg4View extends IBaseView {
    void getInfoSuc(Bean_user_ajaxGetUserInfo_action bean_user_ajaxGetUserInfo_action);
    void getInfoFailed();

    void getTeacherInfoSuc(Bean_user_ajaxAuthTeacher_action bean_user_ajaxAuthTeacher_action);

    void getIsOrgAdminSuc(Bean_organization_ajaxIsOrganizationAdmin bean_organization_ajaxIsOrganizationAdmin);
}
