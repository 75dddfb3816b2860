/*
 * Shows one course's detail screen: a cover image, a video area that plays either a live FLV
 * stream or an on-demand file through Tencent's TXLivePlayer or TXVodPlayer, and a pager of tab
 * fragments that all share one argument bundle. initView reads the intent extras and asks the
 * presenter for the course detail, and the presenter answers through one of the two getDetailSuc
 * overloads. Those fill the bundle, build the tabs and, for the general course, choose the action
 * button image and request video info for the first part. Tapping the action button then plays,
 * pauses, joins or opens a pay, guide or offline screen. Player callbacks drive the loading
 * animation and the seek bar, and phone-state listeners pause or mute playback during calls.
 */
package com.dalvator.lyt.aty.coursedetail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.coursepay.CoursePayAty;
import com.dalvator.lyt.aty.look.LookAty;
import com.dalvator.lyt.aty.main.MainPageAdapter;
import com.dalvator.lyt.aty.rewardrank.RewardRankAty;
import com.dalvator.lyt.aty.self.offlineCourse.OfflineCourseAty;
import com.dalvator.lyt.aty.studyguide.StudyGuideAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanEpisode;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.bean.CoureseDeatilMsg;
import com.dalvator.lyt.bean.CourseDetailEvent;
import com.dalvator.lyt.fragment.mycouresedetail.Evaluate.EvaluateFrg;
import com.dalvator.lyt.fragment.coursedetail.Question.QuestionFrg;
import com.dalvator.lyt.fragment.coursedetail.Referral.CourseReferralFrg;
import com.dalvator.lyt.fragment.coursedetail.Reward.RewardFrg;
import com.dalvator.lyt.fragment.mycouresedetail.BuyRecord.BuyRecordFrg;
import com.dalvator.lyt.fragment.mycouresedetail.HandOuts.HandOutsFrg;
import com.dalvator.lyt.utils.ShareUtils;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CourseDetailAty extends BaseAty<CourseDetailAty, CourseDetailPresenter> implements ICourseDetailView, ITXVodPlayListener, ITXLivePlayListener {


    /**
     * Static so the static nested listener classes can log with it; the instance field tag cannot
     * be reached from them.
     */
    private static final String TAG = "CourseDetailAty";
    private MainPageAdapter mainPageAdapter;
    private List<Fragment> fragmentList;
    /**
     * Index of the selected tab, 0 to 3, written by the radio group listener in initRG; being
     * static, it holds one value shared by every instance and is readable from other classes.
     */
    public static int mCurrentPosition;
    private View mView;
    /**
     * Live stream address, filled by getVideoInfoSuc when liveType is 1 and read by playVideo and
     * startPlayRtmp.
     */
    private String playUrl;
    /**
     * On-demand address, filled by getVideoInfoSuc for non-live parts and by getVideoUrl when an
     * episode is chosen.
     */
    private String vodUrl;


    @BindView(R.id.topbar1)
    CompatTopBar topbar1;
    @BindView(R.id.detail_player)
    SampleControlVideo detailPlayer;
    @BindView(R.id.rb_introduce)
    RadioButton rbIntroduce;
    @BindView(R.id.rb_handouts)
    RadioButton rbHandouts;
    @BindView(R.id.rb_question)
    RadioButton rbQuestion;
    @BindView(R.id.rb_buy_record)
    RadioButton rbBuyRecord;
    @BindView(R.id.rg_main_bottombar)
    AutoRadioGroup rgMainBottombar;
    @BindView(R.id.vp_result)
    NoScrollViewPager mViewPager;
    /**
     * One arguments bundle handed to every tab fragment; getDetailSuc puts id, courseDetail,
     * partId and from into it before initRG creates the fragments.
     */
    Bundle bundle = new Bundle();
    CourseReferralFrg courseReferralFrg;
    HandOutsFrg handOutsFrg;
    QuestionFrg questionFrg;
    EvaluateFrg evaluateFrg;
    BuyRecordFrg buyRecordFrg;
    RewardFrg rewardFrg;

    @BindView(R.id.img_video_btn)
    ImageView imgVideoBtn;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.relative_video)
    AutoRelativeLayout relativeVideo;
    @BindView(R.id.img_full)
    ImageView imgFull;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.linear_video)
    AutoLinearLayout linearVideo;
    @BindView(R.id.img_reward)
    ImageView imgReward;
    @BindView(R.id.ll_bootom)
    AutoLinearLayout llBootom;
    @BindView(R.id.play_start)
    TextView mTextStart;
    @BindView(R.id.seekbar)
    SeekBar mSeekBar;
    @BindView(R.id.duration)
    TextView mTextDuration;
    @BindView(R.id.ll_seekbar)
    AutoLinearLayout llSeekbar;
    private String id;
    /**
     * Video info for the current part; it stays null until getVideoInfoSuc runs, which is why
     * initPlayer checks it first.
     */
    Bean_live_ajaxWatchLive_action mVideoBean;
    private String tag = "CourseDetailAty";
    private String from;
    private String partId;
    /**
     * Detail returned by the my-course endpoint; set only by the getDetailSuc overload that takes
     * this type.
     */
    Bean_myCourse_ajaxGetMyCourseDetail_action myBean;

    /**
     * Render mode and rotation passed to the players; vodPlay resets both to 0 and
     * startVodPlayRtmp sets the mode to 1 before each start.
     */
    private int mCurrentRenderMode;
    private int mCurrentRenderRotation;
    TXLivePlayer mLivePlayer;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.loadingImageView)
    ImageView mLoadingView;
    /**
     * Detail returned by the general endpoint; the button-choosing methods, the click handler and
     * stopPlayRtmp all read it.
     */
    Bean_index_ajaxGetCourseDetail_action bean;
    /**
     * Chooses between the live player path and the on-demand path in playVideo, stopPlayRtmp and
     * the click handler.
     */
    private boolean isLIve = false;
    private TXLivePlayConfig mPlayConfig;
    private boolean restart = false;
    /**
     * True while the user drags the seek bar; progress events return early while it is set so they
     * do not move the thumb under the finger.
     */
    private boolean mStartSeek = false;
    /**
     * Counts taps on the video view; odd counts show the control overlay and even counts hide it.
     */
    private int clickNum = 0;
    private boolean isMyCourse = false;
    /**
     * On-demand state: mVideoVodPlay is true once startVodPlayRtmp succeeded, so later taps pause
     * or resume instead of starting again; mVideoVodPause flips on each toggle.
     */
    private boolean mVideoVodPause = false;
    private boolean mVideoVodPlay;
    TXVodPlayer mVodPlayer;
    private TXVodPlayConfig mVodConfig;
    /**
     * Live state mirroring the on-demand flags; mPlayType is passed to startPlay and decides in
     * livePlay whether a second tap pauses or stops.
     */
    private boolean mVideoPlay = false;
    private int mPlayType = 0;
    private boolean mVideoPause = false;
    /**
     * Passed to enableHardwareDecode on the live player; the on-demand path turns hardware
     * decoding off regardless.
     */
    private boolean mHWDecode = false;
    private String courseDetail;
    /**
     * Three-character code built by initBtnState and read by bindBtnContent and clickByState; see
     * initBtnState for how it is composed.
     */
    private String btnState;

    /**
     * Hides the video control strip when it receives a message whose what is 0; other values are
     * ignored. Created in a field initializer, it binds to the looper of the thread building the
     * activity.
     */
    Handler handler3 = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                linearVideo.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The presenter gets this view and calls back through ICourseDetailView with getDetailSuc,
     * getVideoInfoSuc and refresh.
     */
    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout parent) {
        // The inflated root is kept in mView and returned for the base class to attach.
        mView = UiUtils.inflate(this, R.layout.aty_course_detail);
        return mView;
    }

    /**
     * initData must run before firstGetData, because it sets isMyCourse and id, which decide which
     * endpoint is called and for which course.
     */
    @Override
    protected void initView() {

        initData();

        initTopbar();

        firstGetData();

    }

    /**
     * A from extra of "MyCourseDetail" switches to my-course mode and hides the action button.
     * courseDetail is later switched on in initBtnState and bindDataOld, and a switch on a null
     * string throws, so callers need to supply it; getExtras also needs the intent to carry at
     * least one extra.
     */
    private void initData() {
        from = getIntent().getStringExtra("from");
        if ("MyCourseDetail".equals(from)) {
            isMyCourse = true;
            imgVideoBtn.setVisibility(View.GONE);
        }
        id = getIntent().getStringExtra("id");
        courseDetail = getIntent().getExtras().getString("courseDetail");

    }

    /**
     * The response arrives in the getDetailSuc overload matching the endpoint: the my-course bean
     * or the general detail bean.
     */
    private void firstGetData() {
        if (isMyCourse) {
            mPresenter.myCourse_ajaxGetMyCourseDetail_action(id);
        } else {
            mPresenter.index_ajaxGetCourseDetail_action(id);
        }
    }

    /**
     * The left button closes the screen and the right button opens the share sheet.
     */
    private void initTopbar() {
        topbar1.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });

        topbar1.setOnRightListener(new CompatTopBar.OnTopBarRightListener() {
            @Override
            public void rightClick() {
                ShareUtils.showShare();
            }
        });
    }


    /**
     * Radio buttons map to pager indexes 0 to 3, so the fragment list order below must match them.
     * setCurrentItem with false switches pages without the scroll animation.
     */
    private void initRG() {

        rgMainBottombar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_introduce:
                        mViewPager.setCurrentItem(0, false);
                        mCurrentPosition = 0;
                        break;
                    case R.id.rb_handouts:
                        mViewPager.setCurrentItem(1, false);
                        mCurrentPosition = 1;
                        break;
                    case R.id.rb_question:
                        mViewPager.setCurrentItem(2, false);
                        mCurrentPosition = 2;
                        break;
                    case R.id.rb_buy_record:
                        mViewPager.setCurrentItem(3, false);
                        mCurrentPosition = 3;
                        break;
                }
            }
        });

        // The fragment getters reuse instances already created, so when initRG runs again after
        // refresh the new adapter holds the same fragments.
        fragmentList = new ArrayList<>();

        fragmentList.add(getCourseReferralFrg());
        fragmentList.add(getHandoutsFrg());

        fragmentList.add(getQuestionFrg());

            // The buy-record tab exists only in my-course mode, so page 3 and its radio button
            // appear only then.
            if (isMyCourse) {
                fragmentList.add(getBuyRecord());
                rbBuyRecord.setVisibility(View.VISIBLE);
            }

        mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mainPageAdapter);
        // Keeps every page alive off screen: three tabs give a limit of 2, four tabs give 3.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        // Swiping is disabled, so pages change only through the radio group.
        mViewPager.setNoScroll(true);

    }

    private void bindData() {

        // Order matters: initBtnState computes btnState, and bindBtnContent switches on it, which
        // would throw on a null code.
        initBtnState();
        bindBtnContent();

    }

    /**
     * Maps each code to a button image. Codes whose last step still needs a purchase (120, 132,
     * 220, 232) also show the price label, for example "120" shows the start-buy image plus the
     * purchase prompt with the buy price on a second line. A code not listed leaves the button
     * unchanged.
     */
    private void bindBtnContent() {
        switch (btnState) {
            case "000":
                imgVideoBtn.setBackgroundResource(R.mipmap.appointment_watch3x);
                break;
            case "001":
                imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                break;
            case "010":
                imgVideoBtn.setBackgroundResource(R.mipmap.start_enter3x);
                break;
            case "011":
                imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                break;
            case "100":
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                break;
            case "110":
                imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                break;
            case "111":
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                break;
            case "120":
                imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                tvVideoPrice.setVisibility(View.VISIBLE);
                tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                break;
            case "121":
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                break;
            case "130":
                imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                break;
            case "131":
                imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                break;
            case "132":
                imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                tvVideoPrice.setVisibility(View.VISIBLE);
                tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                break;
            case "200":
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                break;
            case "210":
                imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                break;
            case "211":
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                break;
            case "220":
                imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                tvVideoPrice.setVisibility(View.VISIBLE);
                tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                break;
            case "221":
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                break;
            case "230":
                imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                break;
            case "231":
                imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                break;
            case "232":
                imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                tvVideoPrice.setVisibility(View.VISIBLE);
                tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                break;

        }
    }

    /**
     * Builds the code from courseDetail, which becomes the first character. For "0", the second
     * character is the isOnline flag and the third the isJoin flag, so an online course not yet
     * joined gives "010". For "1" and "2", the second character is the view type with 4 folded
     * into 0, and the third is the VIP or bought flag, so courseDetail "1", view type 3, not VIP,
     * bought gives "131". Any non-zero flag counts as 1.
     */
    private void initBtnState() {
        switch (courseDetail) {
            case "0":
                if (bean.getIsOnline() == 0) {
                    if (bean.getIsJoin() == 0) {
                        btnState = "000";
                    } else {
                        btnState = "001";
                    }
                } else {
                    if (bean.getIsJoin() == 0) {
                        btnState = "010";
                    } else {
                        btnState = "011";
                    }
                }
                break;
            case "1":
                switch (bean.getViewType() + "") {
                    case "0":
                    case "4":
                        btnState = "100";
                        break;
                    case "1":
                        if (bean.getIsVip() == 0) {
                            btnState = "110";
                        } else {
                            btnState = "111";
                        }
                        break;
                    case "2":
                        if (bean.getIsBuy() == 0) {
                            btnState = "120";
                        } else {
                            btnState = "121";
                        }
                        break;
                    case "3":
                        if (bean.getIsVip() == 0) {
                            if (bean.getIsBuy() == 0) {
                                btnState = "130";
                            } else {
                                btnState = "131";
                            }
                        } else {
                            // A VIP who has already bought gets no assignment here, so btnState
                            // keeps its previous value, null on the first call; the same holds for
                            // view types outside 0 to 4 and courseDetail values other than "0" to
                            // "2".
                            if (bean.getIsBuy() == 0) {
                                btnState = "132";
                            }
                        }
                        break;

                }
                break;
            case "2":
                switch (bean.getViewType() + "") {
                    case "0":
                    case "4":
                        btnState = "200";
                        break;
                    case "1":
                        if (bean.getIsVip() == 0) {
                            btnState = "210";
                        } else {
                            btnState = "211";
                        }
                        break;
                    case "2":
                        if (bean.getIsBuy() == 0) {
                            btnState = "220";
                        } else {
                            btnState = "221";
                        }
                        break;
                    case "3":
                        if (bean.getIsVip() == 0) {
                            if (bean.getIsBuy() == 0) {
                                btnState = "230";
                            } else {
                                btnState = "231";
                            }
                        } else {
                            if (bean.getIsBuy() == 0) {
                                btnState = "232";
                            }
                        }
                        break;

                }
                break;
        }
    }

    /**
     * Chooses the button image from the same inputs as initBtnState, but sets it directly without
     * a code. For view type 3 the VIP flag is tested first, so a non-VIP sees the buy-and-watch
     * image whether or not they bought, and a VIP who has not bought sees the buy image and price.
     */
    private void bindDataOld() {
        switch (courseDetail) {
            case "0":

                if (bean.getIsOnline() == 0) {
                    if (bean.getIsJoin() == 0) {
                        imgVideoBtn.setBackgroundResource(R.mipmap.appointment_watch3x);
                    } else {
                        imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                    }
                } else {
                    if (bean.getIsJoin() == 0) {
                        imgVideoBtn.setBackgroundResource(R.mipmap.start_enter3x);
                    } else {
                        imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                    }
                }
                break;
            case "1":
                switch (bean.getViewType() + "") {
                    case "0":
                    case "4":
                        imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                        break;
                    case "1":
                        if (bean.getIsVip() == 0) {
                            imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                        } else {
                            imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                        }
                        break;
                    case "2":
                        if (bean.getIsBuy() == 0) {
                            imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                            tvVideoPrice.setVisibility(View.VISIBLE);
                            tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                        } else {
                            imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                        }
                        break;
                    case "3":
                        if (bean.getIsVip() == 0) {
                            imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                        } else {
                            if (bean.getIsBuy() == 0) {

                                imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                                tvVideoPrice.setVisibility(View.VISIBLE);
                                tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                            } else {
                                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                            }
                        }
                        break;

                }
                break;
            case "2":

                switch (bean.getViewType() + "") {
                    case "0":
                    case "4":
                        imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                        break;
                    case "1":
                        if (bean.getIsVip() == 0) {
                            imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                        } else {
                            imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                        }
                        break;
                    case "2":
                        if (bean.getIsBuy() == 0) {
                            imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                            tvVideoPrice.setVisibility(View.VISIBLE);
                            tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                        } else {
                            imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                        }
                        break;
                    case "3":
                        if (bean.getIsVip() == 0) {
                            imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                        } else {
                            if (bean.getIsBuy() == 0) {

                                imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                                tvVideoPrice.setVisibility(View.VISIBLE);
                                tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                            } else {
                                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                            }
                        }
                        break;

                }

                break;


        }
    }

    /**
     * Requires at least one part, since the first part's id is taken with get(0). The bundle is
     * filled before initRG so that fragments created there receive these arguments. Then the
     * button is chosen, the seek bar is wired, and video info for the first part is requested,
     * which answers in getVideoInfoSuc.
     */
    @Override
    public void getDetailSuc(Bean_index_ajaxGetCourseDetail_action bean) {
        this.bean = bean;
        partId = this.bean.getParts().get(0).getPartId();
        bundle.putString("id", id);
        bundle.putString("courseDetail", courseDetail);
        bundle.putString("partId", partId);
        bundle.putString("from", from);
        ImageLoadMnanger.INSTANCE.loadImage(img, this.bean.getImgUrl());
        initRG();
        bindData1();

        initSeekBar();

        mPresenter.live_ajaxWatchLive_action(partId);
    }



    /**
     * Progress values are in milliseconds, matching the durations that onPlayEvent sets as the
     * bar's max. The label shows minutes and seconds: 75500 becomes 75 s, shown as "01:15".
     */
    private void initSeekBar() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                mTextStart.setText(String.format("%02d:%02d", (progress / 1000) / 60, (progress / 1000) % 60));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (mVodPlayer != null) {
                    // The player seeks in whole seconds here, so 75500 ms seeks to 75 s, and the
                    // fraction is dropped by integer division.
                    mVodPlayer.seek(bar.getProgress() / 1000);
                }

                // The seeking flag is cleared only after 500 ms, so progress events that arrive
                // just after release still return early instead of moving the thumb.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mStartSeek = false;
                    }
                }, 500);
            }

        });
    }

    /**
     * Only stores the URL for the mode it picks and does not start playback; the URL of the other
     * mode keeps whatever value it had. Any liveType other than 1 is treated as on-demand.
     */
    @Override
    public void getVideoInfoSuc(Bean_live_ajaxWatchLive_action bean) {
        mVideoBean = bean;
        if (mVideoBean.getLiveType() == 1) {
            isLIve = true;
            playUrl = mVideoBean.getFlvUrl();
        } else {
            isLIve = false;
            vodUrl = mVideoBean.getVideoUrl();
        }


    }

    /**
     * Chooses the action button image with the same decision tree that onViewClicked uses for the
     * action, so the image matches what a tap will do. For status 0, not joined and isOnline 0
     * gives the start-enter image. Statuses 1 and 2 share one tree. For view type 3, the bought
     * flag is tested before VIP, so an unbought course shows the buy image and price even for a
     * VIP.
     */
    private void bindData1() {

        if (bean.getStatus() == 0) {
            if (bean.getIsJoin() == 0) {
                if (bean.getIsOnline() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_enter3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointment_watch3x);
                }
            } else {
                if (bean.getIsOnline() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.entered3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                }
            }

        } else if (bean.getStatus() == 1) {
            if (bean.getViewType() == 0 || bean.getViewType() == 4) {
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
            } else if (bean.getViewType() == 1) {
                if (bean.getIsVip() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                }
            } else if (bean.getViewType() == 2) {
                if (bean.getIsBuy() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                }
            } else if (bean.getViewType() == 3) {
                if (bean.getIsBuy() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                } else if (bean.getIsVip() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                }
            }
        } else if (bean.getStatus() == 2) {

            if (bean.getViewType() == 0 || bean.getViewType() == 4) {
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
            } else if (bean.getViewType() == 1) {
                if (bean.getIsVip() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                }
            } else if (bean.getViewType() == 2) {
                if (bean.getIsBuy() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                }
            } else if (bean.getViewType() == 3) {
                if (bean.getIsBuy() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                } else if (bean.getIsVip() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                }
            }
        } else if (bean.getStatus() == 3) {
            // Statuses 3 to 5 make the button invisible but keep its space in the layout; any
            // other status leaves the button as it was.
            imgVideoBtn.setVisibility(View.INVISIBLE);
        } else if (bean.getStatus() == 4) {
            imgVideoBtn.setVisibility(View.INVISIBLE);
        } else if (bean.getStatus() == 5) {
            imgVideoBtn.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Same tree as bindData1, but only the first status test reads myBean; every later test reads
     * bean, so bean must already be set.
     */
    private void bindMyData() {
        if (myBean.getStatus() == 0) {
            if (bean.getIsJoin() == 0) {
                if (bean.getIsOnline() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_enter3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointment_watch3x);
                }
            } else {
                if (bean.getIsOnline() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.entered3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.appointmented3x);
                }
            }

        } else if (bean.getStatus() == 1) {
            if (bean.getViewType() == 0 || bean.getViewType() == 4) {
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
            } else if (bean.getViewType() == 1) {
                if (bean.getIsVip() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                }
            } else if (bean.getViewType() == 2) {
                if (bean.getIsBuy() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                }
            } else if (bean.getViewType() == 3) {
                if (bean.getIsBuy() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                } else if (bean.getIsVip() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                }
            }
        } else if (bean.getStatus() == 2) {

            if (bean.getViewType() == 0 || bean.getViewType() == 4) {
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
            } else if (bean.getViewType() == 1) {
                if (bean.getIsVip() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                }
            } else if (bean.getViewType() == 2) {
                if (bean.getIsBuy() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                }
            } else if (bean.getViewType() == 3) {
                if (bean.getIsBuy() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.start_buy3x);
                    tvVideoPrice.setVisibility(View.VISIBLE);
                    tvVideoPrice.setText("购买该课程即可观看\n¥" + bean.getBuyPrice());
                } else if (bean.getIsVip() == 0) {
                    imgVideoBtn.setBackgroundResource(R.mipmap.buy_watch3x);
                } else {
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

                }
            }
        } else if (bean.getStatus() == 3) {
            imgVideoBtn.setVisibility(View.INVISIBLE);
        } else if (bean.getStatus() == 4) {
            imgVideoBtn.setVisibility(View.INVISIBLE);
        } else if (bean.getStatus() == 5) {
            imgVideoBtn.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Reloads through the general endpoint whatever isMyCourse is, and posts a CourseDetailEvent
     * with the course id and courseDetail to EventBus subscribers.
     */
    @Override
    public void refresh() {
        mPresenter.index_ajaxGetCourseDetail_action(id);
        EventBus.getDefault().post(new CourseDetailEvent(id, courseDetail));

    }

    /**
     * Fills the bundle and builds the tabs like the other overload, but does not set bean, choose
     * the button image or request video info.
     */
    @Override
    public void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action bean) {
        this.myBean = bean;
        partId = myBean.getParts().get(0).getPartId();
        bundle.putString("id", id);
        bundle.putString("courseDetail", courseDetail);
        bundle.putString("partId", partId);
        bundle.putString("from", from);
        ImageLoadMnanger.INSTANCE.loadImage(img, myBean.getImgUrl());
        initRG();
        initSeekBar();
    }



    /**
     * Needs video info first, then creates only the player that matches isLIve and only if it does
     * not exist yet; both use render mode 1, and the live path also paints the video container
     * black.
     */
    private void initPlayer() {
        if (mVideoBean == null) {
            UiUtils.showToast("获取不到当前视频信息，请稍后再试");
            return;
        }
        if (mLivePlayer == null && isLIve) {
            mLivePlayer = new TXLivePlayer(this);
            mLivePlayer.setPlayerView(videoView);
            mLivePlayer.setRenderMode(1);
            relativeVideo.setBackgroundColor(Color.BLACK);
        } else if (mVodPlayer == null && !isLIve) {
            mVodPlayer = new TXVodPlayer(this);
            mVodPlayer.setRenderMode(1);
            mVodPlayer.setPlayerView(videoView);
        }


    }


    /**
     * Unregisters from EventBus, then stops whichever players exist, passing true to stopPlay, and
     * drops their references. The call-state listeners are detached here; for the on-demand one,
     * stopListen also removes the Application lifecycle callbacks, which would otherwise outlive
     * this screen.
     */
    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);
        super.onDestroy();
        videoView.onDestroy();
        if (mVodPlayer != null) {

            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
            mVodConfig = null;
            mPhoneListener.stopListen();
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
            mLivePlayer = null;
            mPlayConfig = null;
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
            tm.listen(mPhoneLiveListener, PhoneStateListener.LISTEN_NONE);
        }
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
    }

    /**
     * Dispatches on isLIve, and the matching URL must be non-empty; with isLIve false and an empty
     * vodUrl, the toast saying the link is invalid appears.
     */
    void playVideo() {
        if (isLIve && !TextUtils.isEmpty(playUrl)) {
            livePlay();
        } else if (!isLIve && !TextUtils.isEmpty(vodUrl)) {
            vodPlay();
        } else {
            UiUtils.showToast("播放链接无效");
        }
    }

    /**
     * The first call creates the player, its config and the call-state listener, and leaves
     * mVideoVodPlay false so playback starts through startVodPlayRtmp. Later calls toggle pause
     * and resume based on isPlaying. If the start fails, the flag stays false and the next tap
     * tries to start again.
     */
    private void vodPlay() {
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(this);
            mCurrentRenderMode = 0;
            mCurrentRenderRotation = 0;
            mVodConfig = new TXVodPlayConfig();
            mPhoneListener = new TXPhoneStateListener(this, mVodPlayer);
            mPhoneListener.startListen();
            mVideoVodPlay = false;
        }

        if (mVideoVodPlay) {
            if (!mVodPlayer.isPlaying()) {
                mVodPlayer.resume();
                imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
                img.setBackgroundColor(Color.BLACK);
            } else {
                mVodPlayer.pause();
                imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);

            }
            mVideoVodPause = !mVideoVodPause;
        } else {
            mVideoVodPlay = startVodPlayRtmp();
        }
    }

    /**
     * The first call creates the player and config and registers a call-state listener that mutes
     * during calls. Once playing, a tap pauses or resumes for the listed play types, while any
     * other type is stopped through stopPlayRtmp, which clears mVideoPlay so the next tap starts
     * anew.
     */
    private void livePlay() {
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(this);
            mPhoneLiveListener = new TXPhoneStateLiveListener(mLivePlayer);
            mPlayConfig = new TXLivePlayConfig();
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
            tm.listen(mPhoneLiveListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        if (mVideoPlay) {
            // only these play types can be paused and resumed, others are stopped
            if (mPlayType == 2 ||
                    mPlayType == 3 ||
                    mPlayType == 4 ||
                    mPlayType == 6) {
                if (!mLivePlayer.isPlaying()) {
                    mLivePlayer.resume();
                    imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
                    img.setBackgroundColor(Color.BLACK);
                } else {
                    mLivePlayer.pause();
                    imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
                }
                // Flips on each pause or resume toggle; stopPlayRtmp and the end events reset it
                // to false.
                mVideoPause = !mVideoPause;
            } else {
                stopPlayRtmp();
            }
        } else {
            mVideoPlay = startPlayRtmp();
        }
    }

    /**
     * Reapplies the view, listener, decoding, rotation and render mode on every start, so changes
     * to those fields take effect on the next start. startPlay returns 0 on success. On failure
     * the cover image is reloaded and false is returned, so mVideoPlay stays false.
     */
    private boolean startPlayRtmp() {
        playUrl = mVideoBean.getFlvUrl();

        imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
        img.setBackgroundColor(Color.BLACK);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setPlayListener(this);
        mLivePlayer.enableHardwareDecode(mHWDecode);
        mLivePlayer.setRenderRotation(mCurrentRenderRotation);
        mLivePlayer.setRenderMode(mCurrentRenderMode);
        // Cache goes under the external storage root in a txcache folder, holding at most 2 items.
        mPlayConfig.setCacheFolderPath(getInnerSDCardPath() + "/txcache");
        mPlayConfig.setMaxCacheItems(2);
        mLivePlayer.setConfig(mPlayConfig);
        mLivePlayer.setConfig(mPlayConfig);
        mLivePlayer.setAutoPlay(true);

        int result = mLivePlayer.startPlay(playUrl, mPlayType);
        if (result != 0) {
            videoView.setBackgroundResource(R.mipmap.watch3x);
            ImageLoadMnanger.INSTANCE.loadImage(img, bean.getImgUrl());
            return false;
        }
        // The loading animation started here is stopped by the play-begin, first-frame or end
        // events in onPlayEvent.
        startLoadingAnimation();

        imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
        imgVideoBtn.setVisibility(View.GONE);
        return true;
    }

    /**
     * Each fragment getter creates its fragment once with the shared bundle and returns the same
     * instance afterwards.
     */
    public Fragment getBuyRecord() {

        if (buyRecordFrg == null) {
            buyRecordFrg = new BuyRecordFrg();
            buyRecordFrg.setArguments(bundle);
        }

        return buyRecordFrg;
    }

    private Fragment getQuestionFrg() {

        if (questionFrg == null) {
            questionFrg = new QuestionFrg();
            questionFrg.setArguments(bundle);
        }

        return questionFrg;
    }

    private Fragment getEvaluatFrg() {

        if (evaluateFrg == null) {
            evaluateFrg = new EvaluateFrg();
            evaluateFrg.setArguments(bundle);
        }

        return evaluateFrg;
    }

    private Fragment getRewardFrg() {

        if (rewardFrg == null) {
            rewardFrg = new RewardFrg();
            rewardFrg.setArguments(bundle);
        }

        return rewardFrg;
    }

    private Fragment getHandoutsFrg() {

        if (handOutsFrg == null) {
            handOutsFrg = new HandOutsFrg();
            handOutsFrg.setArguments(bundle);
        }

        return handOutsFrg;
    }

    private Fragment getCourseReferralFrg() {

        if (courseReferralFrg == null) {
            courseReferralFrg = new CourseReferralFrg();
            courseReferralFrg.setArguments(bundle);
        }

        return courseReferralFrg;
    }

    /**
     * Taps on the video view toggle the overlay by parity: the first tap makes clickNum 1 and
     * shows it, the second makes it 2 and hides it. Live playback shows only the control strip and
     * the full-screen button, while on-demand also shows the action button, reward icon and seek
     * bar. Hiding leaves the action button as it is.
     */
    @OnClick({R.id.video_view, R.id.img_video_btn, R.id.img_full})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_view:

                clickNum++;

                if (clickNum % 2 == 1) {
                    if (isLIve) {
                        linearVideo.setVisibility(View.VISIBLE);
                        imgFull.setVisibility(View.VISIBLE);
                    } else {
                        linearVideo.setVisibility(View.VISIBLE);
                        imgVideoBtn.setVisibility(View.VISIBLE);
                        imgFull.setVisibility(View.VISIBLE);
                        imgReward.setVisibility(View.VISIBLE);
                        llSeekbar.setVisibility(View.VISIBLE);


                    }
                } else {
                    linearVideo.setVisibility(View.GONE);
                    imgFull.setVisibility(View.GONE);
                    imgReward.setVisibility(View.GONE);
                    llSeekbar.setVisibility(View.GONE);
                }

                break;
            case R.id.img_video_btn:
                // Mirrors bindData1's tree, so each image leads to its own action.
                if (bean.getStatus() == 0) {
                    // Status 0 combines join and online flags: not joined and offline opens the
                    // offline booking screen for a result with request code 99; not joined and
                    // online shows the toast that the user has already signed up; joined and
                    // offline asks the presenter to join; joined and online shows the toast that
                    // the user has already booked.
                    if (bean.getIsJoin() == 0) {
                        if (bean.getIsOnline() == 0) {
                            //线下课 立即预约
                            startActivityForResult(new Intent(this, OfflineCourseAty.class).putExtra("id", id), 99);


                        } else {
                            UiUtils.showToast("您已经报名过了");

                        }
                    } else {
                        if (bean.getIsOnline() == 0) {
                            mPresenter.index_ajaxJoinCourse_action(id);


                        } else {
                            UiUtils.showToast("您已经预约过了");

                        }
                    }
                } else if (bean.getStatus() == 1) {
                    // Statuses 1 and 2 share this tree: free view types play; view type 1 sends
                    // non-VIPs to the study guide; view type 2 sends unbought users to payment
                    // with the course id and bean; view type 3 sends unbought users to payment
                    // first, then non-VIPs to the guide, and plays otherwise.
                    if (bean.getViewType() == 0 || bean.getViewType() == 4) {
                        playVideo();
                    } else if (bean.getViewType() == 1) {
                        if (bean.getIsVip() == 0) {
                            toActivity(StudyGuideAty.class);
                        } else {
                            playVideo();

                        }
                    } else if (bean.getViewType() == 2) {
                        if (bean.getIsBuy() == 0) {
                            toActivity(new Intent(this, CoursePayAty.class).putExtra("id", id).putExtra("bean", bean));
                        } else {
                            playVideo();

                        }
                    } else if (bean.getViewType() == 3) {
                        if (bean.getIsBuy() == 0) {
                            toActivity(new Intent(this, CoursePayAty.class).putExtra("id", id).putExtra("bean", bean));
                        } else if (bean.getIsVip() == 0) {
                            toActivity(StudyGuideAty.class);
                        } else {
                            playVideo();

                        }
                    }
                } else if (bean.getStatus() == 2) {

                    if (bean.getViewType() == 0 || bean.getViewType() == 4) {
                        playVideo();
                    } else if (bean.getViewType() == 1) {
                        if (bean.getIsVip() == 0) {
                            toActivity(StudyGuideAty.class);
                        } else {
                            playVideo();

                        }
                    } else if (bean.getViewType() == 2) {
                        if (bean.getIsBuy() == 0) {
                            toActivity(new Intent(this, CoursePayAty.class).putExtra("id", id).putExtra("bean", bean));
                        } else {
                            playVideo();

                        }
                    } else if (bean.getViewType() == 3) {
                        if (bean.getIsBuy() == 0) {
                            toActivity(new Intent(this, CoursePayAty.class).putExtra("id", id).putExtra("bean", bean));
                        } else if (bean.getIsVip() == 0) {
                            toActivity(StudyGuideAty.class);
                        } else {
                            playVideo();

                        }
                    }
                } else if (bean.getStatus() == 3) {
                    imgVideoBtn.setVisibility(View.INVISIBLE);
                } else if (bean.getStatus() == 4) {
                    imgVideoBtn.setVisibility(View.INVISIBLE);
                } else if (bean.getStatus() == 5) {
                    imgVideoBtn.setVisibility(View.INVISIBLE);
                }

                break;
            case R.id.img_full:
                // Both branches open the full-screen screen with the same partId and id extras.
                if (isLIve) {
                    toActivity(new Intent(this, LookAty.class).putExtra("partId", partId).putExtra("id", id));

                } else {

                    toActivity(new Intent(this, LookAty.class).putExtra("partId", partId).putExtra("id", id));

                }

                break;
            case R.id.img_reward:
                toActivity(new Intent(this, RewardRankAty.class).putExtra("id", id));
                break;

        }
    }

    /**
     * Acts on the code from initBtnState: "000" joins, "001" and "011" show toasts, the free, VIP
     * or bought codes play, and codes that still need a purchase or VIP do nothing. The plain "0"
     * and "1" cases also play.
     */
    private void clickByState() {
        switch (btnState) {
            case "000":
                mPresenter.index_ajaxJoinCourse_action(id);
                break;
            case "001":
                UiUtils.showToast("你已经预约该课程，无需再预约");
                break;
            case "010":
                break;
            case "011":
                UiUtils.showToast("您已经报名该课程，无需再报名");
                break;
            case "100":
                playVideo();
                break;
            case "110":
                break;
            case "111":
                playVideo();
                break;
            case "120":
                break;
            case "121":
                playVideo();
                break;
            case "130":
                break;
            case "131":
                break;
            case "132":
                break;
            case "200":
                playVideo();
                break;
            case "210":
                break;
            case "211":
                playVideo();
                break;
            case "220":
                break;
            case "221":
                playVideo();
                break;
            case "230":
                break;
            case "231":
                break;
            case "232":
                break;
            case "0":
                playVideo();
                break;
            case "1":
                playVideo();
                break;
        }
    }

    /**
     * Called when another part is chosen: it updates partId and requests that part's video info,
     * whose URL arrives in getVideoInfoSuc; playback does not start here. An empty part id only
     * shows a toast.
     */
    @Subscriber
    public void onMessage(CoureseDeatilMsg msg) {
        restart = true;
        partId = msg.getPartId();
        if (!TextUtils.isEmpty(partId)) {
            mPresenter.live_ajaxWatchLive_action(partId);
        } else {
            UiUtils.showToast("获取当前选集链接失败，请稍后再试");
        }
    }

    /**
     * Forces on-demand mode and plays the episode URL. If on-demand playback has already started,
     * vodPlay toggles pause or resume and the new URL is used only on the next fresh start.
     */
    @Subscriber
    public void getVideoUrl(BeanEpisode bean) {
        // 当前不是直播流
        isLIve = false;
        vodUrl = bean.getUrl();
        playVideo();
    }

    /**
     * The image's drawable must be an AnimationDrawable, or the cast throws; the null check covers
     * a view that was never bound.
     */
    private void startLoadingAnimation() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            ((AnimationDrawable) mLoadingView.getDrawable()).start();
        }
    }

    private void stopLoadingAnimation() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
            ((AnimationDrawable) mLoadingView.getDrawable()).stop();
        }
    }

    /**
     * For the on-demand player: on play begin, stops the loading animation and pauses at once if
     * the app is in the background. Progress events update the bar and labels unless the user is
     * dragging, and the listed stop events reset the player state and the bar. Negative events
     * show the player's description as a toast.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // 2004 play begin, 2005 progress, 2006 play end, 2007 loading, 2003 first frame
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            stopLoadingAnimation();

            if (mPhoneListener.isInBackground()) {
                mVodPlayer.pause();
            }
        } else if (event == 2005) {
            if (mStartSeek) {
                return;
            }
            // All three values are in milliseconds; the bar's max becomes the duration, so 125000
            // ms shows "02:05" and the bar works in the same units as initSeekBar.
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            int playable = param.getInt("EVT_PLAYABLE_DURATION_MS");
            if (mSeekBar != null) {
                mSeekBar.setProgress(progress);
                mSeekBar.setSecondaryProgress(playable);
                Log.d(TAG, player.toString() + " progress " + progress + " secondary progress " + playable);
            }
            if (mTextStart != null) {
                mTextStart.setText(String.format("%02d:%02d",
                        (progress / 1000) / 60,
                        (progress / 1000) % 60));
            }

            if (mTextDuration != null) {
                mTextDuration.setText(String.format("%02d:%02d",
                        (duration / 1000) / 60,
                        (duration / 1000) % 60));
            }
            if (mSeekBar != null) {
                mSeekBar.setMax(duration);
            }
        } else if (event == -2301 || event == 2006 || event == -2303) {
            stopPlayRtmp();
            mVideoVodPlay = false;
            mVideoVodPause = false;
            if (mTextStart != null) {
                mTextStart.setText("00:00");
            }
            if (mSeekBar != null) {
                mSeekBar.setProgress(0);
            }
        } else if (event == 2007) {
            startLoadingAnimation();
        } else if (event == 2003) {
            stopLoadingAnimation();
            // The cover image made visible in startVodPlayRtmp is hidden once the first frame is
            // drawn.
            img.setVisibility(View.GONE);
        }
        param.getString(TXLiveConstants.EVT_DESCRIPTION);
        if (event < 0) {
            Toast.makeText(getApplicationContext(), param.getString(TXLiveConstants.EVT_DESCRIPTION), Toast.LENGTH_SHORT).show();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            stopLoadingAnimation();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * An empty URL returns false without touching the player. Hardware decoding is off, the cache
     * keeps 1 item under txcache, no request headers are sent, and autoplay starts playback as
     * soon as the source loads. startPlay returning non-zero restores the watch image and cover
     * and returns false.
     */
    private boolean startVodPlayRtmp() {
        if (TextUtils.isEmpty(vodUrl)) {
            return false;
        }
        img.setBackgroundColor(Color.BLACK);

        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(false);
        mCurrentRenderMode = 1;
        mCurrentRenderRotation = 0;
        mVodPlayer.setRenderRotation(mCurrentRenderRotation);
        mVodPlayer.setRenderMode(mCurrentRenderMode);
        mVodConfig.setCacheFolderPath(getInnerSDCardPath() + "/txcache");
        mVodConfig.setMaxCacheItems(1);

        HashMap<String, String> headers = new HashMap<>();
        mVodConfig.setHeaders(headers);
        mVodPlayer.setConfig(mVodConfig);
        mVodPlayer.setAutoPlay(true);
        int result = mVodPlayer.startPlay(vodUrl);
        if (result != 0) {
            imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
            ImageLoadMnanger.INSTANCE.loadImage(img, bean.getImgUrl());
            return false;
        }
        Log.w("video render", "timetrack start play");
        startLoadingAnimation();
        // The cover stays visible over the video until the first-frame event hides it.
        img.setVisibility(View.VISIBLE);
        imgVideoBtn.setBackgroundResource(R.mipmap.suspend3x);
        imgVideoBtn.setVisibility(View.GONE);
        return true;
    }

    /**
     * Restores the watch image and cover, stops the loading animation, then stops only the player
     * that matches isLIve and clears that mode's play and pause flags so the next tap starts
     * playback fresh.
     */
    private void stopPlayRtmp() {
        imgVideoBtn.setBackgroundResource(R.mipmap.watch3x);
        ImageLoadMnanger.INSTANCE.loadImage(img, bean.getImgUrl());
        stopLoadingAnimation();
        if (!isLIve) {

            if (mVodPlayer != null) {
                mVodPlayer.setPlayListener(null);
                mVodPlayer.stopPlay(true);
            }
            mVideoVodPause = false;
            mVideoVodPlay = false;
        } else {
            if (mLivePlayer != null) {
                mLivePlayer.stopRecord();
                mLivePlayer.setPlayListener(null);
                mLivePlayer.stopPlay(true);
            }
            mVideoPause = false;
            mVideoPlay = false;
        }

    }

    /**
     * Pauses the on-demand player while a call rings or is active and resumes it when the line
     * goes idle, but only if the app is not in the background. The player is held weakly and the
     * application context is used, so this listener, registered with the telephony service and the
     * Application, keeps neither the player nor the activity alive.
     */
    static class TXPhoneStateListener extends PhoneStateListener implements Application.ActivityLifecycleCallbacks {

        WeakReference<TXVodPlayer> mPlayer;
        /**
         * Resumes minus stops of every activity in the app since registration. Starting at 0 while
         * this screen is shown, pressing Home gives -1, which counts as background; opening
         * another screen of the app gives +1 then -1, so it stays 0.
         */
        int activityCount = 0;
        Context mContext;

        public TXPhoneStateListener(Context context, TXVodPlayer player) {
            mPlayer = new WeakReference<TXVodPlayer>(player);
            mContext = context.getApplicationContext();
        }

        /**
         * Must be paired with stopListen, because the lifecycle callbacks are registered on the
         * Application and outlive the activity.
         */
        public void startListen() {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(TELEPHONY_SERVICE);
            tm.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
            BaseApplication.getInstance().registerActivityLifecycleCallbacks(this);
        }

        public void stopListen() {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(TELEPHONY_SERVICE);
            tm.listen(this, PhoneStateListener.LISTEN_NONE);
            BaseApplication.getInstance().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.d(TAG, "CALL_STATE_IDLE");
                    // Resumes on idle only while the app is in the foreground, so a call ending
                    // while the app is in the background does not restart the sound.
                    if (player != null && activityCount >= 0) {
                        player.resume();
                    }

                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.d(TAG, "CALL_STATE_RINGING");
                    if (player != null) {
                        player.pause();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.d(TAG, "CALL_STATE_OFFHOOK");
                    if (player != null) {
                        player.pause();

                    }
                    break;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityCount++;
            Log.d(TAG, "onActivityResumed" + activityCount);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            Log.d(TAG, "onActivityStopped" + activityCount);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        /**
         * Negative only after more stops than resumes since registration, that is when no activity
         * of the app is in front.
         */
        boolean isInBackground() {
            return activityCount < 0;
        }
    }


    /**
     * External storage root, used as the base for the players' txcache folder.
     */
    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Created together with the on-demand player in vodPlay and stopped in onDestroy; onPlayEvent
     * reads it on play begin.
     */
    private TXPhoneStateListener mPhoneListener = null;

    /**
     * Live counterpart of the on-demand event handler, without progress tracking: play begin and
     * first frame stop the loading animation, buffering starts it, and the listed stop events
     * reset playback and the bar. Negative events show the description as a toast.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        // 2004 play begin, 2006 play end, 2007 loading, 2003 first frame
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            stopLoadingAnimation();
        } else if (event == -2301 || event == 2006) {
            stopPlayRtmp();
            mVideoPlay = false;
            mVideoPause = false;
            if (mTextStart != null) {
                mTextStart.setText("00:00");
            }
            if (mSeekBar != null) {
                mSeekBar.setProgress(0);
            }
        } else if (event == 2007) {
            startLoadingAnimation();
        } else if (event == 2003) {
            stopLoadingAnimation();
        }
        param.getString(TXLiveConstants.EVT_DESCRIPTION);
        if (event < 0) {
            Toast.makeText(getApplicationContext(), param.getString(TXLiveConstants.EVT_DESCRIPTION), Toast.LENGTH_SHORT).show();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            stopLoadingAnimation();
        }
    }

    @Override
    public void onNetStatus(Bundle status) {

    }

    /**
     * Registered with the telephony service in livePlay and detached with LISTEN_NONE in
     * onDestroy.
     */
    private TXPhoneStateLiveListener mPhoneLiveListener = null;


    /**
     * For live streams, the call-state listener mutes the player during a ringing or active call
     * and unmutes it when the line goes idle, instead of pausing it. It keeps no background count,
     * and it holds the player weakly, so a player that is gone is skipped.
     */
    static class TXPhoneStateLiveListener extends PhoneStateListener {

        WeakReference<TXLivePlayer> mPlayer;

        public TXPhoneStateLiveListener(TXLivePlayer player) {
            mPlayer = new WeakReference<TXLivePlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePlayer player = mPlayer.get();

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null) {
                        player.setMute(false);
                    }

                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null) {
                        player.setMute(true);

                    }
                    break;

                default:
                    break;
            }
        }
    }


}
