/*
 * Declares the model call that loads one page of the user's courses and delivers the result to a
 * BaseSub.
 */
package com.dalvator.lyt.aty.self.myLive;

import com.dalvator.lyt.http.BaseSub;

interface IMyLiveModel {
     void myCourse_ajaxGetMyCourse_action(String title, String order, String page, BaseSub aty);
}
