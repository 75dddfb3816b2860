/*
 * Sends the allocation user info request through the shared HttpHelper and delivers the result to
 * sub. Unlike the list model, it reads the login key itself from ConstantUtils instead of taking
 * it as a parameter, then passes id and collegeId along.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeUserInfo;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

public class OrgCollegeUserInfoModel implements IOrgCollegeUserInfoModel {
    @Override
    public void organization_ajaxGetAllocationUserInfo_action(String id, String collegeId, BaseSub sub) {
        HttpHelper helper = HttpHelper.getInstance();
        helper.getRequest(helper.getmService().organization_ajaxGetAllocationUserInfo_action(ConstantUtils.getLoginKey() , id , collegeId) , sub);

    }
}
