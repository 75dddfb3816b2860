/*
 * Sends the purchasable-college request through the shared HttpHelper and hands the result to the
 * caller's BaseSub.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollege;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class OrgCollegeModel implements IOrgCollegeModel {
    /**
     * 获取可购买课程的年级列表
     * @param loginKey
     * @param baseSub
     */
    @Override
    public void organization_ajaxGetCanBuyCollegList_action(String loginKey, BaseSub baseSub) {
        HttpHelper helper = HttpHelper.getInstance();
        // getmService builds the call from the login key, and getRequest runs it and reports to
        // baseSub.
        helper.getRequest(helper.getmService().organization_ajaxGetCanBuyCollegList_action(loginKey),baseSub);
    }

}
