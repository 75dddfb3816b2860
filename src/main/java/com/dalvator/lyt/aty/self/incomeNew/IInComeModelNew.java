/*
 * Declares the two record requests for the newer income screen; only the detail request takes a
 * page and type.
 */
package com.dalvator.lyt.aty.self.incomeNew;

import com.dalvator.lyt.http.BaseSub;

interface IInComeModelNew {
    void user_ajaxGetUserMoneyRecordNew_action(BaseSub sub);

    void user_ajaxGetMyMoneyRecordNew_action(int page, String type, BaseSub sub);
}
