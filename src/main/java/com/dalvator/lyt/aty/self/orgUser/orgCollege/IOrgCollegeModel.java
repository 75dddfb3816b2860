/*
 * Declares the data call that fetches the purchasable college list for a login key and reports the
 * reply to a BaseSub.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollege;

import com.dalvator.lyt.http.BaseSub;

public interface IOrgCollegeModel {

    void organization_ajaxGetCanBuyCollegList_action(String loginKey, BaseSub baseSub);
}
