/*
 * Issues the two course requests through the shared HttpHelper instance, each built with the
 * stored login key and the course id. Results are not returned; they reach the caller through the
 * subscriber passed in, which getRequest receives together with the request.
 */
package com.dalvator.lyt.fragment.mycouresedetail.HandOuts;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class HandOutsModel implements IHandOutsModel {

    @Override
    public void myCourse_ajaxGetMyCourseHandout_action(String id, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                myCourse_ajaxGetMyCourseHandout_action(ConstantUtils.getLoginKey(),id),baseSub);
    }

    @Override
    public void myCourse_ajaxGetMyCoursePPT_action(String id, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                myCourse_ajaxGetMyCoursePPT_action(ConstantUtils.getLoginKey(),id),baseSub);
    }
}
