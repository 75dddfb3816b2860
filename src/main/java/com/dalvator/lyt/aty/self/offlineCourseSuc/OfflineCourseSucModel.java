/*
 * Fetches one course's join details by building the service call from the stored login key and the
 * course id, then passing it with the caller's BaseSub to HttpHelper.
 */
package com.dalvator.lyt.aty.self.offlineCourseSuc;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class OfflineCourseSucModel implements IOfflineCourseSucModel {
    @Override
    public void myCourse_ajaxGetCourseJoin_action(String COURSEID, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(
                HttpHelper.getInstance().getmService().myCourse_ajaxGetCourseJoin_action(ConstantUtils.getLoginKey(),
                        COURSEID), baseSub);
    }
}
