/*
 * Declares the network operations the presenter relies on, each reporting its result
 * asynchronously through the supplied BaseSub.
 */
package com.dalvator.lyt.aty.coursepay;

import com.dalvator.lyt.http.BaseSub;

interface ICoursePayModel {
    void index_ajaxGetCourseDetail_action(String id,BaseSub baseSub);
    void wxPay_ajaxBuyCourse_action(String cid,String realName,String tel,String sex,BaseSub baseSub);
    void zfbPay_ajaxBuyCourse_action(String cid,String realName,String tel,String sex,BaseSub baseSub);
}
