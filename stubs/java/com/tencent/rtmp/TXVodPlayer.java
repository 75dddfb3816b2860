// Stand-in for the live-video SDK's TXVodPlayer. Nothing is downloaded or drawn: it keeps the url,
// the playing/paused state and the seek position, and reports PLAY_EVT_PLAY_BEGIN to its listeners
// on the main looper after startPlay.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Unlike the SDK, no progress, end or net-status callbacks ever follow the begin event, so a
 * caller waiting for playback to finish never hears of it.
 */
public class TXVodPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mVodListener;
    private ITXLivePlayListener mPlayListener;
    private TXCloudVideoView mView;
    private TXVodPlayConfig mConfig;
    private String mUrl;
    private boolean mStarted;
    private boolean mPaused;
    // 跳转到的位置，秒
    private int mSeekSeconds;
    private int mSession;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mVodListener = listener;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mPlayListener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        mConfig = config;
    }

    // 0 成功，-1 地址为空
    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        mUrl = playUrl;
        mStarted = true;
        mPaused = false;
        mSeekSeconds = 0;
        final int session = ++mSession;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (session != mSession || !mStarted) {
                    return;
                }
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_DESCRIPTION, "视频播放开始");
                if (mVodListener != null) {
                    mVodListener.onPlayEvent(TXVodPlayer.this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, param);
                }
                if (mPlayListener != null) {
                    mPlayListener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, param);
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        mSession++;
        mUrl = null;
        mStarted = false;
        mPaused = false;
        return 0;
    }

    public boolean isPlaying() {
        return mStarted && !mPaused;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    /**
     * Only stores the position; no jump or progress event follows, unlike the SDK.
     */
    public void seek(int time) {
        mSeekSeconds = time;
    }

    // 画面和声音都不输出，下面的设置只接受
    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    /**
     * Always true here, unlike the SDK, which returns false when hardware decoding cannot be
     * turned on.
     */
    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }
}
