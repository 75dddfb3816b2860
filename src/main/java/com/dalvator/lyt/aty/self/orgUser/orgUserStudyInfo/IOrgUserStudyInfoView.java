/*
 * Callback the presenter uses to hand a successfully fetched college result to the screen.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo;

import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollege_action;

public interface IOrgUserStudyInfoView {

    void getOrgSelCollegeSuc(Bean_organization_ajaxGetOrgCollege_action bean_organization_ajaxGetOrgCollege_action);
}
