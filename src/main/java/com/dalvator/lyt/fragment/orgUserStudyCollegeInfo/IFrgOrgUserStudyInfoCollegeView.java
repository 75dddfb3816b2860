/*
 * Declares the success callbacks the presenter calls: one receives the college's user list, the
 * other receives the export-and-email status.
 */
package com.dalvator.lyt.fragment.orgUserStudyCollegeInfo;

import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetCollegeAllocateUserList_action;

public interface IFrgOrgUserStudyInfoCollegeView {
    void getCollegeAllocateUserListSuc(Bean_organization_ajaxGetCollegeAllocateUserList_action backBean);
    void exportAndSendEmailByCollegeSuc(Bean_common_status_info backBean);
}
