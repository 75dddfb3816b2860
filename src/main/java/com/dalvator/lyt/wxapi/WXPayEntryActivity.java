/*
 * Receives the WeChat SDK's payment callback, reports the result code and closes. onCreate and
 * onNewIntent pass the incoming intent to the IWXAPI, which calls onResp; for a pay response it
 * posts a BeanPay carrying errCode on EventBus and sends a local broadcast with a payResult text.
 */
package com.dalvator.lyt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.bean.BeanPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信支付结果回调：把结果转给等待的支付页（BeanPay 事件，以及带 payResult 的本地广播），然后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    //微信开放平台的 APPID，与后台下单时返回的 appId 相同
    public static final String APP_ID = "wx5d1c0a7e3b9f2468";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the one that created
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    // errCode：0 成功，-1 失败，-2 取消
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            BeanPay pay = new BeanPay();
            pay.setCode(resp.errCode);
            EventBus.getDefault().post(pay);

            Intent intent = new Intent(BaseCompatAty.BROADCAST_ACTION);
            // Codes map as 0 to success, -2 to cancel, and -1 or any other code to fail.
            intent.putExtra("payResult", resp.errCode == 0 ? "success" : resp.errCode == -2 ? "cancel" : "fail");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        // Finishes after every response, pay or not; the activity sets no layout of its own.
        finish();
    }
}
