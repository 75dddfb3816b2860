/*
 * Contract for fetching one page of course comments into a subscriber.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Evaluate;

import com.dalvator.lyt.http.BaseSub;

interface ICoureReferralModel {
    void live_ajaxGetCourseComment_action(String cId, String page, BaseSub baseSub);
}
