/*
 * Declares the request for one page of the user's comment list, with the result delivered to the
 * given BaseSub.
 */
package com.dalvator.lyt.aty.self.myEvaluate;

import com.dalvator.lyt.http.BaseSub;

interface IMyEvaluateModel {
    void user_ajaxGetMyComment_action(int loginKey,BaseSub t);
}
