/*
 * Callback the presenter uses to hand a loaded order list to the screen.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord;

import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgOrderList_action;

public interface IOrgCollegeBuyRecordView {

    void getOrgOrderListSuc(Bean_organization_ajaxGetOrgOrderList_action list_action);
}
