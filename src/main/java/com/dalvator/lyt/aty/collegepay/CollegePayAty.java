/*
 * Runs the checkout screen for buying a college. It shows the cover, name, price and expiry from
 * intent extras, lets the user pick WeChat Pay or Alipay, and on confirm asks CollegePayPresenter
 * for a server-built order. The presenter calls back a get…Order method, which either sends a
 * WeChat PayReq or runs Alipay's payV2 on a worker thread whose result returns through mHandler.
 * The isOrg extra chooses between a per-course purchase with the user's details and an
 * organisation purchase with a college count and total fee. A local broadcast receiver, live
 * between onCreate and onDestroy, also opens the finish dialog on a success message.
 */
package com.dalvator.lyt.aty.collegepay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.AuthResult;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetailNew_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyCourseCollege_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyOrgCollege;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyCourseCollege_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyOrgCollege_action;
import com.dalvator.lyt.bean.PayResult;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.MyRadioGroup;
import com.dalvator.lyt.widget.PayFinishDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

public class CollegePayAty extends BaseCompatAty<CollegePayAty, CollegePayPresenter> implements ICollegePayView {
    private View mView;
    @BindView(R.id.college_cover_img)
    ImageView collegeCoverImg;
    @BindView(R.id.radio_group_pay)
    MyRadioGroup radioGroupPay;
    @BindView(R.id.college_name_tv)
    TextView collegeNameTv;
    @BindView(R.id.college_price_tv)
    TextView collegePriceTv;
    @BindView(R.id.expireddate_tv)
    TextView expiredDateTv;

    /**
     * WeChat Pay is the default until the Alipay radio button is checked. onViewClicked reads this
     * flag to choose which presenter call to make.
     */
    private boolean isWxPay = true;

    private LocalBroadcastManager localBroadcastManager;// 本地广播管理器
    private MyMsgReceiver myMsgReceiver;// 支付结果广播接收器
    /**
     * Recreated for each WeChat order, using the app id returned by the server.
     */
    private IWXAPI api;
    /**
     * Message code that tags Alipay pay results posted to mHandler. SDK_AUTH_FLAG tags
     * authorisation results.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private String id;

    /**
     * Organisation-purchase values, read from the extras only when isOrg is "yes". For a course
     * purchase they stay 0 and are not sent.
     */
    private int collegeCountValue = 0;
    private int curOrgCollegeTotalFee = 0;
    /**
     * Holds the "isOrg" extra as received. "yes" means an organisation purchase. Any other value,
     * including a missing extra (null), follows the course-purchase path in onViewClicked.
     */
    private String isOrg = "";

    /**
     * College details passed as the serializable "bean" extra. initView reads its image and name
     * for both purchase kinds.
     */
    Bean_college_ajaxGetCollegeDetailNew_action collegeBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered here and removed in onDestroy, so it only gets broadcasts
        // while this activity exists.
        myMsgReceiver = new MyMsgReceiver();
        IntentFilter intentFilter = new IntentFilter(BROADCAST_ACTION);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(myMsgReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(myMsgReceiver);
    }

    @Override
    protected void initTopBar(CompatTopBar cpb_topbar) {
        cpb_topbar.setVisibility(View.VISIBLE);
        cpb_topbar.setTitleText("购买学院");
    }

    @Override
    protected CollegePayPresenter createPresenter() {
        return new CollegePayPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout container) {
        mView = UiUtils.inflate(this, R.layout.aty_college_pay);
        return mView;
    }

    @Override
    protected void initView() {
        Intent mIntent = getIntent();
        isOrg = mIntent.getStringExtra("isOrg");
        collegeBean = (Bean_college_ajaxGetCollegeDetailNew_action) getIntent().getSerializableExtra("bean");
        id = getIntent().getStringExtra("id");

        ImageLoadMnanger.INSTANCE.loadImage(collegeCoverImg, collegeBean.getImgUrl());
        collegeNameTv.setText(collegeBean.getCollegeName());
        // For a course purchase, the price is "¥" plus the bean's fee, so a fee of 199 shows ¥199,
        // and the expiry comes from the bean. For an organisation purchase, the shown price is the
        // preformatted showOrgCollegeTotalFee string, the integer total fee is kept separately for
        // the order request, and the expiry text is fixed at one year. Any other isOrg value
        // leaves both texts as the layout set them.
        if (TextUtils.equals(isOrg, "no")) {
            collegePriceTv.setText("¥" + collegeBean.getCollegeFee());
            expiredDateTv.setText("* 课程有效期至" + collegeBean.getExpirationDate());
        } else if (TextUtils.equals(isOrg, "yes")) {
            collegeCountValue = mIntent.getIntExtra("collegeCount", 0);
            curOrgCollegeTotalFee = mIntent.getIntExtra("curOrgCollegeTotalFee", 0);
            String showOrgCollegeTotalFee = mIntent.getStringExtra("showOrgCollegeTotalFee");
            collegePriceTv.setText(showOrgCollegeTotalFee);
            expiredDateTv.setText("* 有效期1年");
        }
        // Only the two pay radio ids change isWxPay. Any other checked id leaves the last choice
        // in place.
        radioGroupPay.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_wx:
                        isWxPay = true;
                        break;
                    case R.id.radio_zfb:
                        isWxPay = false;
                        break;
                }
            }
        });
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }


    /**
     * Opens the finish dialog when a broadcast carries payResult "success". Other values are
     * ignored.
     */
    class MyMsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getStringExtra("payResult").equals("success")) {
                    initDialog();
                }
            }

        }
    }

    /**
     * There are four paths. Organisation purchases send the org id, college count and total fee.
     * Course purchases send the course id plus the logged-in user's real name, phone and sex from
     * ConstantUtils. isWxPay then picks the WeChat or the Alipay request.
     */
    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        if (TextUtils.equals(isOrg, "yes")) {
            if (isWxPay) {
                mPresenter.wxPay_ajaxBuyOrgCollege_action(id, collegeCountValue, curOrgCollegeTotalFee);
            } else {
                mPresenter.zfbPay_ajaxBuyOrgCollege_action(id, collegeCountValue, curOrgCollegeTotalFee);
            }


        } else {
            if (isWxPay) {
                mPresenter.wxPay_ajaxBuyCourseCollege_action(id, ConstantUtils.getBeanUserInfo().getRealName(), ConstantUtils.getBeanUserInfo().getTel(), ConstantUtils.getBeanUserInfo().getSex());
            } else {
                mPresenter.zfbPay_ajaxBuyCourseCollege_action(id, ConstantUtils.getBeanUserInfo().getRealName(), ConstantUtils.getBeanUserInfo().getTel(), ConstantUtils.getBeanUserInfo().getSex());
            }
        }
    }


    /**
     * Presenter callback for a course Alipay order. The server-built order string goes straight to
     * the SDK unchanged.
     */
    @Override
    public void getCollegeZfbOrder(Bean_zfbPay_ajaxBuyCourseCollege_action collegeAction) {
        String orderString = collegeAction.getOrderString();
        zfbpay(orderString);
    }

    /**
     * The WeChat callbacks hand the order bean to the PayReq builder for its purchase kind.
     */
    @Override
    public void getCollegeWxOrder(Bean_wxPay_ajaxBuyCourseCollege_action collegeAction) {

        wxpay(collegeAction);
    }

    @Override
    public void getOrgCollegeZfbOrder(Bean_zfbPay_ajaxBuyOrgCollege_action collegeAction) {
        String orderString = collegeAction.getOrderString();
        zfbpay(orderString);
    }

    @Override
    public void getOrdCollegeWxOrder(Bean_wxPay_ajaxBuyOrgCollege orgCollege) {
        orgCollegewxpay(orgCollege);
    }

    /**
     * Copies the server's prepay fields into a PayReq. The package value is the fixed "Sign=WXPay"
     * and the signature is the server's paySign, so nothing is signed on the device. sendReq only
     * hands the request to WeChat, and the outcome does not come back through this method.
     */
    private void wxpay(Bean_wxPay_ajaxBuyCourseCollege_action collegeAction) {
        api = WXAPIFactory.createWXAPI(this, collegeAction.getAppId());
        PayReq req = new PayReq();
        req.appId = collegeAction.getAppId();
        req.partnerId = collegeAction.getMchId();
        req.prepayId = collegeAction.getPrepayId();
        req.nonceStr = collegeAction.getNonceStr();
        req.timeStamp = collegeAction.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = collegeAction.getPaySign();
        api.sendReq(req);

    }

    /**
     * Follows the same steps as wxpay, but for the organisation order bean. Keep the two field
     * mappings matched when either one changes.
     */
    private void orgCollegewxpay(Bean_wxPay_ajaxBuyOrgCollege orgCollege) {
        api = WXAPIFactory.createWXAPI(this, orgCollege.getAppId());
        PayReq req = new PayReq();
        req.appId = orgCollege.getAppId();
        req.partnerId = orgCollege.getMchId();
        req.prepayId = orgCollege.getPrepayId();
        req.nonceStr = orgCollege.getNonceStr();
        req.timeStamp = orgCollege.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = orgCollege.getPaySign();
        api.sendReq(req);
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * posted to mHandler because the toast and the dialog must be shown on the main thread.
     */
    private void zfbpay(String string) {
        final String orderInfo = string;   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CollegePayAty.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtil.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it uses
     * the main looper and handleMessage runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Any status other than 9000, including a missing one, shows the failure toast.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        initDialog();
                    } else {
                        UiUtils.showToast("支付失败");
                    }
                    break;
                }
                // Authorisation results show the auth code in a toast on both success and failure.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        UiUtils.showToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        UiUtils.showToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };




    /**
     * Each call builds a new PayFinishDialog, and its positive button finishes this activity.
     */
    private void initDialog() {
        PayFinishDialog dialog = new PayFinishDialog(this);
        dialog.setOnClickTvListener(new PayFinishDialog.OnClickTvListener() {
            @Override
            public void onPositiveClick() {
                finish();
            }
        });
        dialog.show();
    }
}
