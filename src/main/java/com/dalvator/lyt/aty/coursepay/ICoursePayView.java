/*
 * Declares the callbacks the presenter uses to deliver course details and WeChat or Alipay orders
 * to the screen; CoursePayAty implements all three.
 */
package com.dalvator.lyt.aty.coursepay;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyCourse_action;

interface ICoursePayView extends IBaseView {
    void  getDetailSuc(Bean_index_ajaxGetCourseDetail_action bean_index_ajaxGetCourseDetail_action);
    void getWxOrder(Bean_wxPay_ajaxBuyCourse_action bean);
    void getZfbOrder(Bean_zfbPay_ajaxBuyCourse_action bean);
}
