/*
 * Sends the college-list request for the given login key through the HttpHelper instance, which
 * performs it and reports the outcome to the subscriber.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class OrgUserStudyInfoModel implements  IOrgUserStudyInfoModel {
    @Override
    public void organization_ajaxGetOrgCollege_action(String orgLoginKey, BaseSub sub) {
        HttpHelper httpHelper=HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxGetOrgCollege_action(orgLoginKey),sub);
    }
}
