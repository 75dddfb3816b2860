/*
 * Runs the broadcaster's side of a live stream. Once camera, Wi-Fi-change and audio permissions
 * are held, it asks the presenter for play data for partId. setLiveSuc then starts RTMP pushing
 * with a camera preview, logs into Tencent IM and creates an AV chatroom whose id goes back
 * through the presenter. Incoming BeanMessage events feed a chat list and a stack of gift rows,
 * which share state through view tags, a pool of detached rows and a 3-second clearing timer.
 * Closing needs confirmation, and both outcomes of the end request finish the activity.
 */
package com.dalvator.lyt.aty.live;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.look.MessageAdapter;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanGiftItem;
import com.dalvator.lyt.bean.BeanMessage;
import com.dalvator.lyt.bean.Bean_live_ajaxPlayLive_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.listener.SoftKeyBoardListener;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.DisplayUtil;
import com.dalvator.lyt.utils.SpannableStringUtils;
import com.dalvator.lyt.widget.CircleImageView;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.CustomRoundView;
import com.dalvator.lyt.widget.MagicTextView;
import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMUser;
import com.tencent.TIMValueCallBack;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

public class LiveAty extends BaseCompatAty<LiveAty, LivePresenter> implements ILiveView, EasyPermissions.PermissionCallbacks {

    /**
     * Read from the "partId" intent extra in initData, and null if the extra is absent; each
     * presenter call made here passes it.
     */
    public String partId;

    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_force_camera)
    ImageView imgForceCamera;
    @BindView(R.id.lvmessage)
    ListView lvmessage;
    @BindView(R.id.llgiftcontent)
    AutoLinearLayout llgiftcontent;

    /**
     * Created once in initData with a default config; setLiveSuc starts it, onStop and onResume
     * pause and resume it, and stopRtmpPublish tears it down.
     */
    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;

    /**
     * Play data from the last setLiveSuc; it supplies the RTMP url, the live code and the title
     * shown in the header.
     */
    Bean_live_ajaxPlayLive_action bean;
    /**
     * First taken from ConstantUtils in initView and later replaced by getInfoSuc; its real name
     * and image url fill the header and avatar.
     */
    Bean_user_ajaxGetUserInfo_action mInfoBean;
    private Timer mTimer;
    private View mView;
    private MessageAdapter messageAdapter;
    /**
     * liveCode comes from the play bean and is used as the IM chatroom name; groupId keeps the id
     * the IM service returns for that room.
     */
    private String liveCode,groupId;

    @Override
    protected LivePresenter createPresenter() {
        return new LivePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout parent) {
        mView = UiUtils.inflate(this, R.layout.aty_live);
        return mView;
    }

    @Override
    protected void initView() {
        initData();
        initAnimation();
        softKeyboardListnenr();
        initAdapter();
        initTimer();
        mInfoBean = ConstantUtils.getBeanUserInfo();
        ImageLoadMnanger.INSTANCE.loadImage(imgHead, mInfoBean.getImgUrl());
        initPermission();
    }

    /**
     * Request code handed to EasyPermissions so that its callbacks can be matched to this request.
     */
    private static final int RC_CAMERA_AND_WIFI = 9;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * hasPermissions returns true only when all three are granted, and only then is the prompt
     * skipped.
     */
    String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.RECORD_AUDIO};
    private void initPermission() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            firstGetData();
        } else {
            EasyPermissions.requestPermissions(this, "发起直播需要照相和录音权限，请允许", RC_CAMERA_AND_WIFI, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        firstGetData();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    private void initTimer() {
        mTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
            }
        };
        mTimer.schedule(mTimerTask, 10 * 1000);
    }

    private void initAdapter() {
        // The adapter is built over messageData itself, so addMessageToUi only has to append to
        // that list and notify.
        messageAdapter = new MessageAdapter(this, messageData);
        lvmessage.setAdapter(messageAdapter);
        lvmessage.setSelection(messageData.size());

    }

    /**
     * While the soft keyboard is open, the chat list shrinks to 100 and the gift stack is capped;
     * when it closes, the list returns to 150 and the stack to wrap-content.
     */
    private void softKeyboardListnenr() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                dynamicChangeListviewH(100);
                dynamicChangeGiftParentH(true);
            }

            @Override
            public void keyBoardHide(int height) {
                dynamicChangeListviewH(150);
                dynamicChangeGiftParentH(false);
            }
        });
    }

    /**
     * h goes through DisplayUtil.dip2px before it becomes the layout height in pixels.
     */
    private void dynamicChangeListviewH(int h) {
        LayoutParams params = lvmessage.getLayoutParams();
        params.height = DisplayUtil.dip2px(this, h);
        lvmessage.setLayoutParams(params);
    }

    /**
     * With the keyboard shown, the stack is fixed at five times the measured height of its first
     * row (a 60px row gives 300px). With no rows it is left unchanged. Hiding the keyboard
     * restores wrap-content.
     */
    private void dynamicChangeGiftParentH(boolean isShow) {
        if (isShow) {
            if (llgiftcontent.getChildCount() != 0) {
                LayoutParams params1 = llgiftcontent.getLayoutParams();
                params1.height = llgiftcontent.getChildAt(0).getHeight() * 5;
                llgiftcontent.setLayoutParams(params1);
            }
        } else {
            LayoutParams params1 = llgiftcontent.getLayoutParams();
            params1.height = LayoutParams.WRAP_CONTENT;
            llgiftcontent.setLayoutParams(params1);
        }
    }

    /**
     * Single entry for the play request; it is reached only from the granted-permission paths.
     */
    private void firstGetData() {
        mPresenter.live_ajaxPlayLive_action(partId);
    }

    /**
     * setLiveSuc and the lifecycle methods rely on mLivePusher created here, so this must run
     * before any of them.
     */
    private void initData() {
        partId = getIntent().getStringExtra("partId");
        LogUtil.d("liteavsdk", "liteav sdk version is : " + TXLiveBase.getSDKVersionStr());
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        mLivePusher.setConfig(mLivePushConfig);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initTopBar(CompatTopBar compatTopBar) {

    }

    @Override
    public void setLiveSuc(Bean_live_ajaxPlayLive_action bean) {  //获取直播地址成功
        this.bean = bean;
        mLivePusher.startPusher(this.bean.getRtmpUrl());
        mLivePusher.startCameraPreview(videoView);
        liveCode = this.bean.getLiveCode();
        initIM();
        tvName.setText(SpannableStringUtils.getBuilder("").append(this.bean.getTitle() + "\n")
                .append(mInfoBean.getRealName()).setFontXProportion(0.8f).create());

    }
    private String tag = "LiveTag";
    /**
     * App id passed to TIMManager.login together with the account type set on the user.
     */
    private static final int IM_SDK_APP_ID = 1400000000;
    /**
     * Logs the current user into Tencent IM with the user id and signature from the stored login
     * bean. The chatroom is created only on success. On failure a toast shows the code and
     * message, and no room is created.
     */
    private void initIM() {
        Bean_login_ajaxLoginByThird_action loginBean = ConstantUtils.getLoginBean();
        TIMUser user = new TIMUser();
        user.setIdentifier(loginBean.getUserId());
        user.setAccountType("19060"); //必填
        TIMManager.getInstance().login(IM_SDK_APP_ID, user, loginBean.getUserSign(), new TIMCallBack() {
            @Override
            public void onSuccess() {
                createIMGroup();
            }

            @Override
            public void onError(int code, String desc) {
                UiUtils.showToast("初始化IM失败login failed." + " code: " + code + " errmsg: " + desc);
            }
        });
    }

    /**
     * Creates an AV chatroom named by liveCode. On success the returned id is kept in groupId and
     * sent with partId to the presenter. On failure only a log entry and a toast follow.
     */
    private void createIMGroup() {
        TIMGroupManager.getInstance().createAVChatroomGroup(liveCode, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                Log.d(tag, "create av group failed. code: " + code + " errmsg: " + desc);
                Toast.makeText(LiveAty.this, "申请直播房间失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(final String produceGroupId) {
                Log.d(tag, "create av group succ, groupId:" + produceGroupId);
                groupId = produceGroupId;
                //通知服务器groupid
                mPresenter.live_ajaxCreateLiveRoom(partId,produceGroupId);
            }
        });

    }

    @Override
    public void getInfoSuc(Bean_user_ajaxGetUserInfo_action bean) {
        mInfoBean = bean;
        tvName.setText(SpannableStringUtils.getBuilder("").append(mInfoBean.getRealName() + "\n")
                .append(mInfoBean.getRealName()).setFontXProportion(0.8f).create());
        ImageLoadMnanger.INSTANCE.loadImage(imgHead, mInfoBean.getImgUrl());
    }

    @Override
    public void createLiveRoomSuccess() {
        Toast.makeText(this, "直播房间号创建成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void createLiveRoomFailed() {
        Toast.makeText(this, "直播房间号创建失败", Toast.LENGTH_SHORT).show();
        stopRtmpPublish();
    }

    @Override
    public void closeSuc() {
        finishAty();
    }

    @Override
    public void closeFail() {
        finishAty();
    }

    @OnClick({R.id.img_close, R.id.img_force_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("确定关闭当前直播？")
                        .positiveText(R.string.sure)
                        .negativeText(R.string.cancle)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (which == DialogAction.POSITIVE){
                                    mPresenter.live_ajaxEndLive_action(partId);
                                }else if (which== DialogAction.NEGATIVE){
                                }
                            }
                        })
                        .show();
                break;
            case R.id.img_force_camera:
                mLivePusher.switchCamera();
                break;
        }
    }

    @Subscriber
    public void getMsg(BeanMessage msgBean) {
        switch (msgBean.getType()) {
            case "HQLYTshowRequestList":
                addMessageToUi(msgBean);
                break;
            case "HQLYTAwardGoldBean":
                BeanGiftItem giftItem = new BeanGiftItem();
                giftItem.setType(1);
                giftItem.setName(msgBean.getName());
                giftItem.setPrice(msgBean.getPrice());
                giftItem.setIcon(msgBean.getIcon());
                showGift(giftItem);
                msgBean.setFrom(1);
                addMessageToUi(msgBean);
                break;
            case "HQLYTenterLive":
                msgBean.setContent("进入了直播间");
                addMessageToUi(msgBean);
                break;
            case "主播关闭了直播":
                UiUtils.showToast("主播关闭了当前直播");
                break;
        }
    }

    /**
     * Gifts with the same name share one row in llgiftcontent, found through the name tag. A new
     * name gets a fresh or pooled row with count x1, and its head image is stamped with the
     * current time. A repeated name increments the count kept in the number view's tag (x2, x3,
     * and so on) and restamps the time, which keeps the row away from the 3-second clearer.
     */
    private void showGift(BeanGiftItem giftItem) {
        String name = giftItem.getName();
        View giftViewByName = llgiftcontent.findViewWithTag(name);
        if (giftViewByName == null) {

            // With three or more rows, the older of the first two (smaller head-image time) fades
            // out before the new row is added; times 1000 and 2000 remove row 0. The faded row
            // stays attached until its animation ends.
            if (llgiftcontent.getChildCount() > 2) {
                CustomRoundView iv_head1 = (CustomRoundView) llgiftcontent.getChildAt(0).findViewById(R.id.crvheadimage);
                long time1 = (long) iv_head1.getTag();
                CustomRoundView iv_head2 = (CustomRoundView) llgiftcontent.getChildAt(1).findViewById(R.id.crvheadimage);
                long time2 = (long) iv_head2.getTag();
                if (time1 > time2) {   //移除先添加的
                    removeGiftView(1);
                } else {  //移除先添加的
                    removeGiftView(0);
                }

            }
            View giftView = addGiftView();
            giftView.setTag(name);
            TextView tv_name = (TextView) giftView.findViewById(R.id.tv_name);
            CustomRoundView iv_head = (CustomRoundView) giftView.findViewById(R.id.crvheadimage);
            ImageLoadMnanger.INSTANCE.loadImage(iv_head,giftItem.getIcon());
            MagicTextView tv_giftNumAcc = (MagicTextView) giftView.findViewById(R.id.giftNum);
            ImageView iv_gift = (ImageView) giftView.findViewById(R.id.ivgift);
            tv_name.setText(giftItem.getName());
            TextView tv_state = (TextView) giftView.findViewById(R.id.tv_state);
            tv_state.setText("打赏" + giftItem.getPrice());
            tv_giftNumAcc.setText("x1");
            // Time of the last update in ms, stored as a Long; clearTiming subtracts it from the
            // clock.
            iv_head.setTag(System.currentTimeMillis());
            // The count is kept as an Integer tag, which the repeat branch reads and increments.
            tv_giftNumAcc.setTag(1);
            llgiftcontent.addView(giftView);
            llgiftcontent.invalidate();
            giftView.startAnimation(inAnim);
            // inAnim is one shared object, so each new row replaces its listener; the end of the
            // slide-in pops the count of the row added last.
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    giftNumAnim.start(tv_giftNumAcc);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            CustomRoundView iv_head = (CustomRoundView) giftViewByName.findViewById(R.id.crvheadimage);
            MagicTextView tv_giftNumAcc = (MagicTextView) giftViewByName.findViewById(R.id.giftNum);
            // Reads the Integer count stored when the row was created or last updated.
            int accNum = (int) tv_giftNumAcc.getTag();
            accNum++;
            tv_giftNumAcc.setText("x" + accNum);
            tv_giftNumAcc.setTag(accNum);
            TextView tv_state = (TextView) giftViewByName.findViewById(R.id.tv_state);
            tv_state.setText("打赏" + giftItem.getPrice());
            iv_head.setTag(System.currentTimeMillis());
            giftNumAnim.start(tv_giftNumAcc);
        }
    }

    /**
     * Rows that have been detached from the window; addGiftView takes from here before it inflates
     * a new one.
     */
    private List<View> giftViewCollection = new ArrayList<>();
    /**
     * Appends to the list backing the adapter, notifies it, and selects position size() so the
     * list follows the newest entry.
     */
    private void addMessageToUi(BeanMessage msgBean) {
        messageData.add(msgBean);
        messageAdapter.notifyAdapter(messageData);
        lvmessage.setSelection(messageData.size());
    }

    private TranslateAnimation inAnim, outAnim;
    /**
     * One NumAnim serves every count view, so a new pop ends the previous one even on another row.
     */
    private NumAnim giftNumAnim;

    private void removeGiftView(final int index) {  //移除某个弹窗
        // The index is resolved to a child now, so rows that shift before the fade ends do not
        // change which row is removed.
        final View view = llgiftcontent.getChildAt(index);
        // Each call loads its own fade-out animation, so calls do not replace each other's
        // listener. The child captured now is removed when the animation ends.
        final Animation removeAnim = AnimationUtils.loadAnimation(this, R.anim.gift_out);
        removeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llgiftcontent.removeView(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The start is posted to the UI thread, so it runs there whichever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.startAnimation(removeAnim);
            }
        });
    }

    /**
     * Loads the slide-in animation shared by new gift rows, creates the count animator and starts
     * the clearing timer.
     */
    private void initAnimation() {
        inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        outAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
        giftNumAnim = new NumAnim();
        clearTiming();
    }

    /**
     * 计时器释放弹窗
     */
    private TimerTask task;
    private Timer clearTimer;

    /**
     * Schedules a task on clearTimer that runs at once and then every 3 s. The check itself is
     * posted to the UI thread because it reads and removes views.
     */
    private void clearTiming() {
        task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int count = llgiftcontent.getChildCount();
                        // Removes at most one row per tick: the first whose head-image time is
                        // 3000 ms old or more. A row stamped at 10000 ms goes on the first tick at
                        // 13000 ms or later. Every row must carry a Long head tag, which showGift
                        // sets before adding it.
                        for (int i = 0; i < count; i++) {
                            CustomRoundView iv_head = (CustomRoundView) llgiftcontent.getChildAt(i).findViewById(R.id.crvheadimage);
                            long time = System.currentTimeMillis() - (long) iv_head.getTag();
                            if (time >= 3 * 1000) {
                                removeGiftView(i);
                                return;
                            }
                        }
                    }
                });
            }
        };
        clearTimer = new Timer();
        clearTimer.schedule(task, 00, 3 * 1000);
    }

    /**
     * Chat entries backing MessageAdapter; addMessageToUi appends to it.
     */
    private List<BeanMessage> messageData = new LinkedList<>();

    private AnimatorSet animatorSetHide = new AnimatorSet();
    private AnimatorSet animatorSetShow = new AnimatorSet();
    /**
     * Reuses the first pooled row if there is one. Otherwise it inflates item_gift2 at
     * wrap-content size with a 30px top margin and attaches a listener that puts the row back into
     * the pool whenever it is detached, as happens after removeView in removeGiftView. A pooled
     * row keeps its old tags until showGift overwrites them.
     */
    private View addGiftView() {
        View view = null;
        if (giftViewCollection.size()> 0 ){  //如果集合中有视图了，就把它拿出来用
            view = giftViewCollection.get(0);
            giftViewCollection.remove(view);
        }else {
            view = LayoutInflater.from(this).inflate(R.layout.item_gift2, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            params.topMargin = 30;
            view.setLayoutParams(params);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    giftViewCollection.add(v);
                }
            });
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        videoView.onResume();
        if (mLivePusher != null) {
            mLivePusher.resumePusher();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        videoView.onPause();
        mLivePusher.pausePusher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer.cancel();
        stopRtmpPublish();
    }

    /**
     * Stops the camera preview, then the push, then drops the push listener. Both a failed room
     * registration and onDestroy call it, so it can run twice for the same pusher.
     */
    private void stopRtmpPublish() {
        mLivePusher.stopCameraPreview(true);
        mLivePusher.stopPusher();
        mLivePusher.setPushListener(null);
    }

    /**
     * Pops a view from 1.3x to 1.0x scale in 200 ms with an overshoot. Before starting, it strips
     * the listeners from the previous set, ends it and cancels it, so that view snaps to its final
     * scale of 1.0 and only one pop runs at a time.
     */
    public class NumAnim {

        private Animator lastAnimator = null;

        public void start(View view) {
            if (lastAnimator != null) {
                lastAnimator.removeAllListeners();
                lastAnimator.end();
                lastAnimator.cancel();
            }

            ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1.0f);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1.0f);
            AnimatorSet animSet = new AnimatorSet();
            lastAnimator = animSet;
            animSet.setDuration(200);
            animSet.setInterpolator(new OvershootInterpolator());
            animSet.playTogether(anim1, anim2);
            animSet.start();
        }
    }
}
