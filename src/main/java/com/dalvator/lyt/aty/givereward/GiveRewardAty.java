/*
 * Reward (打赏) screen for one course. It reads the course id from the launch extras, asks the
 * presenter for the course detail to show the author, and tracks the amount from five preset radio
 * buttons or a free-text field. Confirming opens a pay-way popup, and the presenter turns the
 * choice into a WeChat or Alipay order that comes back through getWxOrder or getZfbOrder. Alipay
 * results return to mHandler from a worker thread, and WeChat results arrive as a BeanPay event in
 * getPayInfo. Both success paths meet in paySuc, which sends an IM reward message and returns the
 * amount with result code 99.
 */
package com.dalvator.lyt.aty.givereward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.look.IMInstance;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.AuthResult;
import com.dalvator.lyt.bean.BeanPay;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxCourseAward_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxCourseAward_action;
import com.dalvator.lyt.bean.PayResult;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.ImUtil;
import com.dalvator.lyt.utils.SpannableStringUtils;
import com.dalvator.lyt.widget.CircleImageView;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.GoldPayWayPopup;
import com.dalvator.lyt.widget.MyRadioGroup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

import org.simple.eventbus.Subscriber;

public class GiveRewardAty extends BaseAty<GiveRewardAty, GiveRewardPresenter> implements IGiveRewardView {


    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio5)
    RadioButton radio5;
    @BindView(R.id.edit6)
    EditText edit6;
    @BindView(R.id.radio_group)
    MyRadioGroup radioGroup;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private View mView;

    private GoldPayWayPopup goldWithdrawWayPopup;
    private String price;
    private String name;
    private String type;
    private String id;
    Bean_index_ajaxGetCourseDetail_action bean;
    /**
     * Amount in yuan as a string, written by whichever of the radio group or the edit text changed
     * last, e.g. tapping radio3 gives "20", then typing 7.5 gives "7.5"; the presenter later
     * converts it to cents.
     */
    private String awardMoney;
    /**
     * Message codes for mHandler: zfbpay posts SDK_PAY_FLAG, and SDK_AUTH_FLAG selects the
     * authorization branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private IMInstance imInstance;
    private IWXAPI api;

    @Override
    protected GiveRewardPresenter createPresenter() {
        return new GiveRewardPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout main) {
        mView = UiUtils.inflate(mContext, R.layout.aty_give_reward);
        return mView;
    }

    @Override
    protected void initView() {
        topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with the course id; getExtras returns null when
        // there are none, and this line then throws.
        id = extras.getString("id");

        // The course detail comes back through setSucData, which fills the author header.
        mPresenter.index_ajaxGetCourseDetail_action(id);
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Each preset button maps to a fixed yuan amount (5, 10, 20, 50 or 100); any other
                // checked id leaves awardMoney unchanged.
                if (checkedId == R.id.radio1) {
                    awardMoney = 5 + "";
                } else if (checkedId == R.id.radio2) {
                    awardMoney = 10 + "";
                } else if (checkedId == R.id.radio3) {
                    awardMoney = 20 + "";
                } else if (checkedId == R.id.radio4) {
                    awardMoney = 50 + "";
                } else if (checkedId == R.id.radio5) {
                    awardMoney = 100 + "";
                }
            }
        });
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing replaces any radio choice; clearing the field leaves "", which
                // onViewClicked rejects.
                awardMoney = s.toString();
            }
        });

        // The IM singleton is kept for paySuc, which sends the reward message through it.
        imInstance = IMInstance.getInstance();

    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // The amount must be non-empty and must parse as a double: "abc" and "" both show the
        // choose-amount toast, while "12.5" passes on to the pay-way popup.
        if (!TextUtils.isEmpty(awardMoney)) {
            try {
                Double.valueOf(awardMoney);
            } catch (NumberFormatException e) {
                UiUtils.showToast("请先选择打赏金额");
                return;
            }
            showChooseDialog();
        } else {
            UiUtils.showToast("请先选择打赏金额");
        }
    }


    private void showChooseDialog() {
        // The first click only builds the popup and wires its listener, without calling
        // showDefault; later clicks reuse the same popup and call showDefault on it.
        if (goldWithdrawWayPopup == null) {
            goldWithdrawWayPopup = new GoldPayWayPopup(this, mView, R.layout.pop_gold_pay_way);
            goldWithdrawWayPopup.setTitle("选择支付方式");
            goldWithdrawWayPopup.setListener(new GoldPayWayPopup.GoldPayWayListener() {
                @Override
                public void clickBuy(boolean isWxPay) {
                    if (isWxPay) {
                        goldWithdrawWayPopup.dismiss();
                        // The id and the yuan string go to the presenter, which converts the
                        // amount to cents and requests a WeChat order.
                        mPresenter.wxPay_ajaxCourseAward_action(id,awardMoney);
                    } else {
                        goldWithdrawWayPopup.dismiss();
                        mPresenter.zfbPay_ajaxCourseAward_action(id,awardMoney);
                    }
                }
            });
        } else {
            goldWithdrawWayPopup.showDefault(mView);
        }

    }

    @Override
    public void setSucData(Bean_index_ajaxGetCourseDetail_action data) {
        bean = data;
        name = bean.getAuthor();
        topbar.setTitleText("打赏");
        ImageLoadMnanger.INSTANCE.loadImage(imgHead, bean.getAuthorImg());
        // Builds the label "讲师:" followed by a space and the author name.
        tvName.setText(SpannableStringUtils.getBuilder("")
                .append("讲师:").append(" " + name)
                .create());

    }

    @Override
    public void paySuc() {
        // Tells the course's IM channel about the reward, using the current user's avatar URL and
        // real name and the paid amount.
        imInstance.sendMsg(ImUtil.makeReward(ConstantUtils.getBeanUserInfo().getImgUrl(),ConstantUtils.getBeanUserInfo().getRealName(),awardMoney));
        Intent beansIntent = new Intent();
        beansIntent.putExtra("price", awardMoney);
        // Result code 99 with a "price" extra lets the caller read the amount that was paid.
        setResult(99, beansIntent);
        finishAty();
    }

    @Override
    public void getZfbOrder(Bean_zfbPay_ajaxCourseAward_action data) {
        zfbpay(data);
    }

    @Override
    public void getWxOrder(Bean_wxPay_ajaxCourseAward_action data) {
        wxpay(data);
    }

    /**
     * 拉起微信支付
     */
    private void wxpay(Bean_wxPay_ajaxCourseAward_action data) {
        // The API handle is created for each payment with the appId the server returned in the
        // order.
        api = WXAPIFactory.createWXAPI(GiveRewardAty.this, data.getAppId());
        PayReq request = new PayReq();
        request.appId = data.getAppId();
        request.partnerId = data.getMchId();
        request.prepayId = data.getPrepayId();
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimestamp();
        // WeChat app payment requires the fixed package value "Sign=WXPay"; every other field
        // comes from the server-signed order.
        request.packageValue = "Sign=WXPay";
        request.sign = data.getPaySign();
        // The payment outcome is not returned here; it arrives later as a BeanPay event handled by
        // getPayInfo.
        api.sendReq(request);
    }


    private void zfbpay(final Bean_zfbPay_ajaxCourseAward_action data) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is posted to mHandler to reach the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(GiveRewardAty.this);
                //支付宝返回客户端的数据
                Map<String, String> result = alipay.payV2(data.getOrderString(), true);
                LogUtil.i("msp", result.toString());
                //封装信息通过handler发送
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so
     * messages are handled there, where the toasts, paySuc and finish can run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only status "9000" counts as paid and calls paySuc; any other status shows
                    // the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        paySuc();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        UiUtils.showToast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Authorization succeeds only when the status is "9000" and the result code is
                    // "200"; the auth code is shown in the toast either way.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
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
    /**
     * Receives BeanPay events from the simple event bus: code 0 calls paySuc, -2 shows a cancel
     * toast, and -1 or any other code shows the failure toast.
     */
    @Subscriber
    private void getPayInfo(BeanPay pay) {
        switch (pay.getCode()) {
            case -2:
                UiUtils.showToast("支付取消");
                break;
            case -1:
                UiUtils.showToast("支付失败");
                break;
            case 0:
                paySuc();
                break;
            default:
                UiUtils.showToast("支付失败");
                break;
        }
    }
}
