/*
 * Runs the two requests: each method takes the HttpHelper singleton, builds the call from its
 * service with the given arguments, and hands that call with the callback to getRequest.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

import okhttp3.RequestBody;

public class OrgAllocateUserModel implements IOrgAllocateUserModel {
    @Override
    public void organization_ajaxGetAllocateUserStudyRecord_action(String loginKey, String collegeId, String userId, BaseSub mCallBack) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxGetAllocateUserStudyRecord_action(loginKey,collegeId,userId),mCallBack);
    }

    @Override
    public void organization_ajaxExportAndSendEmailByUser_action(RequestBody body, BaseSub mCallBack) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().organization_ajaxExportAndSendEmailByUser_action(body),mCallBack);
    }
}
