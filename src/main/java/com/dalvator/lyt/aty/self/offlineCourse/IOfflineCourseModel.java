/*
 * Requests for offline-course join details, and for creating WeChat or Alipay orders with a name
 * and phone.
 */
package com.dalvator.lyt.aty.self.offlineCourse;

import com.dalvator.lyt.http.BaseSub;

interface IOfflineCourseModel {

    void myCourse_ajaxGetCourseJoin_action(String id, BaseSub baseSub);

    void wxPay_ajaxJoinOfflineCourse_action(String id,String rel,String tel, BaseSub baseSub);

    void zfbPay_ajaxJoinOfflineCourse_action(String id,String rel,String tel, BaseSub baseSub);


}
