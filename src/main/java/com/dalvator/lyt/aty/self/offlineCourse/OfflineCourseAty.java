/*
 * Offline-course sign-up screen with two payment routes. initView loads the course by the "id"
 * extra, and getDataSuc stores the bean and fills the views. Either payment button opens a pay-way
 * popup, and the choice made there has the presenter create a WeChat or an Alipay order.
 * getWxOrder hands that order to the WeChat app through a PayReq. getZfbOrder runs the Alipay
 * PayTask on a worker thread and reports back through mHandler. A WeChat outcome arrives as a
 * BeanPay event in getPayInfo, and success on either route opens OfflineCourseSucAty with the same
 * id.
 */
package com.dalvator.lyt.aty.self.offlineCourse;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.offlineCourseSuc.OfflineCourseSucAty;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.AuthResult;
import com.dalvator.lyt.bean.BeanPay;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseJoin_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.bean.PayResult;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.GoldPayWayPopup;
import com.dalvator.lyt.widget.NormalEdittext;
import com.dalvator.lyt.widget.NormalTv;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 报名线下课
 */
public class OfflineCourseAty extends BaseAty<OfflineCourseAty, OfflineCoursePresenter> implements IOfflineCourseView {

    /**
     * Created in wxpay from the app id carried in each WeChat order response.
     */
    private IWXAPI api;
    @BindView(R.id.topbar1)
    CompatTopBar topbar1;
    @BindView(R.id.img_video_btn)
    ImageView imgVideoBtn;
    @BindView(R.id.linear_video)
    AutoLinearLayout linearVideo;
    @BindView(R.id.relative_video)
    AutoRelativeLayout relativeVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.widget_name)
    NormalEdittext widgetName;
    @BindView(R.id.widget_phone)
    NormalEdittext widgetPhone;
    @BindView(R.id.widget_time)
    NormalTv widgetTime;
    @BindView(R.id.widget_city)
    NormalTv widgetCity;
    @BindView(R.id.widget_address)
    NormalTv widgetAddress;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    private View mView;
    /**
     * Pay-way popup shared by both buttons; it is built on the first click and reused after that.
     */
    private GoldPayWayPopup goldWithdrawWayPopup;
    /**
     * Course id from the launching Intent; it is used for loading, for both payment requests and
     * for the success screen.
     */
    private String id;
    /**
     * Last loaded course details; null until getDataSuc runs, and bindData reads it.
     */
    Bean_myCourse_ajaxGetCourseJoin_action bean;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Order number taken from the latest WeChat or Alipay order response.
     */
    private String orderNo;

    @Override
    protected OfflineCoursePresenter createPresenter() {
        return new OfflineCoursePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mContainer) {
        mView = UiUtils.inflate(this, R.layout.aty_offline_course);
        return mView;
    }

    @Override
    protected void initView() {
        // With no Intent, id stays null and the null id is still sent to the presenter.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        // The result arrives asynchronously in getDataSuc, which triggers bindData.
        mPresenter.myCourse_ajaxGetCourseJoin_action(id);
        //title返回事件
        topbar1.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });

    }

    /**
     * Must run only after bean is set. Name and phone are prefilled from the stored user profile,
     * not from the course bean.
     */
    private void bindData() {
        ImageLoadMnanger.INSTANCE.loadImage(img,bean.getImgUrl());
        tvVideoPrice.setText(bean.getTitle() + "\n" + "开播时间:" + bean.getTime());
        tvVideoPrice.setVisibility(View.VISIBLE);
        imgVideoBtn.setBackgroundResource(R.mipmap.start_enter3x);
        // The detail string is parsed with Html.fromHtml, so any markup in it is rendered rather
        // than shown as text.
        tvDetail.setText(Html.fromHtml(bean.getDetail()));
        tvTitle.setText(bean.getTitle());
        tvType.setText(bean.getType());
        tvName.setText(bean.getAuthor());
        tvPrice.setText("¥" + bean.getJoinPrice() + "");
        widgetTime.setText(bean.getTime());
        widgetName.setText(ConstantUtils.getBeanUserInfo().getRealName());
        widgetPhone.setText(ConstantUtils.getBeanUserInfo().getTel());
        widgetCity.setText(bean.getCity());
        widgetAddress.setText(bean.getAddr());
    }


    /**
     * Both ids run identical code. The first click creates the popup with its title and listener,
     * and later clicks call showDefault on the existing popup.
     */
    @OnClick({R.id.img_video_btn, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_video_btn:
                if (goldWithdrawWayPopup == null) {
                    goldWithdrawWayPopup = new GoldPayWayPopup(this, mView, R.layout.pop_gold_pay_way);
                    goldWithdrawWayPopup.setTitle("选择支付方式");
                    goldWithdrawWayPopup.setListener(new GoldPayWayPopup.GoldPayWayListener() {
                        @Override
                        public void clickBuy(boolean b) {
                            // A value of true from the popup selects WeChat and false selects
                            // Alipay. Both calls send the course id with the stored profile's real
                            // name and phone.
                            if (b) {
                                //微信支付
                                mPresenter.wxPay_ajaxJoinOfflineCourse_action(id,
                                        ConstantUtils.getBeanUserInfo().getRealName(),
                                        ConstantUtils.getBeanUserInfo().getTel());
                            } else {
                                //支付宝支付
                                mPresenter.zfbPay_ajaxJoinOfflineCourse_action(id,
                                        ConstantUtils.getBeanUserInfo().getRealName(),
                                        ConstantUtils.getBeanUserInfo().getTel());
                            }
                        }
                    });
                } else {
                    goldWithdrawWayPopup.showDefault(mView);
                }
                break;
            case R.id.tv_login:
                if (goldWithdrawWayPopup == null) {
                    goldWithdrawWayPopup = new GoldPayWayPopup(this, mView, R.layout.pop_gold_pay_way);
                    goldWithdrawWayPopup.setTitle("选择支付方式");
                    goldWithdrawWayPopup.setListener(new GoldPayWayPopup.GoldPayWayListener() {
                        @Override
                        public void clickBuy(boolean b) {

                            // Same choice as the pay image branch: true leads to the WeChat order
                            // request and false to the Alipay one.
                            if (b) {
                                //微信支付
                                mPresenter.wxPay_ajaxJoinOfflineCourse_action(id,
                                        ConstantUtils.getBeanUserInfo().getRealName(),
                                        ConstantUtils.getBeanUserInfo().getTel());
                            } else {
                                //支付宝支付
                                mPresenter.zfbPay_ajaxJoinOfflineCourse_action(id,
                                        ConstantUtils.getBeanUserInfo().getRealName(),
                                        ConstantUtils.getBeanUserInfo().getTel());
                            }
                        }
                    });
                } else {
                    goldWithdrawWayPopup.showDefault(mView);
                }
                break;
        }
    }

    @Override
    public void getDataSuc(Bean_myCourse_ajaxGetCourseJoin_action bean) {
        this.bean = bean;
        bindData();
    }

    @Override
    public void getWxOrder(Bean_wxPay_ajaxJoinOfflineCourse_action bean) {
        // The order number is stored before control passes to the WeChat app.
        orderNo =bean.getOrderNo();
        wxpay(bean);
    }

    /**
     * Copies the server-prepared order fields, including its signature, into a PayReq and sends it
     * to the WeChat app.
     */
    private void wxpay(Bean_wxPay_ajaxJoinOfflineCourse_action bean) {

            api = WXAPIFactory.createWXAPI(this, bean.getAppId());
            PayReq request = new PayReq();
        request.appId =bean.getAppId();
        request.partnerId =bean.getMchId();
        request.prepayId =bean.getPrepayId();
        request.nonceStr =bean.getNonceStr();
        request.timeStamp =bean.getTimestamp();
        // The fixed package value that WeChat app payment expects; the signature itself comes from
        // the server response.
        request.packageValue ="Sign=WXPay";
        request.sign =bean.getPaySign();
            // sendReq only hands the request over, and the payment outcome is not returned by this
            // call.
            api.sendReq(request);

    }
    @Override
    public void getZfbOrder(Bean_zfbPay_ajaxJoinOfflineCourse_action bean) {
        orderNo =bean.getOrderNo();
        zfbpay(bean);
    }
    /**
     * Receives BeanPay events posted on the simple EventBus. Code 0 counts as success and -2 as
     * cancel; any other code, for example -1, shows the failure toast.
     */
    @Subscriber
    private void getPayInfo(BeanPay pay){
        switch (pay.getCode()){
            case 0:
                UiUtils.showToast("支付成功,获取后台最新结果");
                // On success this screen is finished and the success screen is started with the
                // same course id.
                finishAty();
                toActivity(new Intent(OfflineCourseAty.this, OfflineCourseSucAty.class).putExtra("id", id));
                break;
            case -2:
                UiUtils.showToast("支付取消");
                break;
                default:
              UiUtils.showToast("支付失败");
        }

    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map comes
     * back as a Message whose what is SDK_PAY_FLAG.
     */
    private void zfbpay(Bean_zfbPay_ajaxJoinOfflineCourse_action bean) {
        final Bean_zfbPay_ajaxJoinOfflineCourse_action zfbBean = bean;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OfflineCourseAty.this);
                // The true argument asks the Alipay SDK to show its own loading indicator while it
                // works.
                Map<String, String> result = alipay.payV2(zfbBean.getOrderString(), true);
                LogUtil.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to mHandler moves result handling off the worker thread onto the thread
                // that owns the handler.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // PayResult wraps the raw map that the Alipay SDK returned from payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UiUtils.showToast("支付成功,获取后台最新结果");
                        // Only a resultStatus of exactly "9000" reaches this line, and any other
                        // value shows the failure toast instead.
                        toActivity(new Intent(OfflineCourseAty.this, OfflineCourseSucAty.class).putExtra("id", id));
                    } else {
                        UiUtils.showToast("支付失败");
                    }


                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        UiUtils.showToast("授权成功\n" + String
                                .format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        UiUtils.showToast("授权失败" + String
                                .format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }

    };
}
