/*
 * Sends the college info list request through the shared HttpHelper, with the given login key, and
 * delivers the result to the given subscriber.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeMng;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class OrgCollegeMngModel implements IOrgCollegeMngModel {
    @Override
    public void organization_ajaxGetOrgCollegeInfoList_action(String loginkey, BaseSub sub) {
        HttpHelper helper  = HttpHelper.getInstance();
        helper.getRequest(helper.getmService().organization_ajaxGetOrgCollegeInfoList_action(loginkey) , sub);
    }
}
