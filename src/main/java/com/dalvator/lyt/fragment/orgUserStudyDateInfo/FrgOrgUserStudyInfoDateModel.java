/*
 * Sends the two server requests behind the date study view: each method asks the HttpHelper
 * singleton's service for the matching call and passes it with the caller's BaseSub to getRequest,
 * so the result reaches that callback.
 */
package com.dalvator.lyt.fragment.orgUserStudyDateInfo;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

import okhttp3.RequestBody;

public class FrgOrgUserStudyInfoDateModel implements IFrgOrgUserStudyInfoDateModel {
    @Override
    public void organization_ajaxGetOrgUserCourseStudyList_action(String loginKey,String dateCondition, BaseSub baseSub) {
        // The login key and date condition go straight to the service call and are not checked
        // here.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().organization_ajaxGetOrgUserCourseStudyList_action(loginKey,dateCondition), baseSub);
    }

    @Override
    public void organization_ajaxExportAndSendEmailByDate_action(RequestBody requestBody, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().organization_ajaxExportAndSendEmailByDate_action(requestBody), baseSub);
    }
}
