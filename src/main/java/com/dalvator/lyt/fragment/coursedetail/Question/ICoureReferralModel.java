/*
 * Network requests for the question screen; each takes its parameters plus a BaseSub that receives
 * the outcome.
 */
package com.dalvator.lyt.fragment.coursedetail.Question;

import com.dalvator.lyt.http.BaseSub;

interface ICoureReferralModel {
    void live_ajaxGetCourseQuestion_action(String id, String page, BaseSub sub);
    void live_ajaxWatchLive_action(String id,BaseSub sub);
    void live_ajaxAddCourseQuestion_action(String id, String detail,BaseSub sub);
}
