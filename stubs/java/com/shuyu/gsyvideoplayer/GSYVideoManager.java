// Stand-in for the video player library's GSYVideoManager: the one shared "media player" of the
// app's players. Nothing is decoded; it is a clock whose position grows while it is started.
package com.shuyu.gsyvideoplayer;

import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class GSYVideoManager implements IPlayerManager {

    private static GSYVideoManager sInstance;

    // 上次开始或跳转时的位置，以及开始走的时刻（-1 为没在走）
    private long mPosition;
    private long mStartedAt = -1;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public IPlayerManager getMediaPlayer() {
        return this;
    }

    @Override
    public long getCurrentPosition() {
        return mStartedAt < 0 ? mPosition : mPosition + SystemClock.uptimeMillis() - mStartedAt;
    }

    public void start() {
        if (mStartedAt < 0) {
            mStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        mPosition = getCurrentPosition();
        mStartedAt = -1;
    }

    public void seekTo(long position) {
        mPosition = position;
        if (mStartedAt >= 0) {
            mStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void releaseMediaPlayer() {
        mPosition = 0;
        mStartedAt = -1;
    }
}
