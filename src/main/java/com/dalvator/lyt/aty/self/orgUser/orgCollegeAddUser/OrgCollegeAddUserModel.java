/*
 * Sends the assign-user request, with login key, college id, phone number and user name, through
 * the shared HttpHelper and reports to the given BaseSub.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeAddUser;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class OrgCollegeAddUserModel implements IOrgCollegeAddUserModel {
    /**
     * 分配账号
     *
     * @param loginKey
     * @param collegeId
     * @param telNumber
     * @param userName
     * @param baseSub
     */
    @Override
    public void organization_ajaxAllocationUser_action(String loginKey, String collegeId, String telNumber, String userName, BaseSub baseSub) {
        HttpHelper helper = HttpHelper.getInstance();
        // The arguments keep the interface order; swapping telNumber and userName here would send
        // each value under the other's name.
        helper.getRequest(helper.getmService().organization_ajaxAllocationUser_action(loginKey, collegeId, telNumber, userName), baseSub);
    }

}
