/*
 * Shows a course's cover, title, price and expiry date from the serialized "bean" extra, and lets
 * the user pay for it with WeChat or Alipay. The radio group sets isWxPay, and the confirm button
 * asks CoursePayPresenter for a server-side order of that kind. The presenter hands the order back
 * through getWxOrder or getZfbOrder, which launch the matching payment SDK. A WeChat success
 * arrives as a local broadcast, and an Alipay result arrives as a message on mHandler. Both
 * success paths open PayFinishDialog, whose positive button returns RESULT_OK and closes the
 * screen.
 */
package com.dalvator.lyt.aty.coursepay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.AuthResult;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetailNew_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyCourse_action;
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

/**
 * desc:购买课程
 */
public class CoursePayAty extends BaseCompatAty<CoursePayAty, CoursePayPresenter> implements ICoursePayView {

    @BindView(R.id.course_cover_img)
    ImageView courseCoverImg;
    @BindView(R.id.course_name_tv)
    TextView courseNameTv;
    @BindView(R.id.course_price_tv)
    TextView coursePriceTv;
    @BindView(R.id.course_expireddate_tv)
    TextView courseExpiredTv;
    @BindView(R.id.radio_wx)
    RadioButton radioWx;
    @BindView(R.id.radio_zfb)
    RadioButton radioZfb;
    @BindView(R.id.radio_group_pay)
    MyRadioGroup radioGroupPay;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private View mView;
    private String id;
    /**
     * Defaults to true, so the WeChat order is requested unless the radio group has reported the
     * Alipay button as checked.
     */
    private boolean isWxPay = true;
    /**
     * Filled only by getDetailSuc; the initial display comes from beanNew instead.
     */
    Bean_index_ajaxGetCourseDetail_action bean;
    Bean_index_ajaxGetCourseDetailNew_action beanNew;
    /**
     * The receiver is registered with this manager in onCreate and removed in onDestroy, so it
     * only hears broadcasts while the activity exists.
     */
    private LocalBroadcastManager localBroadcastManager;
    private MyMsgReceiver myMsgReceiver;
    /**
     * Kept from initTopBar so that getDetailSuc can retitle the bar later.
     */
    CompatTopBar topbar;

    /**
     * 广播接收器
     */
    class MyMsgReceiver extends BroadcastReceiver {
        /**
         * Opens the finish dialog only when the intent's "payResult" extra is exactly "success";
         * any other value is ignored and no message is shown.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getStringExtra("payResult").equals("success")) {
                initDialog();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires tv_sure to onViewClicked; the binding looks views
        // up from the window's decor view, so the layout must already be attached.
        ButterKnife.bind(this);
        //动态注册广播接收器
        myMsgReceiver = new MyMsgReceiver();
        //注册广播
        IntentFilter intentFilter = new IntentFilter(BROADCAST_ACTION);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Listens on the app-local broadcast channel for BROADCAST_ACTION, which is how a WeChat
        // payment result is delivered back to this screen.
        localBroadcastManager.registerReceiver(myMsgReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same receiver instance created in onCreate; without this the manager
        // would keep a reference to a finished activity.
        localBroadcastManager.unregisterReceiver(myMsgReceiver);
    }

    @Override
    protected CoursePayPresenter createPresenter() {
        return new CoursePayPresenter(this);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected View setView(AutoLinearLayout ll) {
        // The inflated layout is handed to the base class through the returned view and also kept
        // in mView.
        mView = UiUtils.inflate(this, R.layout.aty_course_pay);
        return mView;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void initView() {
        // The course id is sent as cid in both the WeChat and the Alipay order requests.
        id = (String) getIntent().getExtras().get("id");

        // The caller must supply this serializable extra; every label filled below reads from it.
        beanNew = (Bean_index_ajaxGetCourseDetailNew_action) getIntent().getSerializableExtra("bean");


        ImageLoadMnanger.INSTANCE.loadImage(courseCoverImg, beanNew.getImgUrl());
        courseNameTv.setText(beanNew.getTitle());
        // Concatenating with an empty string turns the price value into display text.
        coursePriceTv.setText("" + beanNew.getBuyPrice());
        courseExpiredTv.setText("* 课程有效期至" + beanNew.getExpirationDate());

        // Maps the checked button id to the payment method; any other id leaves isWxPay unchanged.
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
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initTopBar(CompatTopBar topbar) {
        topbar.setVisibility(View.VISIBLE);
        this.topbar = topbar;
        topbar.setTitleText("购买课程");
    }


    /**
     * Reads the current user's real name, phone and sex from ConstantUtils and routes them, with
     * the course id, to the order request for the selected method.
     */
    @OnClick(R.id.tv_sure)
    public void onViewClicked() {

        if (isWxPay) {
            mPresenter.wxPay_ajaxBuyCourse_action(id, ConstantUtils.getBeanUserInfo().getRealName(), ConstantUtils.getBeanUserInfo().getTel(), ConstantUtils.getBeanUserInfo().getSex());
        } else {
            mPresenter.zfbPay_ajaxBuyCourse_action(id, ConstantUtils.getBeanUserInfo().getRealName(), ConstantUtils.getBeanUserInfo().getTel(), ConstantUtils.getBeanUserInfo().getSex());
        }
    }


    /**
     * Replaces the labels with fresh server data and renames both the title bar and the confirm
     * button by delivery mode: isOnline 0 gives "我要预约", and any other value gives "我要报名".
     */
    @Override
    public void getDetailSuc(Bean_index_ajaxGetCourseDetail_action bean) {
        this.bean = bean;
        String name = this.bean.getTitle();
        String price = "" + this.bean.getBuyPrice();

        if (this.bean.getIsOnline() == 0) {
            topbar.setTitleText("我要预约");
            tvSure.setText("我要预约");
        } else {
            topbar.setTitleText("我要报名");
            tvSure.setText("我要报名");
        }
        courseNameTv.setText(name);
        coursePriceTv.setText(bean.getBuyPrice() + "");
        courseExpiredTv.setText("* 课程有效期至" + bean.getExpirationDate());

    }

    @Override
    public void getWxOrder(Bean_wxPay_ajaxBuyCourse_action bean) {
        wxpay(bean);
    }

    /**
     * Recreated on every WeChat payment, using the app id carried in that order.
     */
    private IWXAPI api;

    /**
     * 调起微信支付
     */
    private void wxpay(Bean_wxPay_ajaxBuyCourse_action bean) {
        // Copies the server-signed order fields into the SDK request; the package value is a fixed
        // literal rather than a field of the order.
        api = WXAPIFactory.createWXAPI(this, bean.getAppId());
        PayReq request = new PayReq();
        request.appId = bean.getAppId();
        request.partnerId = bean.getMchId();
        request.prepayId = bean.getPrepayId();

        request.nonceStr = bean.getNonceStr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = bean.getPaySign();
        // Hands the request to the WeChat app; the outcome comes back later through the local
        // broadcast, not as a return value here.
        api.sendReq(request);

    }

    /**
     * 获取阿里支付订单信息
     */
    @Override
    public void getZfbOrder(Bean_zfbPay_ajaxBuyCourse_action bean) {

        // Converts the order into an Alipay call that runs off the UI thread.
        zfbpay(bean);

    }


    //调起支付宝支付
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created during construction on the UI thread, so messages sent from the payment thread are
     * handled on the main looper, where views and dialogs may be touched.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The result map from payV2 is wrapped in PayResult; only the status string
                // decides between the dialog and the failure toast.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        initDialog();
                    } else {
                        UiUtils.showToast("支付失败");
                    }
                    break;
                }
                // Authorization succeeds only when both the status and the result code match;
                // either mismatch shows the failure toast with whatever auth code was returned.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        UiUtils.showToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));

                    } else {
                        // 其他状态值则为授权失败
                        UiUtils.showToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * The order string is used exactly as the server returned it.
     */
    private void zfbpay(Bean_zfbPay_ajaxBuyCourse_action zfbBean) {
        final String orderInfo = zfbBean.getOrderString();   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CoursePayAty.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // instead of the UI thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtil.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posts the result map to mHandler under SDK_PAY_FLAG, moving result handling back
                // to the main thread.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调起支付
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for each payment attempt.
        payThread.start();
    }


    /**
     * 付款完成之后的对话框
     */
    private void initDialog() {
        // Reached from both the WeChat broadcast and the Alipay handler; a new dialog is built on
        // each call.
        final PayFinishDialog dialog = new PayFinishDialog(this);
        dialog.setOnClickTvListener(new PayFinishDialog.OnClickTvListener() {
            @Override
            public void onPositiveClick() {
                // Signals a completed purchase to the caller before closing this screen.
                setResult(RESULT_OK);
                finish();
            }
        }).show();
    }
}
