/*
 * Declares the two network calls for this screen, the study-record fetch and the export-by-email,
 * each reporting through a BaseSub callback.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

public interface IOrgAllocateUserModel {
    void organization_ajaxGetAllocateUserStudyRecord_action(String loginKey, String collegeId, String userId, BaseSub mCallBack);
    void organization_ajaxExportAndSendEmailByUser_action(RequestBody body,BaseSub mCallBack);
}
