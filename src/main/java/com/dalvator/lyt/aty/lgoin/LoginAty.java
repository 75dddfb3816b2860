/*
 * Drives the login screen, which logs in by phone number and SMS code, by WeChat authorization
 * through ShareSDK, or automatically after registration returns an account. Clicks go through
 * onViewClicked to LoginPresenter, and answers come back as sucLogin, sucThirdLogin or the failure
 * callbacks. Phone login first fetches user info through Frg4Pren before storing the session,
 * while third-party login stores it directly. Both then set the push alias, post a RefreshEvent
 * and finish in loginSuccess, and all three of those read the field bean, so it must be assigned
 * first.
 */
package com.dalvator.lyt.aty.lgoin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.fillinfo.FillInfoAty;
import com.dalvator.lyt.aty.register.RegisterAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanAccount;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLogin_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxIsOrganizationAdmin;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.fragment.coursedetail.Question1.CommonUtils;
import com.dalvator.lyt.fragment.self.Frg4Pren;
import com.dalvator.lyt.fragment.self.IFrg4View;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.LogUtil;
import com.dalvator.lyt.utils.PreferencesUtils;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatTopBar;
import com.mob.tools.utils.UIHandler;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMUser;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * PlatformActionListener receives the WeChat authorization results, and Handler.Callback lets them
 * be processed later in handleMessage.
 */
public class LoginAty extends BaseCompatAty<LoginAty, LoginPresenter> implements ILoginView, PlatformActionListener, Handler.Callback {

    private static final String TAG = LoginAty.class.getSimpleName();
    @BindView(R.id.widget_phone)
    CompatEdittext widgetPhone;
    @BindView(R.id.widget_code)
    CompatEdittext widgetCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Session bean read by initPush, notifyRefreshH5 and loginSuccess; it stays null until one of
     * the success paths assigns it.
     */
    Bean_login_ajaxLoginByThird_action bean;
    public static final String LOGIN_KEY = "loginKey";
    public static final int VIEW_TYPE_LOGOUT = 2;
    public static final int VIEW_TYPE_FROM_WEB = 1;
    public static final String COURSE_STRUCTURE = "courseStructure";
    private ProgressDialog mProgressDialog;

    /**
     * Gate for the get-code button: false while the countdown runs, and set back to true only when
     * recLen reaches zero.
     */
    private boolean isClickAble = true;
    /**
     * Countdown seconds, reset to 60 each time a code is requested.
     */
    private int recLen = 60;
    Handler timeHandler = new Handler();
    /**
     * The first run is posted with no delay, so the label shows 59 right after a tap, then 58 a
     * second later, and so on. At zero the label is restored and requests are re-enabled without
     * posting again.
     */
    Runnable timeRun = new Runnable() {//此异步任务 为计时操作
        @Override
        public void run() {
            recLen--;
            if (recLen == 0) {
                timeHandler.removeCallbacks(timeRun);
                tvGetCode.setText("获取验证码");//计时完毕时设置文本

                isClickAble = true;//计时完毕后 点击事件恢复可用
            } else {
                tvGetCode.setText(recLen + "秒后才能操作");
                timeHandler.postDelayed(timeRun, 1000);//每秒执行一次
            }
        }
    };
    private String userName;
    private String pwd;
    private View mView;

    /**
     * 打开登录
     *
     * @param context
     */
    public static void start(Context context, int type) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start this
        // screen. The type extra is read back in notifyRefreshH5.
        Intent intent = new Intent(context, LoginAty.class);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout root) {
        mView = UiUtils.inflate(this, R.layout.aty_login);
        return mView;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        widgetPhone.setNumberInput();
        widgetCode.setNumberInput();
        // Prefills the phone field with the name saved by the last successful phone login; see
        // setAccount in sucLogin.
        if (ConstantUtils.getAccount() != null) {
            widgetPhone.setText(ConstantUtils.getAccount().getName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers; the lookups are done by
        // LoginAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so timeRun does not touch tvGetCode after the activity is gone.
        timeHandler.removeCallbacks(timeRun);
        super.onDestroy();
    }

    @Override
    public void sucLogin(Bean_login_ajaxLogin_action t) {
        // The server reply alone does not finish phone login: user info is fetched with the new
        // login key first, and only getInfoSuc stores the session and leaves the screen. If that
        // fetch fails, the dialog is dismissed and the user stays here.
        new Frg4Pren(new IFrg4View() {
            @Override
            public void getInfoSuc(Bean_user_ajaxGetUserInfo_action bean) {
                ConstantUtils.setBeanUserInfo(bean);
                // Wraps the phone-login reply in the third-party bean type so both paths share one
                // stored login bean.
                ConstantUtils.setLoginBaen(new Bean_login_ajaxLoginByThird_action(1L, t.getLoginKey(), t.getUserId(), t.getUserSign(), t.getCourseStructure()));
                BaseApplication.LOGIN_KEY=t.getLoginKey();
                BaseApplication.COURSESTRUCTURE= t.getCourseStructure();
                // Reads the bean back from ConstantUtils so initPush, notifyRefreshH5 and
                // loginSuccess all see the stored copy.
                LoginAty.this.bean = ConstantUtils.getLoginBean();
                // Saves the phone and code captured at click time; initView uses the name to
                // prefill the phone field next time.
                ConstantUtils.setAccount(new BeanAccount(userName, pwd));
                // 执行登录后的操作
                initPush();
                notifyRefreshH5();
                mProgressDialog.dismiss();
                loginSuccess();
            }

            @Override
            public void getTeacherInfoSuc(Bean_user_ajaxAuthTeacher_action info_action) {

            }

            @Override
            public void getIsOrgAdminSuc(Bean_organization_ajaxIsOrganizationAdmin bean) {

            }

            @Override
            public void getInfoFailed() {
                mProgressDialog.dismiss();
            }

            @Override
            public void showError(String info) {
                Toast.makeText(LoginAty.this, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hindLoading() {

            }

            @Override
            public boolean isOpenNet() {
                return false;
            }

        }).user_ajaxGetUserInfo_action(t.getLoginKey());
    }

    private void initPush(){
        // Registers the user id as the push alias. The shared sequence counter is incremented
        // before the call, so each request carries a new number.
        String tag = bean.getUserId();
        TagAliasOperatorHelper. TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = tag;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),TagAliasOperatorHelper.sequence,tagAliasBean);
    }

    @Override
    public void sucThirdLogin(Bean_login_ajaxLoginByThird_action bean) {
        // Same session setup as phone login, but without the user-info fetch and without saving an
        // account.
        ConstantUtils.setLoginBaen(bean);
        BaseApplication.LOGIN_KEY=bean.getLoginKey();
        BaseApplication.COURSESTRUCTURE= bean.getCourseStructure();
        Log.d("fuck","第三方登录成功");
        this.bean = ConstantUtils.getLoginBean();
        initPush();
        notifyRefreshH5();
        mProgressDialog.dismiss();
        loginSuccess();
    }

    @Override
    public void loginFailed() {
        mProgressDialog.dismiss();
    }

    @Override
    public void failedThirdLogin() {
        mProgressDialog.dismiss();
    }

    /**
     * 刷新h5
     */
    private void notifyRefreshH5() {
        int type = getIntent().getIntExtra("type", -1);
        // Posts the new login key on the default EventBus so any subscriber can refresh with it.
        EventBus.getDefault().post(new RefreshEvent(bean.getLoginKey(), 0));
    }

    /**
     * 初始化IM
     */
    private void initIm() {
        // Logs the user into the IM SDK with the stored user id and signature. Success goes on to
        // loginSuccess; an error only shows its code and message.
        TIMUser user = new TIMUser();
        user.setIdentifier(bean.getUserId());
        user.setAccountType("ACCOUNT_TYPE_PLACEHOLDER");
        TIMManager.getInstance().login(1400049665, user, bean.getUserSign(), new TIMCallBack() {
                    @Override
                    public void onSuccess() {//登录成功
                        loginSuccess();
                    }

                    @Override
                    public void onError(int i, String s) {//登录错误
                        UiUtils.showToast("初始化IM失败login failed. code: " + i + " errmsg: " + s);
                    }
                });

    }

    @Override
    public void setSendCodeSuc() {
        UiUtils.showToast("验证码下发成功");
        resetSendCodeBtn();
    }

    @Override
    public void resetSendCodeBtn() {
        // Changes only the view's clickable flag. Whether a new code may be requested is decided
        // by isClickAble, which only timeRun sets back to true.
        tvGetCode.setClickable(true);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login, R.id.img_wechat, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Taps during the countdown are ignored without any message.
                if (isClickAble) {
                    if (TextUtils.isEmpty(widgetPhone.getEditStr())) {
                        UiUtils.showToast("手机号码不能为空");
                        return;
                    }else{
                        // Locks the button and starts the countdown as soon as the request is
                        // sent, without waiting for the reply.
                        isClickAble = false;
                        userName = widgetPhone.getEditStr();
                        mPresenter.login_ajaxGetPhoneCode_action(userName);
                        recLen=60;
                        timeHandler.post(timeRun);

                    }

                }
                break;
            case R.id.tv_login:
                // Both fields must be non-empty; the code entered here is passed as the password
                // to login_ajaxLogin_action.
                if (TextUtils.isEmpty(widgetPhone.getEditStr()) || TextUtils.isEmpty(widgetCode.getEditStr())) {
                    UiUtils.showToast("账号和验证码不能为空");
                    return;
                }
                userName = widgetPhone.getEditStr();
                pwd = widgetCode.getEditStr();
                // 隐藏键盘并登录
                CommonUtils.hideSoftInput(tvLogin.getContext(), tvLogin);
                sendLoginAction(userName, pwd);

                break;
            case R.id.img_wechat:
                // Any still-valid earlier authorization is removed first, so the user goes through
                // a fresh authorize. Results arrive in onComplete, onError or onCancel.
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                if (wechat.isAuthValid()){
                    wechat.removeAccount(true);
                }
                wechat.setPlatformActionListener(this);
                wechat.SSOSetting(true);
                wechat.authorize();
                wechat.showUser(null);
                // The dialog cannot be cancelled by the user (last argument false). It is
                // dismissed by handleMessage on error or cancel, or later by the third-party login
                // callbacks.
                mProgressDialog = ProgressDialog.show(this, "微信登录", "正在处理", true, false);
                break;
            case R.id.tv_register:
                // Started for result with REGISTER so onActivityResult can log in with the
                // returned account.
                startActivityForResult(new Intent(this, RegisterAty.class), REGISTER);
                break;
        }
    }

    /**
     * 发送登录的action
     * @param userName
     * @param pwd
     */
    private void sendLoginAction(String userName, String pwd) {
        // This dialog cannot be cancelled either; loginFailed or the success path dismisses it.
        mProgressDialog = ProgressDialog.show(this, "登录", "正在处理", true, false);
        mPresenter.login_ajaxLogin_action(userName, pwd);
    }


    /**
     * 注册成功返回后 自动登录
     */
    private static final int REGISTER = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "Performing onActivityResult in the loginAty");

        switch (requestCode) {
            case REGISTER: {
                // Only RESULT_OK is handled, and data must carry userName and password; if either
                // is empty, a toast is shown instead of logging in. Any other result code is
                // ignored.
                if (resultCode == RESULT_OK) {
                    String userName = data.getStringExtra("userName");
                    String password = data.getStringExtra("password");
                    if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                        Toast.makeText(this, "账号密码为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // Kept in the fields so that sucLogin saves the registered account once
                        // login succeeds.
                        this.userName = userName;
                        this.pwd = password;
                        sendLoginAction(userName, password);
                    }
                }
            }
        }

    }

    private static final int MSG_ACTION_CCALLBACK = 0;

    // 第三方授权成功
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The platform callbacks only package the result: arg1 of 1, 2 or 3 marks complete, error
        // or cancel. UIHandler then hands the message to handleMessage, where the UI work happens.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    // 授权错误
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    // 授权取消
    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Dispatches on arg1 only, because what is always MSG_ACTION_CCALLBACK here.
        switch (msg.arg1) {
            case 1: { // 成功
                UiUtils.showToast("授权登陆成功");
                Platform platform = (Platform) msg.obj;
                // openid and unionid are read from the platform's stored auth data and sent to the
                // server along with the nickname and avatar. The dialog stays up until
                // sucThirdLogin or failedThirdLogin.
                String openId = platform.getDb().get("openid");
                String unionId = platform.getDb().get("unionid");
                String name = platform.getDb().getUserName();
                String photo = platform.getDb().getUserIcon();
                mPresenter.login_ajaxLoginByThird_action(unionId, openId, photo, name);
            }
            break;
            case 2: {
                mProgressDialog.dismiss();
                UiUtils.showToast("授权登陆失败");

            }
            break;
            case 3: {
                mProgressDialog.dismiss();
                UiUtils.showToast("授权登陆取消");

            }
            break;
        }

        // Returns false, reporting the message as not consumed.
        return false;
    }

    /**
     * 登录成功打开页面
     */
    private void loginSuccess() {
        // Marks the app as logged in before leaving the screen.
        BaseApplication.getInstance().setLoginType(Types.LoginType.LOGIN);
        // When isFill is 1 the screen just closes; any other value opens FillInfoAty first. The
        // same outcome is saved as the isFill preference.
        if (bean.getIsFill() == 1) {
            PreferencesUtils.putBoolean(this, "isFill", true);
            finishAty();
        } else {
            PreferencesUtils.putBoolean(this, "isFill", false);
            toActivity(FillInfoAty.class);
            finishAty();
        }

    }

    @Override
    protected void initTopBar(CompatTopBar bar) {
        bar.setTitleText("登录");
        bar.setVisibility(View.VISIBLE);
    }
}
