/*
 * Success callbacks the presenter invokes: one receives the fetched study records, the other the
 * status returned by the export-and-email request.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser;

import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocateUserStudyRecord_action;

public interface IOrgAllocateUserView {
    void getAllocateUserStudyRecordSuc(Bean_organization_ajaxGetAllocateUserStudyRecord_action bean);
    void getExportAndSendEmailByUserSuc(Bean_common_status_info bean);
}
