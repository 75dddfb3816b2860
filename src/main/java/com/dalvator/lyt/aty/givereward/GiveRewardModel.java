/*
 * Network model for the reward screen. Each method builds a call on HttpHelper's service, passing
 * the stored login key first and then the course id and, for payments, the amount. It hands that
 * call with the caller's subscriber to getRequest.
 */
package com.dalvator.lyt.aty.givereward;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class GiveRewardModel implements IGiveRewardModel {

    @Override
    public void index_ajaxGetCourseDetail_action(String id, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseDetail_action
                (ConstantUtils.getLoginKey(), id), baseSub);
    }

    @Override
    public void wxPay_ajaxCourseAward_action(String id,String money,BaseSub baseSub) {
        // The money string arrives here already converted to whole cents by the presenter, e.g.
        // "2000" for 20 yuan.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().wxPay_ajaxCourseAward_action
                (ConstantUtils.getLoginKey(), id,money), baseSub);
    }

    @Override
    public void zfbPay_ajaxCourseAward_action(String id,String money,BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().zfbPay_ajaxCourseAward_action
                (ConstantUtils.getLoginKey(), id,money), baseSub);
    }

}
