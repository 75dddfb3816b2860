/*
 * Callback that receives the server's status reply after a user has been added.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeAddUser;

import com.dalvator.lyt.bean.Bean_common_status_info;

public interface IOrgCollegeAddUserView {
    void addAllocateUserSuc(Bean_common_status_info bean);
}
