/*
 * Turns each course-pay operation into an HTTP call through the shared HttpHelper service. Every
 * request prepends the stored login key, and the supplied BaseSub receives the parsed result or
 * the error.
 */
package com.dalvator.lyt.aty.coursepay;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class CoursePayModel implements ICoursePayModel {
    @Override
    public void index_ajaxGetCourseDetail_action(String id,BaseSub baseSub) {
        // The login key is read at call time, so a request always uses the key current at that
        // moment.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseDetail_action(ConstantUtils.getLoginKey(),id),baseSub);
    }

    @Override
    public void wxPay_ajaxBuyCourse_action(String cid,String realName,String tel,String sex,BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().wxPay_ajaxBuyCourse_action(ConstantUtils.getLoginKey(),cid,realName,tel,sex),baseSub);
    }

    @Override
    public void zfbPay_ajaxBuyCourse_action(String cid,String realName,String tel,String sex,BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().zfbPay_ajaxBuyCourse_action(ConstantUtils.getLoginKey(),cid,realName,tel,sex),baseSub);
    }
}
