/*
 * Turns presenter requests into service calls through the shared HttpHelper, adding the stored
 * login key, and reports each result to the given BaseSub.
 */
package com.dalvator.lyt.aty.self.payedCourse;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class PayedCourseModel implements IPayedCourseModel {


    @Override
    public void myCourse_ajaxGetBuyCourse_action(String type, int pageIndex, BaseSub baseSub) {
        // The page number is sent as text, so page 2 goes out as "2".
        HttpHelper.getInstance().getRequest(
                HttpHelper.getInstance()
                        .getmService().myCourse_ajaxGetBuyCourse_action(ConstantUtils.getLoginKey(), type, pageIndex + ""), baseSub);
    }

    @Override
    public void myCourse_new_ajaxGetBuyCourse_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(
                HttpHelper.getInstance()
                        .getmService().myCourse_ajaxGetBuyCourse_action_new(ConstantUtils.getLoginKey()), baseSub);
    }
}
