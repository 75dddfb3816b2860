/*
 * Runs the membership purchase screen. It titles itself from the intent's type extra and lets a
 * logged-in user pick WeChat or Alipay. It then asks the presenter to create an order and starts
 * the matching payment SDK. The created order's number is kept in orderNo and passed to the
 * presenter's result query once a payment reports success. Alipay's result is posted from a worker
 * thread to mHandler on the main thread, while getPayInfo reacts to a BeanPay event. A returned
 * result opens StudyGuideSucAty with the result bean.
 */
package com.dalvator.lyt.aty.studyguide;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.AuthResult;
import com.dalvator.lyt.bean.BeanPay;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyVip_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxGetBuyVipResult_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyVip_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxGetBuyVipResult_action;
import com.dalvator.lyt.bean.PayResult;
import com.dalvator.lyt.utils.SpannableStringUtils;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.MyRadioGroup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

import org.simple.eventbus.Subscriber;

public class StudyGuideAty extends BaseAty<StudyGuideAty, StudyGuidePresenter> implements IStudyGuideView {

    //标志是入学指引还是购买会员
    public static int STUDY_GUIDE = 0;
    /**
     * BUY_MEMBER and MEMBER_RENEW match the literals 1 and 2 that initView tests, and STUDY_GUIDE
     * 0 is also the default when the extra is missing.
     */
    public static int BUY_MEMBER = 1;
    public static int MEMBER_RENEW = 2;//会员续费
    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.widget_name)
    CompatEdittext widgetName;
    @BindView(R.id.widget_phone)
    CompatEdittext widgetPhone;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio_group)
    MyRadioGroup radioGroup;
    @BindView(R.id.radio_wx)
    RadioButton radioWx;
    @BindView(R.id.radio_zfb)
    RadioButton radioZfb;
    @BindView(R.id.radio_group_pay)
    MyRadioGroup radioGroupPay;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Root view returned to the base class from setView.
     */
    private View mView;
    /**
     * Replaced on every WeChat payment, keyed by that order's appId.
     */
    private IWXAPI api;
    /**
     * Null until getWxOrder or getZfbOrder runs; read by both success paths to query the order
     * result.
     */
    private String orderNo;
    /**
     * Read from the intent in initView; it only changes the title and hint text.
     */
    private int type; //获取当前界面操作的类型

    /**
     * Starts true, so WeChat is used unless the Alipay button has been checked.
     */
    private boolean isWxPay = true;
    /**
     * Message code that zfbpay's worker thread uses to hand the Alipay result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Built while the activity is constructed on the main thread, so the no-argument Handler is
     * tied to the main looper and handleMessage may touch views and the presenter.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UiUtils.showToast("支付成功,获取后台最新结果");
                        // The server's answer arrives in getOrderState, which opens the success
                        // screen.
                        mPresenter.wxPay_ajaxGetBuyVipResult_action(orderNo);//调用后台支付成功后查询是否成功
                    } else {
                        UiUtils.showToast("支付失败");
                    }
                    break;
                }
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
    };

    @Override
    protected StudyGuidePresenter createPresenter() {
        return new StudyGuidePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout relativeLoutLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_study_guide);
        return mView;
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, the study-guide mode; a value outside 0 to 2 keeps the
        // layout's own title and hint.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            topbar.setTitleText("入学指引");
            tvHint.setText("入学须知");
        } else if (type == 1) {
            topbar.setTitleText("购买会员");
            tvHint.setText("会员资格须知");
        } else if (type == 2) {
            topbar.setTitleText("会员续费");
            tvHint.setText("会员资格说明");
        }
        // Fixed display text ¥299元, with the font proportion 3 set right after appending 299;
        // nothing here sends this amount to the server.
        tvPrice.setText(SpannableStringUtils.getBuilder("")
                .append("¥").append("299").setFontProportion(3f)
                .append("元")
                .create());
        topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
        // Only the two pay-button ids change isWxPay; any other id leaves the previous choice in
        // place.
        radioGroupPay.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_wx://微信支付
                        isWxPay = true;
                        break;
                    case R.id.radio_zfb:
                        isWxPay = false;
                        break;
                }
            }
        });
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // A user who is not logged in is sent to LoginAty and no order is requested; nothing is
        // queued for after login.
        Types.LoginType lginType = BaseApplication.getInstance().getLoginType();
        if (lginType == Types.LoginType.LOGIN) {
            if (isWxPay) {//微信支付
                mPresenter.wxPay_ajaxBuyVip_action();
            } else {//支付宝支付
                mPresenter.zfbPay_ajaxBuyVip_action();
            }
        } else {
            toActivity(LoginAty.class);
        }

    }

    //获取微信订单
    @Override
    public void getWxOrder(Bean_wxPay_ajaxBuyVip_action vip_action) {
        // Stored before paying so that a later success can query this order's result.
        orderNo = vip_action.getOrderNo();
        wxpay(vip_action);
    }

    //进行微信支付
    private void wxpay(Bean_wxPay_ajaxBuyVip_action vip_action) {
        api = WXAPIFactory.createWXAPI(this, vip_action.getAppId());
        PayReq request = new PayReq();
        request.appId = vip_action.getAppId();
        request.partnerId = vip_action.getMchId();
        request.prepayId = vip_action.getPrepayId();
        request.nonceStr = vip_action.getNonceStr();
        request.timeStamp = vip_action.getTimestamp();
        // Fixed package value WeChat uses for app payments; every other field, including the
        // signature, is copied unchanged from the server's order.
        request.packageValue = "Sign=WXPay";
        request.sign = vip_action.getPaySign();
        // sendReq returns without the payment outcome; this class acts on it only when a BeanPay
        // event reaches getPayInfo.
        api.sendReq(request);
    }

    //获取支付宝订单
    @Override
    public void getZfbOrder(final Bean_zfbPay_ajaxBuyVip_action vip_action) {
        orderNo = vip_action.getOrderNo();
        zfbpay(vip_action);
    }

    //获取支付宝订单最新状态
    @Override
    public void getZfbOrderState(Bean_zfbPay_ajaxGetBuyVipResult_action result_action) {
        // Unlike getOrderState, this leaves the purchase screen open beneath the success screen.
        toActivity(new Intent(this, StudyGuideSucAty.class).putExtra("bean", result_action));
    }

    //支付宝支付方式
    private void zfbpay(final Bean_zfbPay_ajaxBuyVip_action zfbBean) {
        // payV2 blocks until Alipay finishes, so it runs on a new thread, and the result is handed
        // to mHandler instead of touching views here.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(StudyGuideAty.this);
                Map<String, String> result = alipay.payV2(zfbBean.getOrderString(), true);
                LogUtil.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscriber
    private void getPayInfo(BeanPay pay) {
        // Code 0 shows the success toast and queries the server with orderNo; -2 reports a cancel;
        // -1 and any other code report failure.
        switch (pay.getCode()) {
            case 0:
                UiUtils.showToast("支付成功,获取后台最新结果");
                mPresenter.wxPay_ajaxGetBuyVipResult_action(orderNo);//调用后台支付成功后查询是否成功
                break;
            case -1:
                UiUtils.showToast("支付失败");
                break;
            case -2:
                UiUtils.showToast("支付取消");
                break;
            default:
                UiUtils.showToast("支付失败");
                break;
        }
    }

    //获取最新的微信支付结果
    @Override
    public void getOrderState(Bean_wxPay_ajaxGetBuyVipResult_action result_action) {
        // Finishing after the start means that back from the success screen does not return to
        // this purchase form.
        toActivity(new Intent(this, StudyGuideSucAty.class).putExtra("bean", result_action));
        finishAty();
    }
}
