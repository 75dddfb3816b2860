/*
 * Callbacks the college list presenter uses to end the refresh spinner and to deliver the fetched
 * list data.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeMng;

import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollegeInfoList_action;

public interface IOrgCollegeMngView {
    void stopRefresh();
    void getOrgCollegeInfoListSuc(Bean_organization_ajaxGetOrgCollegeInfoList_action bean);
}
