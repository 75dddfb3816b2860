// Stand-in for the live-video SDK's TXLivePlayer. Nothing is pulled or drawn: it keeps the url and
// the playing/paused state and reports PLAY_EVT_PLAY_BEGIN to the listener on the main looper after
// startPlay, as the SDK does once a stream starts.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Unlike the SDK, which also reports connection, progress and end events and calls onNetStatus
 * periodically, only the play-begin event is ever sent, and onNetStatus never is.
 */
public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener mListener;
    private TXCloudVideoView mView;
    private TXLivePlayConfig mConfig;
    private String mUrl;
    private boolean mStarted;
    private boolean mPaused;
    // 每次开始播放加一，停止后迟到的事件不再回调
    private int mSession;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
        mConfig = config;
    }

    // 0 成功，-1 地址为空
    public int startPlay(String playUrl, int playType) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        mUrl = playUrl;
        mStarted = true;
        mPaused = false;
        final int session = ++mSession;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (session == mSession && mStarted && mListener != null) {
                    Bundle param = new Bundle();
                    param.putString(TXLiveConstants.EVT_DESCRIPTION, "视频播放开始");
                    mListener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, param);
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

    // 画面和声音都不输出，下面的设置只接受
    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    /**
     * Always reports success here; the SDK returns false when hardware decoding cannot be enabled.
     */
    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    public int stopRecord() {
        return 0;
    }
}
