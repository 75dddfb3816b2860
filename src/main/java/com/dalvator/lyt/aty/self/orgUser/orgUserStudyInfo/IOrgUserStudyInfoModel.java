/*
 * Contract for requesting the organization's college list by login key, with the result reported
 * to a subscriber.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo;

import com.dalvator.lyt.http.BaseSub;

public interface IOrgUserStudyInfoModel {
    void organization_ajaxGetOrgCollege_action(String loginKey, BaseSub sub);
}
