/*
 * Turns offline-course calls into HTTP requests: each method builds a service call from the stored
 * login key plus its arguments, and passes it with the caller's BaseSub to HttpHelper.getRequest.
 * Results and errors reach the caller only through that subscriber.
 */
package com.dalvator.lyt.aty.self.offlineCourse;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class OfflineCourseModel implements IOfflineCourseModel {
    @Override
    public void myCourse_ajaxGetCourseJoin_action(String COURSEID, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(
                HttpHelper.getInstance().getmService().myCourse_ajaxGetCourseJoin_action(ConstantUtils.getLoginKey(),
                        COURSEID), baseSub);
    }

    @Override
    public void wxPay_ajaxJoinOfflineCourse_action(String offlineJoinCourseId, String realName, String tel, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(
                HttpHelper.getInstance().getmService().wxPay_ajaxJoinOfflineCourse_action(ConstantUtils.getLoginKey(),
                        offlineJoinCourseId, realName, tel), baseSub);
    }

    @Override
    public void zfbPay_ajaxJoinOfflineCourse_action(String offlineJoinCourseId, String realName, String tel, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(
                HttpHelper.getInstance().getmService().zfbPay_ajaxJoinOfflineCourse_action(ConstantUtils.getLoginKey(),
                        offlineJoinCourseId, realName, tel), baseSub);
    }
}
