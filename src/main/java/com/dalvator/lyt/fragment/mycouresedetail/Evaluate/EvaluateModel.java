/*
 * Sends the course-comment request for an id and a page index through the shared HttpHelper
 * service, adding the stored login key. The page index arrives already as a string, and the reply
 * goes to the given subscriber.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Evaluate;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class EvaluateModel implements ICoureReferralModel {
    @Override
    public void live_ajaxGetCourseComment_action(String id, String index,BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxGetCourseComment_action(ConstantUtils.getLoginKey(), id, index),baseSub );

    }
}
