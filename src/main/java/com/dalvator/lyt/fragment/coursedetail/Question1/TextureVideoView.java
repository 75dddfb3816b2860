package com.dalvator.lyt.fragment.coursedetail.Question1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 播放视频的 TextureView（VideoLoadMvpView.getVideoView 的返回类型）
 */
public class TextureVideoView extends TextureView {

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
