/*
 * Carries out the screen's three server calls through the shared HttpHelper. Each method prepends
 * the stored login key to its arguments, builds the service request and passes it to getRequest
 * with the caller's subscriber, which receives the result.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Question;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class QuestionModel implements ICoureReferralModel {


    @Override
    public void live_ajaxWatchLive_action(String courseId, BaseSub observable) {

        // The login key is read at call time, so a request made after logout or re-login carries
        // the current key.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .live_ajaxWatchLive_action(ConstantUtils.getLoginKey(), courseId), observable);


    }

    @Override
    public void myCourse_ajaxGetCourseQuestion_action(String partId, String page, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .myCourse_ajaxGetCourseQuestion_action(ConstantUtils.getLoginKey(), partId, page), baseSub);

    }

    @Override
    public void live_ajaxAddCourseQuestion_action(String lookId, String detail, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .live_ajaxAddCourseQuestion_action(ConstantUtils.getLoginKey(), lookId, detail), baseSub);
    }
}
