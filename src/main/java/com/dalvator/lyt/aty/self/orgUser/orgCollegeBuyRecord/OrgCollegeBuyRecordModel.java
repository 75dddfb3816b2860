/*
 * Requests the order list for a login key through HttpHelper's service, passing baseSub to
 * getRequest so the result reaches the presenter's callbacks.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class OrgCollegeBuyRecordModel implements IOrgCollegeBuyRecordModel {

    @Override
    public void organization_ajaxGetOrgOrderList_action(String loginKey, BaseSub baseSub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxGetOrgOrderList_action(loginKey), baseSub);
    }

}
