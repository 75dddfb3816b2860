/*
 * Declares the order-list request, which takes a login key and a baseSub that receives the result.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord;

import com.dalvator.lyt.http.BaseSub;

public interface IOrgCollegeBuyRecordModel {

    void organization_ajaxGetOrgOrderList_action(String loginKey,BaseSub baseSub);

}
