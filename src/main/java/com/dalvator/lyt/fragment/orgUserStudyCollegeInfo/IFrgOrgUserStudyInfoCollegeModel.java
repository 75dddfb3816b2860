/*
 * Declares the two network calls the presenter uses, and each delivers its parsed result or
 * failure to the supplied BaseSub.
 */
package com.dalvator.lyt.fragment.orgUserStudyCollegeInfo;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

public interface IFrgOrgUserStudyInfoCollegeModel {
    void organization_ajaxGetCollegeAllocateUserList_action(String loginKey, String collegeId, BaseSub baseSub);
    void organization_ajaxExportAndSendEmailByCollege_action(RequestBody requestBody, BaseSub baseSub);
}
