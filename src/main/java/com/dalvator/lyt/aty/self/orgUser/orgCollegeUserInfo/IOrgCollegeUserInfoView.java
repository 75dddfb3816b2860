/*
 * Callbacks the user info presenter uses to stop the refresh spinner and to deliver the fetched
 * allocation details.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeUserInfo;

import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocationUserInfo_action;

public interface IOrgCollegeUserInfoView {
    void stopRefresh();
    void getCollegeUserInfoSuc(Bean_organization_ajaxGetAllocationUserInfo_action bean);
}
