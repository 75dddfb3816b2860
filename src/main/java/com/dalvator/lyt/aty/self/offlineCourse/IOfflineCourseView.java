/*
 * Callbacks through which the presenter returns the join details and the WeChat or Alipay order
 * data to the offline-course screen, one method per request.
 */
package com.dalvator.lyt.aty.self.offlineCourse;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseJoin_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxJoinOfflineCourse_action;

interface IOfflineCourseView extends IBaseView {
    void getDataSuc(Bean_myCourse_ajaxGetCourseJoin_action bean);
    void getWxOrder(Bean_wxPay_ajaxJoinOfflineCourse_action bean);
    void getZfbOrder(Bean_zfbPay_ajaxJoinOfflineCourse_action bean);

}
