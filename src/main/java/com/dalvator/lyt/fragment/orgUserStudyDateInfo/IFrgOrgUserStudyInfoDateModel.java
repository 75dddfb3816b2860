/*
 * Declares the model calls the presenter depends on: one fetches the study list for a login key
 * and date condition, and one posts an already built export form. Each call reports back through
 * the BaseSub it is given.
 */
package com.dalvator.lyt.fragment.orgUserStudyDateInfo;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

public interface IFrgOrgUserStudyInfoDateModel {
    void organization_ajaxGetOrgUserCourseStudyList_action(String loginKey,String dateCondition, BaseSub baseSub);

    void organization_ajaxExportAndSendEmailByDate_action(RequestBody requestBody, BaseSub baseSub);
}
