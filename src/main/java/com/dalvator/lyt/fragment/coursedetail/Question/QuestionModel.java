/*
 * HTTP side of the question screen. Each method builds one service call whose first argument is
 * the current login key from ConstantUtils, then passes it with the caller's BaseSub to
 * HttpHelper.getRequest. The methods return nothing, so results reach callers only through that
 * subscriber.
 */
package com.dalvator.lyt.fragment.coursedetail.Question;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class QuestionModel implements ICoureReferralModel {

    @Override
    public void live_ajaxGetCourseQuestion_action(String id, String page, BaseSub sub) {
        // The page index arrives here as a string and is passed on unchanged.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxGetCourseQuestion_action(ConstantUtils.getLoginKey(), id, page), sub);
    }

    @Override
    public void live_ajaxWatchLive_action(String id, BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxWatchLive_action(ConstantUtils.getLoginKey(), id), sub);
    }

    @Override
    public void live_ajaxAddCourseQuestion_action(String CPId, String Detail, BaseSub sub) {
        // The question text goes as Detail against the part id CPId.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxAddCourseQuestion_action(ConstantUtils.getLoginKey(), CPId, Detail), sub);
    }
}
