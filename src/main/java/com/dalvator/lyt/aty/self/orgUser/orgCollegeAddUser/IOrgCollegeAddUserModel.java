/*
 * Declares the call that assigns a user, given by phone number and name, to a college under the
 * login key.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeAddUser;

import com.dalvator.lyt.http.BaseSub;

public interface IOrgCollegeAddUserModel {

    void organization_ajaxAllocationUser_action(String loginKey, String collegeId, String telNumber, String userName, BaseSub sub);
}
