/*
 * Sends the WeChat and Alipay question-award payment requests through the shared HttpHelper
 * service, with the stored login key and the caller's id and price. The response goes only to the
 * subscriber passed in.
 */
package com.dalvator.lyt.aty.web;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class WebModel implements IWebModel {


    @Override
    public void onWeChatPay(String id, String price, BaseSub subscriber) {

        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().wxPayQuestionAward(ConstantUtils.getLoginKey(),id,price)
                ,subscriber);

    }

    @Override
    public void onAliPay(String id, String price , BaseSub subscriber) {

         HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().aliPayQuestionAward(ConstantUtils.getLoginKey(),id,price),subscriber);

    }


}
