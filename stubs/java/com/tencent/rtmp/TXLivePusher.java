// Stand-in for the live-video SDK's TXLivePusher. No camera is opened and nothing is sent: it keeps
// the push url, the preview view and the pushing/paused state, and reports PUSH_EVT_PUSH_BEGIN to
// the listener on the main looper after startPusher.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Only the push-begin event is ever sent and onNetStatus is never called, whereas the SDK keeps
 * reporting connection and network status while pushing.
 */
public class TXLivePusher {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXLivePushListener mListener;
    private TXLivePushConfig mConfig;
    private TXCloudVideoView mPreview;
    private String mUrl;
    private boolean mPushing;
    private boolean mPaused;
    private boolean mFrontCamera = true;
    private int mSession;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        mConfig = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        mListener = listener;
    }

    // 0 成功，-1 地址为空
    public int startPusher(String rtmpUrl) {
        if (TextUtils.isEmpty(rtmpUrl)) {
            return -1;
        }
        mUrl = rtmpUrl;
        mPushing = true;
        mPaused = false;
        final int session = ++mSession;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (session == mSession && mPushing && mListener != null) {
                    Bundle param = new Bundle();
                    param.putString(TXLiveConstants.EVT_DESCRIPTION, "已经与服务器握手完毕,开始推流");
                    mListener.onPushEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, param);
                }
            }
        });
        return 0;
    }

    public void stopPusher() {
        mSession++;
        mUrl = null;
        mPushing = false;
        mPaused = false;
    }

    public void pausePusher() {
        mPaused = true;
    }

    public void resumePusher() {
        mPaused = false;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        mPreview = view;
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        mPreview = null;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }
}
