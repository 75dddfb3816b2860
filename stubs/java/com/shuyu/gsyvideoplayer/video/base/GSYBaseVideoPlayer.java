// Stand-in for the video player library's player view. It inflates getLayoutId() when it is not 0
// and takes the library's usual child ids from it (start, back, title, current, total, progress,
// fullscreen, loading, lock_screen); views the layout lacks are made in code. No video is decoded
// or drawn: the shared GSYVideoManager clock stands for the media player. It keeps the url, title,
// state and position, moves through the states (prepared is reported right after start; complete
// only through onAutoCompletion()), updates the time texts every second while playing, and shows a
// full-screen copy of itself over the activity.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Locale;

/**
 * Every state change goes through setStateAndUi, which stores mCurrentState, shows the loading
 * view only while preparing, keeps the once-a-second progress task running only while playing and
 * refreshes the start icon; the start button, pause, resume and the posted prepared task move the
 * state this way while starting or pausing the shared clock. A pause asked for during preparing is
 * held until prepared runs. In full screen the original and its copy link to each other,
 * getCurrentPlayer returns the copy, and leaving runs on the original, which takes back the copy's
 * state and reports onQuitFullscreen.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected boolean mIfCurrentIsFullscreen;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected View mBackButton;
    protected View mFullscreenButton;
    protected SeekBar mProgressBar;
    protected View mLoadingProgressBar;
    protected View mLockScreen;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    private boolean mPauseBeforePrepared;
    // 全屏时：原播放器记着全屏的那个，全屏的记着原来的
    private GSYVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mOriginPlayer;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPreparedTask = new Runnable() {
        @Override
        public void run() {
            prepared();
        }
    };
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
            setTextAndProgress(0);
        }
    };

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init();
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init();
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public int getLayoutId() {
        return 0;
    }

    public int getEnlargeImageRes() {
        // Both icon getters return 0 here, so init sets no full-screen icon, unlike the library,
        // which falls back to its own enlarge and shrink drawables.
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    private void init() {
        Context context = getContext();
        LinearLayout bar = null;
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        } else {
            bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mBackButton = child("back", new ImageView(context), bar);
        mTitleTextView = (TextView) child("title", new TextView(context), bar);
        mStartButton = child("start", new ImageView(context), bar);
        mCurrentTimeTextView = (TextView) child("current", new TextView(context), bar);
        mProgressBar = (SeekBar) child("progress", new SeekBar(context), bar);
        mTotalTimeTextView = (TextView) child("total", new TextView(context), bar);
        mFullscreenButton = child("fullscreen", new ImageView(context), bar);
        mLoadingProgressBar = child("loading", null, null);
        mLockScreen = child("lock_screen", null, null);
        if (bar != null) {
            ((LinearLayout.LayoutParams) mProgressBar.getLayoutParams()).weight = 1;
        }

        mCurrentTimeTextView.setText(stringForTime(0));
        mTotalTimeTextView.setText(stringForTime(0));
        mProgressBar.setOnSeekBarChangeListener(this);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    onBackFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            }
        });
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    onBackFullscreen();
                }
            }
        });
        if (mFullscreenButton instanceof ImageView) {
            int res = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
            if (res != 0) {
                ((ImageView) mFullscreenButton).setImageResource(res);
            }
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(INVISIBLE);
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLockCurScreen = !mLockCurScreen;
                    if (mLockClickListener != null) {
                        mLockClickListener.onClick(v, mLockCurScreen);
                    }
                }
            });
        }
        updateStartImage();
    }

    // 布局里按名字找控件；找不到就用代码建的（没有布局时放进底栏）
    private View child(String name, View fallback, LinearLayout bar) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (view != null || fallback == null) {
            return view;
        }
        if (bar != null) {
            bar.addView(fallback);
        }
        return fallback;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        mHandler.removeCallbacks(mPreparedTask);
        GSYVideoManager.instance().releaseMediaPlayer();
        mPauseBeforePrepared = false;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mHandler.post(mPreparedTask);
    }

    // 没有真正的加载，开始后马上算准备好
    private void prepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        GSYVideoManager.instance().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            }
            prepareVideo();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoReset() {
        mHandler.removeCallbacks(mPreparedTask);
        GSYVideoManager.instance().releaseMediaPlayer();
        mPauseBeforePrepared = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    // 播放到结尾：替身不知道时长，由调用方走这条路
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        GSYVideoManager.instance().releaseMediaPlayer();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    public void release() {
        mHandler.removeCallbacks(mPreparedTask);
        mHandler.removeCallbacks(mProgressTask);
        GSYVideoManager.instance().releaseMediaPlayer();
    }

    public void seekTo(long position) {
        GSYVideoManager.instance().seekTo(position);
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public int getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return (int) GSYVideoManager.instance().getCurrentPosition();
        }
        return 0;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
        }
        mHandler.removeCallbacks(mProgressTask);
        if (state == CURRENT_STATE_PLAYING) {
            mHandler.post(mProgressTask);
        }
        updateStartImage();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    // 时长未知，总时间显示 00:00，进度条不动
    protected void setTextAndProgress(int secProgress) {
        // secProgress is ignored here, unlike the library, which shows it as the buffered part of
        // the progress bar.
        mCurrentTimeTextView.setText(stringForTime(getCurrentPositionWhenPlaying()));
    }

    private static String stringForTime(int ms) {
        int seconds = ms / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    // 时长未知，拖动进度条不跳转
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    // 建一个同类的全屏播放器盖在 Activity 内容上，接着当前状态播
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar flags are ignored here, unlike the library, which hides the
        // action bar and the status bar when they are set.
        Activity activity = scanForActivity(context);
        ViewGroup vp = (ViewGroup) activity.findViewById(android.R.id.content);
        GSYVideoPlayer full;
        try {
            full = (GSYVideoPlayer) getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        GSYBaseVideoPlayer f = full;
        f.mUrl = mUrl;
        f.mTitle = mTitle;
        f.mCache = mCache;
        f.mNeedLockFull = mNeedLockFull;
        f.mVideoAllCallBack = mVideoAllCallBack;
        f.mLockClickListener = mLockClickListener;
        f.mOriginPlayer = this;
        f.mTitleTextView.setText(mTitle);
        if (f.mLockScreen != null && mNeedLockFull) {
            f.mLockScreen.setVisibility(VISIBLE);
        }
        f.setBackgroundColor(Color.BLACK);
        mHandler.removeCallbacks(mProgressTask);
        vp.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        f.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    // 退出全屏，回到原来的播放器
    public void onBackFullscreen() {
        if (mOriginPlayer != null) {
            mOriginPlayer.onBackFullscreen();
            return;
        }
        if (mFullPlayer != null) {
            resolveNormalVideoShow(mFullPlayer, (ViewGroup) mFullPlayer.getParent(), mFullPlayer);
        }
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) {
            vp.removeView(oldF);
        }
        mFullPlayer = null;
        if (gsyVideoPlayer != null) {
            GSYBaseVideoPlayer full = gsyVideoPlayer;
            full.mHandler.removeCallbacks(full.mProgressTask);
            full.mHandler.removeCallbacks(full.mPreparedTask);
            mCurrentState = full.mCurrentState;
        }
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
