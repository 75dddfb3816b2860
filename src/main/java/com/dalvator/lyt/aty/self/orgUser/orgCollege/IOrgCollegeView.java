/*
 * Callbacks the presenter uses to end the pull-to-refresh and to hand over a fetched purchasable
 * college list.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollege;

import com.dalvator.lyt.bean.Bean_organization_ajaxGetCanBuyCollegList_action;

public interface IOrgCollegeView {
    void stopRefresh();

    void getCanbuyCollegeListSuc(Bean_organization_ajaxGetCanBuyCollegList_action bean);
}
