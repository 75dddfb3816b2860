/*
 * Payment requests, each reporting its result to the subscriber it is given.
 */
package com.dalvator.lyt.aty.web;

import com.dalvator.lyt.http.BaseSub;

interface IWebModel {

    void onWeChatPay(String id, String price, BaseSub subscriber);
    void onAliPay(String id, String price ,BaseSub subscriber);

}
