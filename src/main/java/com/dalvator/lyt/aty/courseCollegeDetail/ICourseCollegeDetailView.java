/*
 * Callbacks the college detail presenter invokes on its view: one ends refreshing, and there is
 * one per request type to deliver that request's result bean.
 */
package com.dalvator.lyt.aty.courseCollegeDetail;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetailNew_action;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetail_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxIsOrganizationAdmin;

public interface ICourseCollegeDetailView extends IBaseView {

    void stopRefresh();

    void getCollegeDetail(Bean_college_ajaxGetCollegeDetail_action data);

    void getCollegeDetailNew(Bean_college_ajaxGetCollegeDetailNew_action data);

    void getIsOrgAdminSuc(Bean_organization_ajaxIsOrganizationAdmin data);
}
