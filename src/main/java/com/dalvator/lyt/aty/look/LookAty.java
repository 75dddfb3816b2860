/*
 * Activity that plays a live FLV stream and overlays chat messages and animated reward rows.
 * initView reads the `id` and `partId` extras, builds the player, animations, keyboard handling
 * and adapters, then asks LookPresenter for the live data and the audience heads. setSucLive takes
 * the group id, sets up chat through IMInstance and starts playback. Incoming BeanMessage events
 * reach getMsg, which routes them by type to the message list, to the gift rows in llgiftcontent,
 * or to a close dialog. Gift rows are keyed by name, stamped with their last update time, removed
 * by a 3-second timer and pooled for reuse.
 */
package com.dalvator.lyt.aty.look;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.rewardrank.RewardRankAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanGiftItem;
import com.dalvator.lyt.bean.BeanLivePeople;
import com.dalvator.lyt.bean.BeanMessage;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseAwardFive_action;
import com.dalvator.lyt.fragment.coursedetail.Question1.CommonUtils;
import com.dalvator.lyt.listener.SoftKeyBoardListener;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.DisplayUtil;
import com.dalvator.lyt.utils.ImUtil;
import com.dalvator.lyt.utils.ShareUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.CustomRoundView;
import com.dalvator.lyt.widget.HorizontalListView;
import com.dalvator.lyt.widget.MagicTextView;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.functions.Action1;

/**
 * LookPresenter is built in createPresenter and answers through the ILookView callbacks setSucLive
 * and get5HeadSuc.
 */
public class LookAty extends BaseCompatAty<LookAty, LookPresenter> implements ILookView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_reward)
    ImageView imgReward;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.ll_top0)
    AutoRelativeLayout llTop0;
    @BindView(R.id.hlvaudience)
    HorizontalListView hlvaudience;
    @BindView(R.id.llgiftcontent)
    AutoLinearLayout llgiftcontent;
    @BindView(R.id.lvmessage)
    ListView lvmessage;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.sendInput)
    RelativeLayout sendInput;
    @BindView(R.id.llinputparent)
    AutoLinearLayout llinputparent;

    private View mView;
    TXLivePlayer mLivePlayer;

    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    private TranslateAnimation inAnim, outAnim;
    /**
     * Filled only by the detach listener that addGiftView attaches, and drained only by
     * addGiftView, so rows removed from llgiftcontent come back as new rows.
     */
    private List<View> giftViewCollection = new ArrayList<>();//GiftView回收池
    /**
     * One instance serves every row, so at most one count pop is running at a time.
     */
    private NumAnim giftNumAnim;
    private String tag = "LookAty";
    private List<BeanLivePeople> listPeople;
    private AudienceAdapter audienceAdapter;
    TIMConversation conversation;
    Bean_live_ajaxWatchLive_action bean;

    private List<BeanMessage> messageData = new LinkedList<>();
    private MessageAdapter messageAdapter;
    private IMInstance imInstance;

    /**
     * These three keys match the literal cases in getMsg, which compares message types against the
     * same strings.
     */
    public static String IM_IN_ROOM = "HQLYTenterLive";
    public static String IM_ASK_QUESTION = "HQLYTshowRequestList";
    public static String IM_REWARD = "HQLYTAwardGoldBean";
    private Timer mTimer;
    /**
     * Drives the stale-row sweep started in clearTiming; onDestroy cancels it.
     */
    private Timer mGiftTimer;
    private TimerTask task;
    private String id;
    /**
     * Gates the presenter requests in initView and is put into each question message built in
     * onViewClicked.
     */
    private String partId;

    /**
     * Stays null until setSucLive stores the value from the live response; initIm, joinGroup and
     * the reward screen read it.
     */
    private String groupId;


    @Override
    protected LookPresenter createPresenter() {
        return new LookPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout llbody) {
        mView = UiUtils.inflate(this, R.layout.aty_look);
        return mView;
    }


    @Override
    protected void initTopBar(CompatTopBar topBar) {

    }

    @Override
    protected void initView() {
        // `id` is sent to the audience-head request and passed on to the reward screen.
        id = getIntent().getStringExtra("id");
        partId = getIntent().getStringExtra("partId");
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(videoView);
        initAnimation();
        softKeyboardListnenr();
        initAdapter();
        initTimer();
        // With no partId neither request is made, so setSucLive never runs and there is no chat
        // and no playback.
        if (!TextUtils.isEmpty(partId)) {
            mPresenter.live_ajaxWatchLive_action(partId);
            mPresenter.myCourse_ajaxGetCourseAwardFive_action(id);

        }

    }

    private void initTimer() {
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
            }
        };
        // Runs the task once, 10000 ms after initView.
        mTimer.schedule(timerTask, 10000);
    }

    private void initAdapter() {
        messageAdapter = new MessageAdapter(this, messageData);
        lvmessage.setAdapter(messageAdapter);
        // Selecting the index equal to the size scrolls to the end; on the empty list this is
        // index 0.
        lvmessage.setSelection(messageData.size());
        audienceAdapter = new AudienceAdapter(this);
        hlvaudience.setAdapter(audienceAdapter);
    }


    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the 3-second task from posting row work to the UI thread once the
        // screen is gone.
        if (mGiftTimer != null) {
            mGiftTimer.cancel();
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        videoView.onDestroy();
    }

    /**
     * Keeps the group id for IM setup and the reward page, joins the chat room, then plays the
     * live stream as FLV.
     */
    @Override
    public void setSucLive(Bean_live_ajaxWatchLive_action bean) {
        this.bean = bean;
        groupId = bean.getGroupId();
        if (TextUtils.isEmpty(groupId)) {

        } else {

        }
        // initIm runs before playback starts; an empty group id only shows a toast, and the stream
        // still starts.
        initIm();
        mLivePlayer.startPlay(this.bean.getFlvUrl(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    /**
     * Reuses the shared IM instance and switches its group only when the id differs, then logs in
     * to IM and joins the group (IMInstance sends the enter message).
     */
    private void initIm() {
        if (TextUtils.isEmpty(groupId)) {
            UiUtils.showToast("加入聊天室失败");
        } else {
            imInstance = IMInstance.getInstance();
            // The shared instance keeps its group when the id is unchanged, so entering the same
            // room again does not reset it.
            if (!groupId.equals(imInstance.getGroupId())) {
                imInstance.setGroupId(groupId);
            }
            imInstance.initIM();
        }
    }

    /**
     * Applies to join the group. On success it opens the group conversation and sends the entry
     * message through sendMsg. It does both only while conversation is still null, so a second
     * success sends nothing. Concatenating a null groupId with "" yields the text "null".
     */
    private void joinGroup() {
        LogUtil.e(tag, groupId + "");
        TIMGroupManager.getInstance().applyJoinGroup(groupId + "", "some reason", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.e(tag, "disconnected>>>>>" + s + ">>>>error" + i);
                UiUtils.showToast("聊天系统初始化失败");
            }

            @Override
            public void onSuccess() {
                LogUtil.i(tag, "join group");
                if (conversation == null) {
                    conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
                    sendMsg(ImUtil.makeIn(ConstantUtils.getBeanUserInfo().getRealName()));

                }
            }
        });
    }

    @Override
    public void get5HeadSuc(Bean_myCourse_ajaxGetCourseAwardFive_action bean) {
        // A response with no list adds nothing.
        if (bean.getArr() == null) {
            return;
        }
        // Both branches call addList once per entry, in list order. For example, 3 entries give 3
        // calls and 7 entries give 7 calls.
        if (!(bean.getArr().size() > 5)) {
            for (int i = 0; i < bean.getArr().size(); i++) {
                audienceAdapter.addList(bean.getArr().get(i).getImgUrl());
            }

        } else {
            Observable.from(bean.getArr()).subscribe(new Action1<Bean_myCourse_ajaxGetCourseAwardFive_action.Arr>() {
                @Override
                public void call(Bean_myCourse_ajaxGetCourseAwardFive_action.Arr peopleLook) {
                    audienceAdapter.addList(peopleLook.getImgUrl());
                }
            });
        }

    }

    @OnClick({R.id.img_back, R.id.img_reward, R.id.img_share, R.id.sendInput})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishAty();
                break;
            case R.id.img_reward:
                // Request code 0; the reward screen's answer comes back through onActivityResult,
                // which only acts on result code 99.
                startActivityForResult(new Intent(this, RewardRankAty.class).putExtra("id", id).putExtra("groupId", groupId), 0);
                break;
            case R.id.img_share:
                ShareUtils.showShare();
                break;
            case R.id.sendInput:
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    UiUtils.showToast("请输入发送内容");
                } else {
                    // The question is built from the user id, partId, real name and typed text. It
                    // goes out only through imInstance, so with no group joined it is dropped,
                    // although the input is still cleared.
                    String msg = ImUtil.makeAsk(ConstantUtils.getLoginBean().getUserId(), partId, ConstantUtils.getBeanUserInfo().getRealName(), etInput.getText().toString());
                    if (imInstance != null) {
                        imInstance.sendMsg(msg);
                    }
                    etInput.setText("");
                    CommonUtils.hideSoftInput(etInput.getContext(), etInput);
                }
                break;
        }
    }

    /**
     * Wraps the string's bytes in one custom element and sends it on this screen's own
     * conversation. On success the same text is parsed by ImUtil.doSomething and passed to getMsg,
     * so the sender sees the message locally without a round trip. Empty content stops early with
     * a toast.
     */
    private void sendMsg(String content) {
        TIMMessage msg = new TIMMessage();
        if (TextUtils.isEmpty(content)) {
            UiUtils.showToast("发送内容不能为空。");
            return;
        }
        TIMCustomElem elem = new TIMCustomElem();

        // getBytes uses the platform default charset; on Android that is UTF-8.
        elem.setData(content.getBytes());

        elem.setDesc("this is " + "one custom message");

        // A nonzero result means the element was not added, so nothing is sent.
        if (msg.addElement(elem) != 0) {
            Log.d(tag, "addElement failed");
            return;
        }
        // The room is joined through IMInstance (initIm), so this screen's own conversation stays
        // unset; a reward is then already in the room, sent by GiveRewardAty through IMInstance.
        if (conversation == null) {
            return;
        }
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                Log.d(tag, "send message failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                Log.e(tag, "SendMsg ok");
                BeanMessage bean = ImUtil.doSomething(content);
                getMsg(bean);
            }
        });
    }

    private void initAnimation() {
        // inAnim is one shared instance that every new gift row plays; removals load their own
        // fade-out in removeGiftView.
        inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        outAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
        giftNumAnim = new NumAnim();
        // Starts the gift sweep timer as soon as the animations exist.
        clearTiming();
    }

    /**
     * Every 3000 ms, starting at once, the task hops to the UI thread and scans the rows in order.
     * It removes the first row whose head-image timestamp is at least 3000 ms old. The return
     * limits it to one removal per tick. For example, rows stamped at t=0 and t=2000 are swept at
     * the ticks at t=3000 and t=6000.
     */
    private void clearTiming() {
        task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int childCount = llgiftcontent.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View view = llgiftcontent.getChildAt(i);
                            CustomRoundView crvheadimage = (CustomRoundView) view.findViewById(R.id.crvheadimage);
                            // showGift stores System.currentTimeMillis() here, so the cast unboxes
                            // a Long.
                            long tag = (long) crvheadimage.getTag();
                            long cur = System.currentTimeMillis();
                            if ((cur - tag) >= 3000) {
                                removeGiftView(i);
                                return;
                            }
                        }
                    }
                });
            }
        };
        mGiftTimer = new Timer();
        mGiftTimer.schedule(task, 0, 3000);
    }

    /**
     * Each call loads its own fade-out animation, so calls do not replace each other's listener.
     * The row is captured now, and it is removed only when the animation ends. The
     * animation is started on the UI thread.
     */
    private void removeGiftView(final int index) {
        final View removeView = llgiftcontent.getChildAt(index);
        final Animation removeAnim = AnimationUtils.loadAnimation(this, R.anim.gift_out);
        removeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the row detaches it, which makes the listener from addGiftView put it
                // back into giftViewCollection.
                llgiftcontent.removeView(removeView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeView.startAnimation(removeAnim);
            }
        });
    }


    private AnimatorSet animatorSetHide = new AnimatorSet();  //组合动画

    private AnimatorSet animatorSetShow = new AnimatorSet();  //组合动画

    /**
     * True while the top bar is on screen. It flips only when a slide finishes, so the hide and
     * show starts are skipped when the bar is already in the target state.
     */
    private boolean isOpen = true;

    /**
     * When the keyboard opens, the top bar slides up, the message list shrinks to 100dp and the
     * gift area is capped at five rows. When it closes, the bar returns, the list is 150dp and the
     * gift area wraps its content.
     */
    private void softKeyboardListnenr() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                animateToHide();
                dynamicChangeListviewH(100);
                dynamicChangeGiftParentH(true);
            }

            @Override
            public void keyBoardHide(int height) {
                animateToShow();
                dynamicChangeListviewH(150);
                dynamicChangeGiftParentH(false);
            }
        });
    }

    /**
     * Moves the bar from 0 to minus its height minus 50 px. For example, a 120 px bar ends at -170
     * px, fully above the screen edge. The height is read at call time, so the bar must already be
     * laid out.
     */
    private void animateToHide() {
        //平移动画
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(llTop0, "translationY", 0,
                -llTop0.getHeight() - 50);


        animatorSetHide.playTogether(translationAnim);

        animatorSetHide.setDuration(300);

        animatorSetHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }
        });
        // Starts only while the bar is shown, so repeated keyboard-show events do not replay the
        // slide.
        if (isOpen) {
            animatorSetHide.start();
        }
    }

    /**
     * Mirror of animateToHide: slides from minus (height + 50) back to 0 and marks the bar shown
     * when done.
     */
    private void animateToShow() {
        //平移动画
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(llTop0, "translationY",
                -llTop0.getHeight() - 50, 0);


        animatorSetShow.playTogether(translationAnim);

        animatorSetShow.setDuration(300);

        animatorSetShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }
        });
        // Starts only while the bar is hidden.
        if (!isOpen) {
            animatorSetShow.start();
        }
    }

    private void dynamicChangeListviewH(int h) {
        ViewGroup.LayoutParams params = lvmessage.getLayoutParams();
        // The value is in dp and is converted to pixels for the layout height.
        params.height = DisplayUtil.dip2px(this, h);
        lvmessage.setLayoutParams(params);
    }

    /**
     * true caps the gift area at five times the first row's height; for example, an 80 px row
     * gives 400 px. With no rows the height is left alone. false restores -2, which is
     * WRAP_CONTENT.
     */
    private void dynamicChangeGiftParentH(boolean state) {
        if (state) {
            int count = llgiftcontent.getChildCount();
            if (count == 0) {
            } else {
                ViewGroup.LayoutParams param = llgiftcontent.getLayoutParams();
                param.height = llgiftcontent.getChildAt(0).getHeight() * 5;
                llgiftcontent.setLayoutParams(param);
            }
        } else {
            ViewGroup.LayoutParams param2 = llgiftcontent.getLayoutParams();
            param2.height = -2;
            llgiftcontent.setLayoutParams(param2);
        }
    }

    /**
     * Receives BeanMessage events posted on the simple EventBus, and is also called directly from
     * sendMsg's success callback. It dispatches on the type string; a type that matches no case is
     * ignored.
     */
    @Subscriber
    public void getMsg(BeanMessage bean) {

        switch (bean.getType()) {
            case "HQLYTenterLive":
                bean.setContent("进入了直播间");
                addMessageToUi(bean);
                break;
            case "HQLYTshowRequestList":
                addMessageToUi(bean);
                break;
            // Rewards do two things: they animate a gift row and add a line to the message list.
            case "HQLYTAwardGoldBean":
                //豆子直接显示在划,并且显示消息
                BeanGiftItem beanGiftItem = new BeanGiftItem();
                beanGiftItem.setType(0);
                beanGiftItem.setName(bean.getName());
                beanGiftItem.setPrice(bean.getPrice());
                beanGiftItem.setIcon(bean.getIcon());
                showGift(beanGiftItem);
                // The message is marked as from 0 before it enters the list.
                bean.setFrom(0);
                addMessageToUi(bean);
                break;
            // The anchor-closed case is keyed by its display text, not by one of the IM_*
            // constants.
            case "主播关闭了直播":
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("主播关闭了当前直播,是否回到上个页面？")
                        .positiveText(R.string.sure)
                        .negativeText(R.string.cancle)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Confirming leaves the screen; cancelling keeps watching.
                                if (which == DialogAction.POSITIVE) {
                                    finishAty();
                                } else if (which == DialogAction.NEGATIVE) {
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * The whole list is passed back to the adapter after the append, then the view scrolls to the
     * newest entry.
     */
    private void addMessageToUi(BeanMessage bean) {
        messageData.add(bean);
        messageAdapter.notifyAdapter(messageData);
        lvmessage.setSelection(messageData.size());
    }

    /**
     * Rows are found by a view tag equal to the name. When that name already has a row, its count
     * goes up, its price text is refreshed and its timestamp is renewed, so the sweep keeps it for
     * another 3 seconds. When it does not, a new row starts at x1 and slides in.
     */
    private void showGift(BeanGiftItem beanGiftItem) {

        String bean_name = beanGiftItem.getName();
        View findView = llgiftcontent.findViewWithTag(bean_name);
        if (findView == null) {

            //去掉布局中最早的一个
            if (llgiftcontent.getChildCount() > 2) {
                     /*找出最早的一个*/
                View view1 = llgiftcontent.getChildAt(0);
                View view2 = llgiftcontent.getChildAt(1);
                CustomRoundView crvheadimage1 = (CustomRoundView) view1.findViewById(R.id.crvheadimage);
                CustomRoundView crvheadimage2 = (CustomRoundView) view2.findViewById(R.id.crvheadimage);

                long tag1 = (long) crvheadimage1.getTag();
                long tag2 = (long) crvheadimage2.getTag();

                if (tag1 > tag2) {
                    removeGiftView(1);
                } else {
                    removeGiftView(0);
                }
            }


            View giftView = addGiftView();
            giftView.setTag(bean_name);

            TextView tv_name = (TextView) giftView.findViewById(R.id.tv_name);
            CustomRoundView crvheadimage = (CustomRoundView) giftView.findViewById(R.id.crvheadimage);
            ImageLoadMnanger.INSTANCE.loadImage(crvheadimage, beanGiftItem.getIcon());
            final MagicTextView tvGiftNum = (MagicTextView) giftView.findViewById(R.id.giftNum);
            ImageView ivgift = (ImageView) giftView.findViewById(R.id.ivgift);
            tv_name.setText(beanGiftItem.getName());
            TextView tv_state = (TextView) giftView.findViewById(R.id.tv_state);
            tv_state.setText("打赏" + beanGiftItem.getPrice());
            tvGiftNum.setText("x1");
            crvheadimage.setTag(System.currentTimeMillis());
            // The count tag starts as Integer 1; the existing-row branch reads it back and
            // increments it.
            tvGiftNum.setTag(1);
            llgiftcontent.addView(giftView);
            llgiftcontent.invalidate();
            giftView.startAnimation(inAnim);
            // The listener is set on the shared inAnim, so each new row replaces the previous one.
            // The count pop therefore targets the row added most recently, and it runs once the
            // slide-in ends.
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    giftNumAnim.start(tvGiftNum);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            CustomRoundView crvheadimage = (CustomRoundView) findView.findViewById(R.id.crvheadimage);
            final MagicTextView tvGiftNum = (MagicTextView) findView.findViewById(R.id.giftNum);
            // A row made by the new-row branch always has the Integer count tag read here.
            int nowNum = (int) tvGiftNum.getTag();
            ++nowNum;
            tvGiftNum.setText("x" + nowNum);
            tvGiftNum.setTag(nowNum);
            TextView tv_state = (TextView) findView.findViewById(R.id.tv_state);
            tv_state.setText("打赏" + beanGiftItem.getPrice());
            crvheadimage.setTag(System.currentTimeMillis());
            giftNumAnim.start(tvGiftNum);
        }
    }

    /**
     * Takes the first pooled row when one exists. Otherwise it inflates a new row with
     * WRAP_CONTENT size and a 30 px top margin, and adds the detach listener that returns the row
     * to the pool. Pooled rows keep their layout params and listener, because only a new row gets
     * them.
     */
    private View addGiftView() {
        View giftView;
        if (giftViewCollection.size() <= 0) {
            giftView = LayoutInflater.from(this).inflate(R.layout.item_gift2, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = 30;
            giftView.setLayoutParams(params);
            giftView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    giftViewCollection.add(v);
                }
            });
        } else {
            giftView = giftViewCollection.get(0);
            giftViewCollection.remove(giftView);
        }
        return giftView;
    }

    /**
     * Pops a view's scale from 1.3 down to 1.0 over 200 ms with overshoot. Any earlier pop is
     * stopped first, after its listeners are removed, so it jumps to its end scale of 1.0. Because
     * lastAnimator is shared across rows, a pop on one row ends a running pop on another.
     */
    public class NumAnim {

        private Animator lastAnimator = null;

        public void start(final View view) {

            if (lastAnimator != null) {
                lastAnimator.removeAllListeners();
                lastAnimator.end();
                lastAnimator.cancel();
            }
            final ObjectAnimator animScaleXSmall = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1.0f);
            final ObjectAnimator animScaleYSmall = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1.0f);
            final AnimatorSet animSetXY = new AnimatorSet();
            lastAnimator = animSetXY;
            animSetXY.setDuration(200);
            animSetXY.setInterpolator(new OvershootInterpolator());
            animSetXY.playTogether(animScaleXSmall, animScaleYSmall);
            animSetXY.start();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 99 carries the price as a String extra under "price". It is combined with the
        // user's image and real name into a reward message, then handed to sendMsg.
        if (resultCode == 99) {
            String s = (String) data.getExtras().get("price");
            String msg = ImUtil.makeReward(ConstantUtils.getBeanUserInfo().getImgUrl(), ConstantUtils.getBeanUserInfo().getRealName(), s);
            sendMsg(msg);
        }
    }
}
