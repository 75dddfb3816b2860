/*
 * Network calls the reward presenter needs: course detail, a WeChat reward order and an Alipay
 * reward order, each reporting to the given BaseSub.
 */
package com.dalvator.lyt.aty.givereward;

import com.dalvator.lyt.http.BaseSub;

interface IGiveRewardModel {
    void index_ajaxGetCourseDetail_action(String id, BaseSub baseSub);

    void wxPay_ajaxCourseAward_action(String id,String money,BaseSub baseSub);

    void zfbPay_ajaxCourseAward_action(String id,String money,BaseSub baseSub);
}
