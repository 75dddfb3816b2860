/*
 * Contract for the profile-page data requests: each method sends one request, and its result comes
 * back through the given BaseSub's callbacks.
 */
package com.dalvator.lyt.fragment.self;

import com.dalvator.lyt.http.BaseSub;

interface IFrg4Model {
    /**
     * 获取用户信息接口 user_ajaxGetUserInfo_action
     */
    void user_ajaxGetUserInfo_action(BaseSub baseSub);

    /**
     * 获取用户教师信息接口  user_ajaxAuthTeacher_action
     */
    void user_ajaxAuthTeacher_action(BaseSub baseSub);

    /**
     * 判断是否为组织管理员 organization_ajaxIsOrganizationAdmin_action
     */
    void organization_ajaxIsOrganizationAdmin_action(BaseSub baseSub);
}
