/*
 * Requests for one page of money records, chosen by index, and for the money totals; results go to
 * the BaseSub.
 */
package com.dalvator.lyt.aty.self.inCome;

import com.dalvator.lyt.http.BaseSub;

interface IInComeModel {
    void user_ajaxGetMyMoneyRecord_action(int index,BaseSub baseSub);
    void user_ajaxGetUserMoneyRecord_action(BaseSub baseSub);

}
