/*
 * Shows one course's detail page, with a video header, an overlay button and tabbed fragments, and
 * decides what the viewer may do based on join, VIP, purchase and episode state. Data flows from
 * CourseDetailPresenter into the detail callbacks, which set beanNew, bean or myBean, pick the
 * current episode into beanEpisode and fill the shared bundle before initRG builds the tabs. Later
 * the video-info callback sets playUrl and isLIve, which playVideo reads to drive either a
 * TXLivePlayer in videoView or the GSY player detailPlayer. Play-state, seek and start-icon
 * callbacks from detailPlayer report watch history and study records using the videoStartTime and
 * videoEndTime fields. EventBus delivers episode switches, re-request notices and actions raised
 * inside the fragments.
 */
package com.dalvator.lyt.aty.cousedetail1;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.coursepay.CoursePayAty;
import com.dalvator.lyt.aty.fillinfo.FillInfoAty;
import com.dalvator.lyt.aty.look.IMInstance;
import com.dalvator.lyt.aty.look.LookAty;
import com.dalvator.lyt.aty.main.MainPageAdapter;
import com.dalvator.lyt.aty.rewardrank.RewardRankAty;
import com.dalvator.lyt.aty.self.offlineCourse.OfflineCourseAty;
import com.dalvator.lyt.aty.self.offlineCourseSuc.OfflineCourseSucAty;
import com.dalvator.lyt.aty.studyguide.StudyGuideAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanEpisode;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_index_ajaxAddCourseRecordHistory_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetailNew_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxAddStudyRecord_action;
import com.dalvator.lyt.fragment.coursedetail.Question.QuestionFrg;
import com.dalvator.lyt.fragment.coursedetail.Referral.CourseReferralFrg;
import com.dalvator.lyt.fragment.coursedetail.Referral.DoType;
import com.dalvator.lyt.fragment.coursedetail.partTest.PartTestFrg;
import com.dalvator.lyt.fragment.mycouresedetail.BuyRecord.BuyRecordFrg;
import com.dalvator.lyt.fragment.mycouresedetail.HandOuts.HandOutsFrg;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.ImUtil;
import com.dalvator.lyt.utils.LogUtil;
import com.dalvator.lyt.utils.ScreenUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.CustomDialog;
import com.dalvator.lyt.widget.LandLayoutVideo;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The generic argument ties the GSY detail base class to detailPlayer, which getGSYVideoPlayer
 * returns. The three interfaces receive presenter results, live-player events and play, seek and
 * trial changes from LandLayoutVideo.
 */
public class CourseDetailAty extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements
        ICourseDetailView, ITXLivePlayListener, LandLayoutVideo.OnPlayStateChangeListener {

    private static final String TAG = "CourseDetailAty";
    @BindView(R.id.topbar1)
    CompatTopBar topbar1;
    //My course detail
    Bean_myCourse_ajaxGetMyCourseDetail_action myBean;

    //normal detail
    Bean_index_ajaxGetCourseDetail_action bean;

    /**
     * Result of the newer detail request. It stays null until getDetailNewSuc runs, which is why
     * the click handler, onResume and onPause test it before reading it.
     */
    Bean_index_ajaxGetCourseDetailNew_action beanNew;

    CourseDetailPresenter mPresenter;
    @BindView(R.id.relative_video)
    RelativeLayout relativeVideo;
    @BindView(R.id.linear_video)
    LinearLayout linearVideo;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_video_btn)
    ImageView imgVideoBtn;

    @BindView(R.id.vp_result)
    NoScrollViewPager mViewPager;
    @BindView(R.id.rb_introduce)
    RadioButton rbIntroduce;
    @BindView(R.id.rb_question)
    RadioButton rbQuestion;
    @BindView(R.id.rb_part_test)
    RadioButton rbPartTest;
    @BindView(R.id.rb_handouts)
    RadioButton rbHandouts;
    @BindView(R.id.rb_buy_record)
    RadioButton rbBuyRecord;
    @BindView(R.id.rg_main_bottombar)
    RadioGroup rgMainBottombar;
    @BindView(R.id.ll_bootom)
    LinearLayout llBootom;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.detail_player)
    LandLayoutVideo detailPlayer;
    @BindView(R.id.img_full)
    ImageView imgFull;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.img_try_watch_btn)
    ImageView tryWatchImg;

    /**
     * Stays true until initVodPlayer first runs. After that, playVideo skips player setup and goes
     * straight to setUp and start.
     */
    private boolean isVodFirst = true;
    /**
     * Set when an episode switch stops a playing live stream. playVideo then restarts the stream
     * with the new playUrl instead of resuming the old one.
     */
    private boolean isChangeUrl = false;
    /**
     * Set by initData when the "from" extra equals "MyCourseDetail". It decides which detail
     * request firstGetData sends and whether the buy-record tab is added.
     */
    private boolean isMyCourse = false;
    private String id, partId;
    private Bean_login_ajaxLoginByThird_action loginUserBean;
    /**
     * A single Bundle shared by every tab fragment as its arguments. The detail callbacks put id,
     * partId, from and the other keys before calling initRG, so fragments created there see them.
     */
    Bundle bundle = new Bundle();
    private List<Fragment> fragmentList;
    CourseReferralFrg courseReferralFrg;
    QuestionFrg questionFrg;
    PartTestFrg partTestFrg;
    HandOutsFrg handOutsFrg;
    BuyRecordFrg buyRecordFrg;
    private MainPageAdapter mainPageAdapter;
    /**
     * playUrl is filled either by the my-course detail callback or by getVideoInfoSuc. For live it
     * holds the FLV address and for on-demand the video address.
     */
    private String playUrl, collegeId, from;
    private String mOfflineUrl, mCurPartNum, mCurPartId, curPartTotalDuration, mCurPartDuration;
    /**
     * Set from liveType in getVideoInfoSuc. It decides which branch playVideo takes and whether
     * the full-screen icon opens the live screen.
     */
    private boolean isLIve = false;
    IMInstance imInstance;
    Bean_live_ajaxWatchLive_action mVideoBean;
    /**
     * Request code for the payment screen; a RESULT_OK return reloads the detail. The offline
     * screens use 99, which onActivityResult does not act on.
     */
    private static final int REQUEST_CODE = 0;
    private CustomDialog customDialog;
    /**
     * beanEpisode is the episode the header acts on. preBeanEpisode keeps the one replaced by
     * getVideoUrl so that its watch history can still be reported.
     */
    private BeanEpisode beanEpisode, preBeanEpisode;
    /**
     * Static and public, so other classes can read the cover URL of the latest video-info result
     * without holding this activity.
     */
    public static String curFengMianUrl = "";

    @OnClick({R.id.img_video_btn, R.id.img_full, R.id.video_view, R.id.img_try_watch_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_video_btn:
                // Ignores taps until the detail has loaded, because every branch below reads
                // beanNew.
                if (beanNew == null) {
                    break;
                }
                // A status of 0 uses the join or offline path whatever the view type is. An online
                // course not yet joined is joined through the presenter, and a joined online
                // course shows a toast. An offline course opens an offline screen either way, and
                // jump2offline picks that screen from isJoin.
                if (beanNew.getStatus() == 0L) {
                    if (beanNew.getIsJoin() == 0){
                        if (beanNew.getIsOnline() == 1) {
                            mPresenter.index_ajaxJoinCourse_action(id);
                        } else {
                            jump2offline();
                        }
                    }else {
                        if (beanNew.getIsOnline() == 1) {
                            UiUtils.showToast("您已经预约该课程，无需重复预约");
                        } else {
                            jump2offline();
                        }
                    }
                } else {
                    // The view type is compared as a string. Only 0 to 4 act on a click, with 4
                    // sharing the free path of 0; any other value does nothing here.
                    switch ("" + beanNew.getViewType()) {
                        case "0":
                        case "4":
                            type0Func();
                            break;
                        case "1":
                            type1Func();
                            break;
                        case "2":
                            type2Func();
                            break;
                        case "3":
                            type3Func();
                            break;
                    }
                }
                break;
            case R.id.img_full:
                if (isLIve) {
                    jump2Live();
                }
                break;
            case R.id.video_view:
                // Taps on the live view toggle the overlay by parity. The first tap makes clickNum
                // 1, which is odd, so the overlay shows; the second makes it 2, which is even, so
                // it hides.
                clickNum++;
                if (clickNum % 2 == 1) {
                    linearVideo.setVisibility(View.VISIBLE);
                } else {
                    linearVideo.setVisibility(View.GONE);
                }
                break;
            // Hides the overlay, shows the GSY player and starts it as if its own start icon were
            // pressed. onTryWatchChange later stops this trial at the time limit.
            case R.id.img_try_watch_btn:
                linearVideo.setVisibility(View.GONE);
                detailPlayer.setVisibility(View.VISIBLE);
                detailPlayer.clickStartIcon();
                break;
        }
    }

    /**
     * Requires both VIP and a purchase. A non-VIP user is sent to the study guide screen, and a
     * VIP who has not bought is sent to buy. Only a VIP who has bought reaches the free path.
     */
    private void type3Func() {
        if (beanNew.getIsVip() == 0) {
            jumpToBuyVip();
        } else {
            if (beanNew.getIsBuy() == 0) {
                jump2BuyCourse();
            } else {
                type0Func();
            }
        }
    }

    /**
     * Requires only a purchase before falling through to the free path.
     */
    private void type2Func() {
        if (beanNew.getIsBuy() == 0) {
            jump2BuyCourse();
        } else {
            type0Func();
        }
    }

    /**
     * Requires only VIP before falling through to the free path.
     */
    private void type1Func() {
        if (beanNew.getIsVip() == 0) {
            jumpToBuyVip();
        } else {
            type0Func();
        }
    }

    /**
     * Dispatches on beanEpisode's state string, so beanEpisode must already be set by a detail
     * callback or by getVideoUrl. States "1" and "2" both play, "3" to "5" only show toasts, and
     * any other state does nothing.
     */
    private void type0Func() {
        if (beanEpisode.getState().equals("0")) {
            if (beanNew.getIsOnline() == 1) {
                if (beanNew.getIsJoin() == 0) {
                    mPresenter.index_ajaxJoinCourse_action(id);
                } else {
                    UiUtils.showToast("您已经预约过了");
                }
            } else {
                // Both join branches open the offline flow, and jump2offline itself reads isJoin
                // to choose between the success screen and the sign-up screen.
                if (beanNew.getIsJoin() == 0) {
                    jump2offline();
                } else {
                    jump2offline();
                }
            }
        } else if (beanEpisode.getState().equals("1")) {
            playVideo();
        } else if (beanEpisode.getState().equals("2")) {
            playVideo();
        } else if (beanEpisode.getState().equals("3")) {
            UiUtils.showToast("申请中");
        } else if (beanEpisode.getState().equals("4")) {
            UiUtils.showToast("审核拒绝");
        } else if (beanEpisode.getState().equals("5")) {
            UiUtils.showToast("视频录制");
        }
    }

    /**
     * A joined user goes to the success screen and anyone else to the sign-up screen. Both carry
     * the course id and use request code 99.
     */
    private void jump2offline() {
        if (beanNew.getIsJoin() == 1) {
            startActivityForResult(new Intent(this, OfflineCourseSucAty.class).putExtra("id", id), 99);
        } else {
            startActivityForResult(new Intent(this, OfflineCourseAty.class).putExtra("id", id), 99);
        }
    }

    /**
     * Filled by the response to the add-study-record request sent when the start icon is pressed.
     * addHistoryDatasNew needs it to update that record and shows a toast when it is still empty.
     */
    private String studyRecordId;

    @Override
    public void getAddStudyRecordSuc(Bean_organization_ajaxAddStudyRecord_action bean) {
        studyRecordId = bean.getId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (beanNew != null) {
            // Reapplies the locked header for an unbought course whose view type is not 0. It
            // shows the buy overlay and price, hides the player and shows the try-watch button, so
            // a trial that onPause reset does not reappear as playable.
            if (beanNew.getIsBuy() == 0 && beanNew.getViewType() != 0) {
                setBtnBuy();
                detailPlayer.setVisibility(View.GONE);
                imgVideoBtn.setVisibility(View.GONE);
                tryWatchImg.setVisibility(View.VISIBLE);
            }
        }
        if (isPause) {
            isPause = false;
        }
    }

    private boolean isPause;

    @Override
    protected void onPause() {
        super.onPause();
        // isPause is set here and cleared in onResume; nothing else in this class reads it.
        isPause = true;
        if (beanNew != null) {
            // For an unbought course with a view type other than 0, the trial player is reset so
            // it does not keep playing while the screen is paused.
            if (beanNew.getIsBuy() == 0 && detailPlayer != null && beanNew.getViewType() != 0) {
                detailPlayer.onVideoReset();
            }
        }
    }

    private void jump2Live() {
        // Only sends the request. liveReady is the callback that opens LookAty with partId and id.
        mPresenter.live_ajaxPlayLive_action(partId);
    }

    private void jump2RewardRank() {
        toActivity(new Intent(CourseDetailAty.this, RewardRankAty.class).putExtra("id", id));
    }

    private void jumpToBuyVip() {
        toActivity(StudyGuideAty.class);
    }

    private void jump2BuyCourse() {
        // A value of exactly 0 means the course is not sold on its own, so a dialog is shown. A
        // null or any other value opens the payment screen with the whole bean, and its result
        // returns through REQUEST_CODE.
        if (beanNew.getIsSoldSeperate() != null && beanNew.getIsSoldSeperate() == 0) {
            initCustomDialog();
        } else {
            startActivityForResult(new Intent(this, CoursePayAty.class).putExtra("id", id).putExtra("bean", beanNew), REQUEST_CODE);
        }
    }

    private void initCustomDialog() {
        // A single-button dialog. Its positive action closes this whole activity, not just the
        // dialog, while the negative action only dismisses it.
        customDialog = new CustomDialog(CourseDetailAty.this);
        customDialog.setMessage(getResources().getString(R.string.cannot_seperatesold_comment)).setSingle(true)
                .setOnClickBottomListener(new CustomDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        finish();
                    }

                    @Override
                    public void onNegtiveClick() {
                        customDialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the payment screen reloads the detail. The reload re-runs
        // initRG and the overlay binding, so the page reflects the new purchase state.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            firstGetData();
        }
    }

    private void playVideo() {
        // Live path. The first call creates the player lazily, binds it to videoView and starts
        // the FLV stream. Later calls toggle between pause and resume, or restart the stream when
        // isChangeUrl shows that the episode has changed.
        if (isLIve) {
            if (mLivePlayer == null) {
                mLivePlayer = new TXLivePlayer(CourseDetailAty.this);
                mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                mLivePlayer.setPlayerView(videoView);
                mLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
                linearVideo.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                img.setVisibility(View.INVISIBLE);
                // Joins the chat room right after the stream starts; initIm is repeated whenever a
                // changed URL is started.
                initIm();
            } else {
                if (mLivePlayer.isPlaying()) {
                    mLivePlayer.pause();
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                } else {
                    if (isChangeUrl) {
                        mLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                        initIm();
                        imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
                    } else {
                        mLivePlayer.resume();
                        imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
                    }
                }
            }
        } else {
            //vod
            if (isVodFirst) {
                // The first on-demand call only configures detailPlayer through the base class
                // builder and marks isVodFirst false. Later calls load the URL directly and start
                // it.
                initVodPlayer();
            } else {
                //传入的播放链接
                String url = TextUtils.isEmpty(mOfflineUrl) ? playUrl : ("file://" + mOfflineUrl);
                LogUtil.i("++++++", "play");
                detailPlayer.setUp(url, false, "测试");
                // The Handler is created on the UI thread that runs this click path, so
                // startPlayLogic runs there 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        detailPlayer.startPlayLogic();
                    }
                }, 500);
            }
        }
    }

    /**
     * With an empty group id the chat room is not joined. The group is switched only when it
     * differs; IMInstance then sends the entry message to the new room once it is joined, and
     * otherwise an entry message with the user's real name is sent here.
     */
    private void initIm() {
        // Reached only from the live branch of playVideo, which needs isLIve. isLIve is set true
        // only in getVideoInfoSuc, right after mVideoBean is assigned, so mVideoBean is non-null
        // here.
        if (TextUtils.isEmpty(mVideoBean.getGroupId())) {
            UiUtils.showToast("加入聊天室失败");
        } else {
            imInstance = IMInstance.getInstance();
            if (!mVideoBean.getGroupId().equals(imInstance.getGroupId())) {
                imInstance.setGroupId(mVideoBean.getGroupId());
                imInstance.initIM();
            } else {
                imInstance.initIM();
                imInstance.sendMsg(ImUtil.makeIn(ConstantUtils.getBeanUserInfo().getRealName()));
            }
        }
    }

    private void livePlay() {
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(this);
            mCurrentRenderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
            mCurrentRenderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
            mPhoneLiveListener = new TXPhoneStateLiveListener(mLivePlayer);
            mPlayConfig = new TXLivePlayConfig();
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
            tm.listen(mPhoneLiveListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        if (mVideoPlay) {
            if (!mLivePlayer.isPlaying()) {
                mLivePlayer.resume();
                imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
                img.setBackgroundColor(Color.BLACK);

            } else {
                mLivePlayer.pause();
                setBtnPlay();
            }
            mVideoPause = !mVideoPause;
        } else {
            mVideoPlay = startPlayRtmp();
        }
    }

    private int mCurrentRenderMode;
    private int mCurrentRenderRotation;
    TXLivePlayer mLivePlayer;
    private TXLivePlayConfig mPlayConfig;
    private TXPhoneStateLiveListener mPhoneLiveListener = null;
    private int mPlayType = 0;
    private boolean mVideoPause = false;
    private boolean mVideoPlay = false;

    /**
     * Mutes the live player while a call rings or is off-hook and unmutes it when idle. It holds
     * the player through a WeakReference, so it does nothing once the player has been collected.
     */
    static class TXPhoneStateLiveListener extends PhoneStateListener {
        WeakReference<TXLivePlayer> mPlayer;

        public TXPhoneStateLiveListener(TXLivePlayer player) {
            super();
            mPlayer = new WeakReference<TXLivePlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:  //空闲状态
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:   //摘机状态
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:   //振铃状态
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private boolean startPlayRtmp() {
        imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
        img.setBackgroundColor(Color.BLACK);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setPlayListener(this);
        mLivePlayer.enableHardwareDecode(false);
        mLivePlayer.setRenderRotation(mCurrentRenderRotation);
        mLivePlayer.setRenderMode(mCurrentRenderMode);

        mPlayConfig.setCacheFolderPath(getInnerSDCardPath() + "/txcache");
        mPlayConfig.setMaxCacheItems(2);
        mLivePlayer.setConfig(mPlayConfig);

        mLivePlayer.setAutoPlay(true);
        if (mLivePlayer.startPlay(playUrl, mPlayType) != 0) {
            videoView.setBackgroundResource(R.mipmap.watch3x);
            ImageLoadMnanger.INSTANCE.loadImage(img, bean.getImgUrl());
            return false;
        }
        imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
        linearVideo.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Counts taps on the live video view; only its parity is used, to toggle the overlay.
     */
    private int clickNum = 0;
    /**
     * Wall-clock milliseconds. Start is set on start, resume and seek release, and end is set on
     * pause, completion and seek grab. A duration is reported only when both are non-zero; for
     * example, start 1000000 and end 1090000 give 90000 ms, sent as "90".
     */
    private long videoStartTime, videoEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_coursedetail);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The factor 0.5625 is 9/16, giving a 16:9 header. A 1080-pixel-wide screen yields 607.5,
        // which is cast down to 607 and applied to the cover, the GSY player and the live view.
        mVideoHeight = (int) (ScreenUtils.getScreenWidth(this) * 0.5625);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ButterKnife.bind(this);
        // Registered before any data is requested so that episode and action events are not
        // missed; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initVideoLayoutParams();
        mPresenter = new CourseDetailPresenter(this);
        topbar1.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Covers only the inline player. The full-screen copy is a separate instance, and
        // clickForFullScreen attaches the listener to it.
        detailPlayer.setPlayStateChangeListener(this);
        loginUserBean = ConstantUtils.getLoginBean();
        // initData must run first, because firstGetData reads the id, collegeId and isMyCourse
        // values that initData sets from the intent.
        initData();
        firstGetData();
    }

    private int mVideoHeight;

    private void initVideoLayoutParams() {
        img.getLayoutParams().height = mVideoHeight;
        detailPlayer.getLayoutParams().height = mVideoHeight;
        videoView.getLayoutParams().height = mVideoHeight;
    }

    private void firstGetData() {
        // The my-course request sends only the id, while the normal request also sends collegeId.
        // Their results arrive in different getDetailSuc or getDetailNewSuc overloads.
        if (isMyCourse) {
            mPresenter.myCourse_ajaxGetMyCourseDetail_action(id);
        } else {
            mPresenter.index_ajaxGetCourseDetailNew_action(id, collegeId);
        }
    }

    private void initData() {
        // Missing extras leave their fields null. A null offlineUrl makes playback use playUrl,
        // and a null partId makes the detail callbacks fall back to the first part.
        from = getIntent().getStringExtra("from");
        if ("MyCourseDetail".equals(from)) {
            isMyCourse = true;
        }
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        mOfflineUrl = intent.getStringExtra("offlineUrl");
        mCurPartNum = intent.getStringExtra("partNum");
        mCurPartDuration = intent.getStringExtra("partDuration");
        mCurPartId = intent.getStringExtra("partId");
        collegeId = intent.getStringExtra("collegeId");
    }

    /**
     * Runs once from the first playVideo and again from each on-demand getVideoInfoSuc. It hides
     * the title and back button, applies the builder and lets the lock button disable
     * auto-rotation while the screen is locked.
     */
    private void initVodPlayer() {
        resolveNormalVideoUI();
        initVideoBuilderMode();
        detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        isVodFirst = false;
    }

    /**
     * Static, so other classes can read the selected tab index without an instance.
     */
    public static int mCurrentPosition;

    /**
     * Tab positions depend on how many pages were added: intro is 0, question is 1, the test page
     * is 2 when present, and buy record is last. For example, with a test page and my-course mode
     * the size is 4 and buy record is 3; with only one of them the size is 3 and that page is 2.
     */
    private void initRG() {
        rgMainBottombar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_introduce:
                        mViewPager.setCurrentItem(0, false);
                        mCurrentPosition = 0;
                        break;
                    case R.id.rb_question:
                        mViewPager.setCurrentItem(1, false);
                        mCurrentPosition = 1;
                        break;
                    case R.id.rb_part_test:
                        if (fragmentList.size() == 3 || fragmentList.size() == 4) {
                            mViewPager.setCurrentItem(2, false);
                            mCurrentPosition = 2;
                        }
                        break;
                    case R.id.rb_buy_record:
                        if (fragmentList.size() == 3) {
                            mCurrentPosition = 2;
                        } else if (fragmentList.size() == 4) {
                            mCurrentPosition = 3;
                        }
                        mViewPager.setCurrentItem(mCurrentPosition, false);
                        break;
                }
            }
        });
        // The list is rebuilt on every detail load, but the lazy getters return the same fragment
        // instances, so a refresh reuses the existing fragments.
        fragmentList = new ArrayList<>();
        fragmentList.add(getCourseReferralFrg());
        fragmentList.add(getQuestionFrg());
        // The test tab depends on beanNew, which is why the detail callbacks set beanNew before
        // calling initRG.
        if (beanNew != null) {
            if (beanNew.getIsHasTest().equals("1")) {
                fragmentList.add(getPartTestFrg());
                rbPartTest.setVisibility(View.VISIBLE);
            }
        }

        if (isMyCourse) {
            fragmentList.add(getBuyRecord());
            rbBuyRecord.setVisibility(View.VISIBLE);
        }

        mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mainPageAdapter);
        // Keeps every other page alive; for example, 3 pages give a limit of 2, so switching tabs
        // never recreates a fragment.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        // Swiping is disabled, so the page changes only through the radio group above.
        mViewPager.setNoScroll(true);
    }

    private Fragment getHandoutsFrg() {
        if (handOutsFrg == null) {
            handOutsFrg = new HandOutsFrg();
            handOutsFrg.setArguments(bundle);
        }
        return handOutsFrg;
    }

    /**
     * Each getter creates its fragment once and hands it the shared bundle; later calls return the
     * same instance.
     */
    private Fragment getCourseReferralFrg() {
        if (courseReferralFrg == null) {
            courseReferralFrg = new CourseReferralFrg();
            courseReferralFrg.setArguments(bundle);
        }
        return courseReferralFrg;
    }

    private Fragment getQuestionFrg() {
        if (questionFrg == null) {
            questionFrg = new QuestionFrg();
            questionFrg.setArguments(bundle);
        }
        return questionFrg;
    }

    public Fragment getBuyRecord() {
        if (buyRecordFrg == null) {
            buyRecordFrg = new BuyRecordFrg();
            buyRecordFrg.setArguments(bundle);
        }
        return buyRecordFrg;
    }

    public Fragment getPartTestFrg() {
        if (partTestFrg == null) {
            partTestFrg = new PartTestFrg();
            partTestFrg.setArguments(bundle);
        }
        return partTestFrg;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // No seek is done when there is no saved position, for example after getVideoUrl clears it
        // for a newly chosen episode.
        if (!TextUtils.isEmpty(mCurPartDuration)) {
            // a part that was watched to the end starts again from the beginning
            if (mCurPartDuration.equals(curPartTotalDuration)) {
                mCurPartDuration = "0";
            }
            // The saved position is in seconds and may have a fraction; for example, "12.5" seeks
            // to 12500 ms.
            detailPlayer.getCurrentPlayer().seekTo((int) (Float.parseFloat(mCurPartDuration) * 1000));
        }
    }

    @Override
    protected void onDestroy() {
        // The live player is stopped before super.onDestroy; the true argument also clears the
        // last frame from the view.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void resolveNormalVideoUI() {
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Uses the same offline-first URL choice as playVideo. Caching while playing is on, and
        // the title is a single space because the title view is hidden anyway.
        String url = TextUtils.isEmpty(mOfflineUrl) ? playUrl : ("file://" + mOfflineUrl);
        return new GSYVideoOptionBuilder()
                .setUrl(url)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {
        ((LandLayoutVideo) detailPlayer.getCurrentPlayer()).setPlayStateChangeListener(this);
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
        // Starts a new timing span and asks the server to create a study record. The course id
        // comes from beanNew, otherwise from myBean, otherwise it is empty; the response stores
        // studyRecordId for the later update.
        videoStartTime = System.currentTimeMillis();
        String id1 = "";
        String id2 = "";
        if (beanNew != null) {
            id1 = beanNew.getId();
        } else if (myBean != null) {
            id1 = myBean.getId();
        }
        if (beanEpisode != null) {
            id2 = beanEpisode.getId();
        }
        mPresenter.organization_ajaxAddStudyRecord_action(id1, id2, collegeId);
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        super.onStartPrepared(url, objects);
        // Each start or resume resets the start time, so a reported duration covers only the
        // latest continuous playing span.
        videoStartTime = System.currentTimeMillis();
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        super.onClickResume(url, objects);
        videoStartTime = System.currentTimeMillis();
    }

    @Override
    public void onResumeVideo() {
        videoStartTime = System.currentTimeMillis();
    }

    @Override
    public void refresh() {
        firstGetData();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hindLoading() {

    }

    @Override
    public void getDetailSuc(Bean_index_ajaxGetCourseDetail_action bean) {
        this.bean = bean;
        List<Bean_index_ajaxGetCourseDetail_action.Parts> parts = bean.getParts();
        mCurPartId = this.bean.getCurPartId();
        mCurPartNum = this.bean.getCurPartNum();
        mCurPartDuration = this.bean.getCurPartPlayDuration();
        Log.d(TAG, "normal getDetailSuc---mCurPartId == " + mCurPartId + ", partNum == " + mCurPartNum + ", mCurPartDuration == " + mCurPartDuration);
        Bean_index_ajaxGetCourseDetail_action.Parts cur = null;
        if (!TextUtils.isEmpty(mCurPartId)) {
            for (int i = 0; i < parts.size(); i++) {
                String tPartId = parts.get(i).getPartId();
                if (TextUtils.equals(mCurPartId, tPartId)) {
                    cur = parts.get(i);
                    break;
                }
            }
        } else {
            // An empty current-part id means nothing was watched yet, so the first part becomes
            // current.
            cur = parts.get(0);
        }

        partId = cur.getPartId();
        curPartTotalDuration = cur.getTotalDuration();
        bundle.putString("id", id);
        bundle.putString("partId", partId);
        bundle.putString("from", from);
        bundle.putString("partNum", mCurPartNum);
        bundle.putString("collegeId", collegeId);
        // The numeric status is turned into a string so that type0Func and setBtnPlay can compare
        // it with "0" to "5".
        beanEpisode = new BeanEpisode(cur.getPartId(), cur.getPartTitle(), cur.getTimeStr(), cur.getStatus() + "", cur.getVideoUrl(), false);
        initRG();
        bindData1();
    }

    @Override
    public void getDetailNewSuc(Bean_index_ajaxGetCourseDetailNew_action beanNew) {
        this.beanNew = beanNew;
        List<Bean_index_ajaxGetCourseDetailNew_action.PartsBean> parts = beanNew.getParts();
        mCurPartId = this.beanNew.getCurPartId();
        mCurPartNum = this.beanNew.getCurPartNum();
        // The server's play position is converted to text for onPrepared, which parses it as a
        // float number of seconds.
        mCurPartDuration = String.valueOf(this.beanNew.getCurPartPlayDuration());
        Log.d(TAG, "normal getDetailSuc---mCurPartId == " + mCurPartId + ", partNum == " + mCurPartNum + ", mCurPartDuration == " + mCurPartDuration);
        Bean_index_ajaxGetCourseDetailNew_action.PartsBean cur = null;
        if (!TextUtils.isEmpty(mCurPartId)) {
            for (int i = 0; i < parts.size(); i++) {
                String tPartId = parts.get(i).getPartId();
                if (TextUtils.equals(mCurPartId, tPartId)) {
                    cur = parts.get(i);
                    break;
                }
            }
        } else {
            cur = parts.get(0);
        }

        partId = cur.getPartId();
        curPartTotalDuration = String.valueOf(cur.getTotalDuration());
        bundle.putString("id", id);
        bundle.putString("partId", partId);
        bundle.putString("from", from);
        bundle.putString("partNum", mCurPartNum);
        bundle.putString("collegeId", collegeId);
        beanEpisode = new BeanEpisode(cur.getPartId(), cur.getPartTitle(), cur.getTimeStr(), cur.getStatus() + "", cur.getVideoUrl(), false);
        // initRG runs before bindDataNew so the tabs exist before the header overlay is decided;
        // both need beanNew, which is assigned above.
        initRG();
        bindDataNew();
    }

    @Override
    public void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action myBean) {
        this.myBean = myBean;
        List<Bean_myCourse_ajaxGetMyCourseDetail_action.Parts> parts = myBean.getParts();
        Log.d(TAG, "Live getDetailSuc---mCurPartId == " + mCurPartId + ", partNum = " + mCurPartNum);
        Bean_myCourse_ajaxGetMyCourseDetail_action.Parts cur = null;
        if (!TextUtils.isEmpty(mCurPartId)) {
            for (int i = 0; i < parts.size(); i++) {
                String tPartId = parts.get(i).getPartId();
                if (TextUtils.equals(mCurPartId, tPartId)) {
                    cur = parts.get(i);
                    break;
                }
            }
        } else {
            cur = parts.get(0);
        }

        partId = cur.getPartId();
        bundle.putString("id", id);
        bundle.putString("partId", partId);
        bundle.putString("from", from);
        playUrl = cur.getVideoUrl();

        beanEpisode = new BeanEpisode(cur.getPartId(), cur.getPartTitle(), cur.getTimeStr(), cur.getStatus() + "", cur.getVideoUrl(), false);
        ImageLoadMnanger.INSTANCE.loadImage(img, this.myBean.getImgUrl());
        initRG();
    }

    private void bindData1() {
        // Older counterpart of bindDataNew. A status of 0 shows a join or offline overlay, and an
        // offline course also shows its title with the start time; any other status dispatches on
        // the view type.
        if (bean.getStatus() == 0L) {
            if (bean.getIsJoin() == 0) {
                if (bean.getIsOnline() == 1) {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointment_watch3x);
                } else {
                    linearVideo.setVisibility(View.VISIBLE);

                    if (isMyCourse) {
                        tvVideoPrice.setText(myBean.getTitle() + "\n开播时间:" + myBean.getTime());
                    } else {
                        tvVideoPrice.setText(bean.getTitle() + "\n开播时间:" + bean.getTime());
                    }
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.onlineenter3x);
                }
            } else {
                if (bean.getIsOnline() == 1) {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                } else {
                    linearVideo.setVisibility(View.VISIBLE);
                    if (isMyCourse) {
                        tvVideoPrice.setText(beanEpisode.getTitle() + "\n开播时间:" + myBean.getTime());
                    } else {
                        tvVideoPrice.setText(beanEpisode.getTitle() + "\n开播时间:" + bean.getTime());
                    }
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.entered3x);//准备上课
                }
            }
        } else {
            switch ("" + bean.getViewType()) {
                case "0":
                case "4":
                    init0Type();
                    break;
                case "1":
                    init1Type();
                    break;
                case "2":
                    init2Type();
                    break;
                case "3":
                    init3Type();
                    break;
            }
        }
    }

    private void bindDataNew() {
        // Called after the detail loads and again on every episode switch. In the offline,
        // already-joined case the text shows the current episode's title rather than the course
        // title.
        if (beanNew.getStatus() == 0L) {
            if (beanNew.getIsJoin() == 0) {
                if (beanNew.getIsOnline() == 1) {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointment_watch3x);
                } else {
                    linearVideo.setVisibility(View.VISIBLE);

                    if (isMyCourse) {
                        tvVideoPrice.setText(myBean.getTitle() + "\n开播时间:" + myBean.getTime());
                    } else {
                        tvVideoPrice.setText(beanNew.getTitle() + "\n开播时间:" + beanNew.getTime());
                    }
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.onlineenter3x);
                }
            } else {
                if (beanNew.getIsOnline() == 1) {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                } else {
                    linearVideo.setVisibility(View.VISIBLE);
                    if (isMyCourse) {
                        tvVideoPrice.setText(beanEpisode.getTitle() + "\n开播时间:" + myBean.getTime());
                    } else {
                        tvVideoPrice.setText(beanEpisode.getTitle() + "\n开播时间:" + beanNew.getTime());
                    }
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.entered3x);//准备上课
                }
            }
        } else {
            // The same view-type dispatch as the click handler: 0 and 4 are free, 1 needs VIP, 2
            // needs a purchase and 3 needs both. Any other value leaves the overlay unchanged.
            switch ("" + beanNew.getViewType()) {
                case "0":
                case "4":
                    init0TypeNew();
                    break;
                case "1":
                    init1TypeNew();
                    break;
                case "2":
                    init2TypeNew();
                    break;
                case "3":
                    init3TypeNew();
                    break;
            }
        }
    }

    private void setBtnBuy() {
        // The price line reads beanNew, so this is reached only once the newer detail result is
        // set. A not-sold-separately course shows a not-purchasable message instead of a price.
        linearVideo.setVisibility(View.VISIBLE);
        imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
        tvVideoPrice.setVisibility(View.VISIBLE);
        if (beanNew.getIsSoldSeperate() != null && beanNew.getIsSoldSeperate() == 0) {
            tvVideoPrice.setText("此课程不可购买");
        } else {
            tvVideoPrice.setText("购买该课程即可观看\n¥" + beanNew.getBuyPrice());
        }
    }

    private void setBtnVip() {
        // Only swaps the button image; the VIP click path itself is type1Func or type3Func.
        linearVideo.setVisibility(View.VISIBLE);
        imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
    }

    @Deprecated
    private void init0Type() {
        if (bean.getStatus() == 0L) {
            if (bean.getIsJoin() == 0) {
                if (bean.getIsOnline() == 0) {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointment_watch3x);
                } else {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_enter3x);
                }
            } else {
                if (bean.getIsOnline() == 0) {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                } else {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.entered3x);
                }
            }
        } else {
            setBtnPlay();
        }
    }

    /**
     * A non-zero status ends in setBtnPlay, which requests the episode's video info. A status of 0
     * only chooses an appointment or entry button image.
     */
    private void init0TypeNew() {
        if (beanNew.getStatus() == 0L) {
            if (beanNew.getIsJoin() == 0) {
                if (bean.getIsOnline() == 0) {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointment_watch3x);
                } else {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_enter3x);
                }
            } else {
                if (beanNew.getIsOnline() == 0) {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                } else {
                    linearVideo.setVisibility(View.VISIBLE);
                    imgVideoBtn.setBackgroundResource(R.mipmap.entered3x);
                }
            }
        } else {
            setBtnPlay();
        }
    }

    @Deprecated
    private void init1Type() {
        if (bean.getIsVip() == 0) {
            setBtnVip();
        } else {
            init0Type();
        }
    }

    private void init1TypeNew() {
        if (beanNew.getIsVip() == 0) {
            setBtnVip();
        } else {
            init0TypeNew();
        }
    }

    @Deprecated
    private void init2Type() {
        if (bean.getIsBuy() == 0) {
            if (beanEpisode.getTitle().equals("1")) {
                setBtnBuy();
                imgVideoBtn.setVisibility(View.GONE);
                tryWatchImg.setVisibility(View.VISIBLE);
                setBtnPlay();
            } else {
                if (detailPlayer != null) {
                    if (detailPlayer.isInPlayingState()) {
                        detailPlayer.onVideoPause();
                    }
                }
                detailPlayer.setVisibility(View.GONE);
                tryWatchImg.setVisibility(View.GONE);
                imgVideoBtn.setVisibility(View.VISIBLE);
                setBtnBuy();
            }
        } else {
            tryWatchImg.setVisibility(View.GONE);
            linearVideo.setVisibility(View.GONE);
            init0Type();
        }
    }

    private void init2TypeNew() {
        // When the course is unbought and the episode title equals "1", a try-watch button is
        // shown and video info is requested. Otherwise any playing video is paused, the player is
        // hidden and the buy overlay is shown. A bought course clears both overlays and continues
        // as free.
        if (beanNew.getIsBuy() == 0) {
            if (beanEpisode.getTitle().equals("1")) {
                setBtnBuy();
                imgVideoBtn.setVisibility(View.GONE);
                tryWatchImg.setVisibility(View.VISIBLE);
                setBtnPlay();
            } else {
                if (detailPlayer != null) {
                    if (detailPlayer.isInPlayingState()) {
                        detailPlayer.onVideoPause();
                    }
                }
                detailPlayer.setVisibility(View.GONE);
                tryWatchImg.setVisibility(View.GONE);
                imgVideoBtn.setVisibility(View.VISIBLE);
                setBtnBuy();
            }
        } else {
            tryWatchImg.setVisibility(View.GONE);
            linearVideo.setVisibility(View.GONE);
            init0TypeNew();
        }
    }

    @Deprecated
    private void init3Type() {
        if (bean.getIsVip() == 0) {
            setBtnVip();
        } else {
            if (bean.getIsBuy() == 0) {
                setBtnBuy();
            } else {
                init0Type();
            }
        }
    }

    private void init3TypeNew() {
        if (beanNew.getIsVip() == 0) {
            setBtnVip();
        } else {
            if (beanNew.getIsBuy() == 0) {
                setBtnBuy();
            } else {
                init0TypeNew();
            }
        }
    }

    private void setBtnPlay() {
        // Requests video info for the current episode, and the result arrives in getVideoInfoSuc.
        // State "1" also shows the watch overlay, state "2" passes an extra "1" argument when the
        // title is "1", and any other state only shows the overlay.
        if (beanEpisode.getState().equals("1")) {
            mPresenter.live_ajaxWatchLive_action(beanEpisode.getId(), collegeId);
            linearVideo.setVisibility(View.VISIBLE);
            imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
        } else if (beanEpisode.getState().equals("2")) {//点播
            if (beanEpisode.getTitle().equals("1")) {
                mPresenter.live_ajaxWatchLive_action(beanEpisode.getId(), collegeId, "1");
            } else {
                mPresenter.live_ajaxWatchLive_action(beanEpisode.getId(), collegeId);
            }
        } else {
            linearVideo.setVisibility(View.VISIBLE);
            imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);//上课回看
        }
    }

    @Subscriber()
    public void onNotifyRequestAgain(NotifyRequestEvent event) {
        // Ignores the notice until some episode has been chosen, because the request needs its id.
        if (beanEpisode == null) {
            return;
        }
        mPresenter.live_ajaxWatchLive_action(beanEpisode.getId(), collegeId);
    }

    @Override
    public void getVideoInfoSuc(Bean_live_ajaxWatchLive_action mVideoBean) {
        this.mVideoBean = mVideoBean;
        Log.d("fuck", "caonimab==>" + this.mVideoBean.getFengmianUrl());
        curFengMianUrl = this.mVideoBean.getFengmianUrl();
        // A live result stores the FLV URL and shows the live view and full-screen icon. An
        // on-demand result stores the video URL and configures the GSY player, but it shows that
        // player only when the try-watch button is not visible, so a trial stays behind its
        // button.
        if (mVideoBean.getLiveType() == 1L) {//1是直播，2点播
            isLIve = true;
            playUrl = mVideoBean.getFlvUrl();
            linearVideo.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            imgFull.setVisibility(View.VISIBLE);
        } else {
            isLIve = false;
            playUrl = mVideoBean.getVideoUrl();
            if (!tryWatchImg.isShown()) {
                detailPlayer.setVisibility(View.VISIBLE);
            }
            initVodPlayer();
        }
    }

    @Override
    public void liveReady() {
        toActivity(new Intent(this, LookAty.class).putExtra("partId", partId).putExtra("id", id));
    }

    @Override
    public void onShowPerfectInformationAty() {
        toActivity(FillInfoAty.class);
    }

    @Override
    public void getAddRecordHistorySuc(Bean_index_ajaxAddCourseRecordHistory_action bean) {
        // The response only affects logging. Afterwards both timestamps are cleared, so the next
        // span starts fresh instead of reusing an old start time.
        if (bean.getSaveStatus().equals("success")) {
            Log.d("CourseDetailAty", "add watch course " + beanNew.getTitle() + " hisotry success!");
        } else {
            Log.d("CourseDetailAty", "add watch course " + beanNew.getTitle() + " hisotry failed!");
        }
        if (videoStartTime != 0 && videoEndTime != 0) {
            videoStartTime = 0;
            videoEndTime = 0;
        }
    }

    @Override
    public void getUpdateStudyRecordSuc(Bean_common_status_info bean) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After each configuration change, automatic orientation handling is switched off when the
        // base class has created it.
        if (orientationUtils == null) return;
        orientationUtils.setEnable(false);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    public void toActivity(Class<?> aty) {
        startActivity(new Intent(this, aty));
    }

    @Override
    public boolean isOpenNet() {
        return false;
    }

    @Override
    public void onPlayStateChange(int state) {
        // Forwards every play-state change to the history reporter, which acts only on states 1, 5
        // and 6.
        addHistoryDatasNew(state, beanEpisode);
    }

    @Override
    public void onTryWatchChange() {
        // Limits unbought view-type-2 courses to a trial of 3 * 60 * 1000 = 180000 ms. Once the
        // player passes it, full screen is left first, the player is reset and hidden, and the buy
        // overlay returns.
        if (beanNew.getIsBuy() == 0 && beanNew.getViewType() == 2) {//试看
            if (detailPlayer.getGSYVideoManager().getMediaPlayer().getCurrentPosition() >= 3 * 60 * 1000) {
                if (detailPlayer.isIfCurrentIsFullscreen()) {
                    detailPlayer.onBackFullscreen();
                }
                detailPlayer.onVideoReset();
                detailPlayer.setVisibility(View.GONE);
                tryWatchImg.setVisibility(View.GONE);
                imgVideoBtn.setVisibility(View.VISIBLE);
                setBtnBuy();
            }
        }
    }

    /**
     * Builds a watch-history report for the given episode. States 5 and 6 close the timing span
     * and also update the study record, state 6 marks ifFull as "YES" and clears the resume
     * position, state 1 reports with remark "no", and any other state sends nothing.
     */
    private void addHistoryDatasNew(int state, BeanEpisode beanEpisode) {
        String loginKey = BaseApplication.LOGIN_KEY;
        String userId = loginUserBean.getUserId();

        String courseId = "";
        String authorId = "";
        if (beanNew != null) {
            courseId = beanNew.getId();
            authorId = beanNew.getAuthor();
        } else if (myBean != null) {
            courseId = myBean.getId();
            authorId = myBean.getAuthor();
        }

        String courseEpisodeId = beanEpisode.getId();
        // The position is converted from milliseconds to whole seconds by integer division; for
        // example, 95400 ms becomes "95". passSecondWeb combines the player's current and total
        // time texts with a slash.
        String passSecond = String.valueOf(detailPlayer.getCurrentPositionWhenPlaying() / 1000);
        String passSecondWeb = detailPlayer.getCurrentTimeText() + "/" + detailPlayer.getTotalTimeText();

        String ifFull = "";
        String remark = "";
        boolean isAdd = true;
        boolean postUpdate = false;
        if (state == 5) {
            ifFull = "NO";
            remark = "";
            postUpdate = true;
            videoEndTime = System.currentTimeMillis();
        } else if (state == 1) {
            ifFull = "NO";
            remark = "no";
        } else if (state == 6) {
            ifFull = "YES";
            remark = "";
            postUpdate = true;
            mCurPartDuration = "0";
            videoEndTime = System.currentTimeMillis();
        } else {
            isAdd = false;
        }

        if (isAdd) {
            long videoDuration = 0;
            if (videoStartTime != 0 && videoEndTime != 0) {
                videoDuration = videoEndTime - videoStartTime;
            }

            // History is sent only for bought courses or view types 0 and 4, so trial viewing is
            // not recorded. It also needs beanNew, so a my-course page sends nothing here.
            if (beanNew != null && (beanNew.getIsBuy() == 1 || beanNew.getViewType() == 0 || beanNew.getViewType() == 4)) {
                mPresenter.index_ajaxAddCourseRecordHistory_action(loginKey, userId, courseId,
                        courseEpisodeId, authorId, passSecond, ifFull, passSecondWeb, beanEpisode.getTitle(), remark,
                        String.valueOf(videoDuration / 1000));
                if (postUpdate) {
                    if (!TextUtils.isEmpty(studyRecordId)) {
                        // The update reuses the id saved from the start-icon request. Elapsed time
                        // is sent in whole seconds, or 0 when either timestamp is missing.
                        mPresenter.organization_ajaxUpdateStudyRecord_action(studyRecordId, passSecond, String.valueOf(videoDuration / 1000));
                    } else {
                        UiUtils.showToast("更新id不能为空");
                    }
                }
            }
        }
    }

    @Deprecated
    private void addHistoryDatas(int state, BeanEpisode beanEpisode) {
        String loginKey = BaseApplication.LOGIN_KEY;
        String userId = loginUserBean.getUserId();
        String courseId = "";
        String authorId = "";
        if (bean != null) {
            courseId = bean.getId();
            authorId = bean.getAuthor();
        } else if (myBean != null) {
            courseId = myBean.getId();
            authorId = myBean.getAuthor();
        }

        String courseEpisodeId = beanEpisode.getId();
        String passSecond = String.valueOf(detailPlayer.getCurrentPositionWhenPlaying() / 1000);
        String passSecondWeb = detailPlayer.getCurrentTimeText() + "/" + detailPlayer.getTotalTimeText();

        String ifFull = "";
        String remark = "";
        boolean isAdd = true;
        if (state == 5) {
            ifFull = "NO";
            remark = "";
            videoEndTime = System.currentTimeMillis();
        } else if (state == 1) {
            ifFull = "NO";
            remark = "no";
        } else if (state == 6) {
            ifFull = "YES";
            remark = "";
            mCurPartDuration = "0";
            videoEndTime = System.currentTimeMillis();
        } else {
            isAdd = false;
        }

        if (isAdd) {
            long videoDuration = 0;
            if (videoStartTime != 0 && videoEndTime != 0) {
                videoDuration = videoEndTime - videoStartTime;
            }

            if (bean.getIsBuy() == 1 || bean.getViewType() == 0 || bean.getViewType() == 4) {
                mPresenter.index_ajaxAddCourseRecordHistory_action(loginKey, userId, courseId,
                        courseEpisodeId, authorId, passSecond, ifFull, passSecondWeb, beanEpisode.getTitle(), remark,
                        String.valueOf(videoDuration / 1000));
            }
        }
    }

    /**
     * Sent when the user grabs the seek bar. ifFull and remark are empty, and the elapsed time
     * uses the end time that onStartTracking has just set.
     */
    private void addHistoryWhenTouchSeekbar() {
        String loginKey = BaseApplication.LOGIN_KEY;
        String userId = loginUserBean.getUserId();

        String courseId = "";
        String authorId = "";
        if (beanNew != null) {
            courseId = beanNew.getId();
            authorId = beanNew.getAuthor();
        } else if (myBean != null) {
            courseId = myBean.getId();
            authorId = myBean.getAuthor();
        }

        String courseEpisodeId = beanEpisode.getId();
        String passSecond = String.valueOf(detailPlayer.getCurrentPositionWhenPlaying() / 1000);
        String passSecondWeb = detailPlayer.getCurrentTimeText() + "/" + detailPlayer.getTotalTimeText();

        String ifFull = "";
        String remark = "";
        long videoDuration = 0;
        if (videoStartTime != 0 && videoEndTime != 0) {
            videoDuration = videoEndTime - videoStartTime;
        }

        if (beanNew != null && (beanNew.getIsBuy() == 1 || beanNew.getViewType() == 0 || beanNew.getViewType() == 4)) {
            mPresenter.index_ajaxAddCourseRecordHistory_action(loginKey, userId, courseId,
                    courseEpisodeId, authorId, passSecond, ifFull, passSecondWeb, beanEpisode.getTitle(), remark,
                    String.valueOf(videoDuration / 1000));
        }
    }

    public String getInnerSDCardPath() {
        // Root of external storage, used as the base of the live player's cache folder.
        return Environment.getExternalStorageDirectory().getPath();
    }

    @Subscriber
    public void getVideoUrl(BeanEpisode beanEpisode) {
        // Receives an episode chosen in a fragment. The old episode is kept, any playing live
        // stream is stopped and flagged for restart, and the overlay is rebound for the new
        // episode.
        preBeanEpisode = this.beanEpisode;
        this.beanEpisode = beanEpisode;
        linearVideo.setVisibility(View.GONE);
        mCurPartDuration = null;//视频切换后，先清空
        if (mLivePlayer != null) {
            if (mLivePlayer.isPlaying()) {
                mLivePlayer.stopPlay(true);
                isChangeUrl = true;
            }
        }

        videoView.setVisibility(View.GONE);
        bindDataNew();
        // History for the previous episode is reported last, while detailPlayer still holds that
        // episode's position.
        if (detailPlayer.isInPlayingState()) {
            addHistoryDatasNew(5, preBeanEpisode);
        }
    }

    @Override
    public void onStartTracking() {
        // Grabbing the seek bar closes the current timing span and reports it; releasing it opens
        // a new span in onStopTracking.
        videoEndTime = System.currentTimeMillis();
        addHistoryWhenTouchSeekbar();
    }

    @Override
    public void onStopTracking() {
        videoStartTime = System.currentTimeMillis();
    }

    @Subscriber()
    private void doSomething(DoType event) {
        // Maps action codes sent by the fragments to the same actions the header button uses: 1
        // joins, 2 opens offline, 3 plays, 4 opens VIP and 5 buys. Any other code is ignored.
        switch (event.getFunc()) {
            case 1://点击预约
                mPresenter.index_ajaxJoinCourse_action(id);
                break;
            case 2:
                jump2offline();
                break;
            case 3:
                playVideo();
                break;
            case 4://开通Vip
                jumpToBuyVip();
                break;
            case 5://购买课程
                jump2BuyCourse();
                break;
        }
    }
}
