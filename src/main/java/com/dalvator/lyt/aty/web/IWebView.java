/*
 * Callbacks through which the web presenter hands a fetched WeChat or Alipay order back to the
 * screen so payment can start.
 */
package com.dalvator.lyt.aty.web;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxJoinOfflineCourse_action;

public interface IWebView extends IBaseView {


    void getWxOrder(Bean_wxPay_ajaxJoinOfflineCourse_action data);


    void getAliOrder(Bean_zfbPay_ajaxJoinOfflineCourse_action data);

}
