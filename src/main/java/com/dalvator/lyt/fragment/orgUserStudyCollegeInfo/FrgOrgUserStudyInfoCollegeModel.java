/*
 * Forwards each model call to the shared HttpHelper: it builds the service call from the given
 * arguments and hands it, with the caller's subscriber, to getRequest, which passes the parsed
 * response or the failure to that subscriber.
 */
package com.dalvator.lyt.fragment.orgUserStudyCollegeInfo;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

import okhttp3.RequestBody;

public class FrgOrgUserStudyInfoCollegeModel implements IFrgOrgUserStudyInfoCollegeModel {


    @Override
    public void organization_ajaxGetCollegeAllocateUserList_action(String loginKey, String collegeId, BaseSub baseSub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxGetCollegeAllocateUserList_action(loginKey, collegeId), baseSub);
    }

    /**
     * The multipart body is built by the presenter, so this method only forwards it unchanged.
     */
    @Override
    public void organization_ajaxExportAndSendEmailByCollege_action(RequestBody requestBody, BaseSub baseSub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxExportAndSendEmailByCollege_action(requestBody), baseSub);
    }
}
