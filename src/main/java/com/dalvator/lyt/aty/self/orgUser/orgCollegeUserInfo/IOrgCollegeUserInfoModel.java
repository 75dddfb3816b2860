/*
 * Contract for the model that requests allocation user info for one college entry, identified by
 * id and collegeId.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeUserInfo;

import com.dalvator.lyt.http.BaseSub;

public interface IOrgCollegeUserInfoModel {
    void organization_ajaxGetAllocationUserInfo_action(String id , String collegeId , BaseSub sub);
}
