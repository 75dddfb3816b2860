/*
 * Pushes the camera over RTMP with TXLivePusher while showing a local preview in a
 * TXCloudVideoView. onCreate binds videoView after the base class's onCreate. initView creates the
 * pusher with a default config, starts pushing to the URL given in the code, and starts the
 * preview. onDestroy stops both before the activity is torn down, and mLivePusher is the state
 * that links the start and the stop.
 */
package com.dalvator.lyt.aty.push;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.autolayout.AutoLinearLayout;

public class PushAty extends BaseCompatAty<PushAty, PushPresenter> implements IPushView {

    private View mView;
    private Context context = this;
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;

    @BindView(R.id.video_view)
    TXCloudVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // mLivePusher is null if initView never ran, since nothing was started then. The preview
        // is stopped before the push stream.
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
            mLivePusher.stopPusher();
        }
        super.onDestroy();
    }

    @Override
    protected View setView(AutoLinearLayout bodyView) {
        mView = UiUtils.inflate(this, R.layout.aty_push);
        return mView;
    }

    @Override
    protected void initView() {

        mLivePusher = new TXLivePusher(context);
        mLivePushConfig = new TXLivePushConfig();
        // The config is applied before startPusher, so the push uses it.
        mLivePusher.setConfig(mLivePushConfig);
        String rtmpPushUrl = "rtmp://YOUR_BIZID.livepush.myqcloud.com/live/xxxxxx";
        mLivePusher.startPusher(rtmpPushUrl);
        // The preview renders into videoView, so the view must already be bound when this runs.
        mLivePusher.startCameraPreview(videoView);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected PushPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initTopBar(CompatTopBar topBar) {

    }
}
