/*
 * Contract for the model that requests an organization's college info list.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeMng;

import com.dalvator.lyt.http.BaseSub;

public interface IOrgCollegeMngModel {
    void organization_ajaxGetOrgCollegeInfoList_action(String loginkey, BaseSub sub);
}
