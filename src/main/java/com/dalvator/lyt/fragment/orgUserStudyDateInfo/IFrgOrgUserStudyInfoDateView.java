/*
 * Declares the two success callbacks the presenter uses to hand results to the screen: the fetched
 * course study list for the date, and the status returned after an export and email request.
 */
package com.dalvator.lyt.fragment.orgUserStudyDateInfo;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgUserCourseStudyList_action;

public interface IFrgOrgUserStudyInfoDateView extends IBaseView {
    void getOrgUserCourseStudyListSuc(Bean_organization_ajaxGetOrgUserCourseStudyList_action bean);

    void exportAndSendEmailByDateSuc(Bean_common_status_info bean);
}
