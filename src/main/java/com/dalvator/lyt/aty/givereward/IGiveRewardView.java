/*
 * Callbacks into the reward screen: the presenter delivers the course detail and the WeChat or
 * Alipay order to launch, and paySuc is called by the screen's own payment handlers once a payment
 * succeeds.
 */
package com.dalvator.lyt.aty.givereward;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxCourseAward_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxCourseAward_action;

interface IGiveRewardView extends IBaseView {
    void setSucData(Bean_index_ajaxGetCourseDetail_action data);
    void paySuc();
    void getZfbOrder(Bean_zfbPay_ajaxCourseAward_action data);

    void getWxOrder(Bean_wxPay_ajaxCourseAward_action data);

    
}
