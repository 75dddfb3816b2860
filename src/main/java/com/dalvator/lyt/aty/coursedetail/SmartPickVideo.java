/*
 * Subclass of StandardGSYVideoPlayer with no added behavior; both constructors forward their
 * arguments to the parent unchanged.
 */
package com.dalvator.lyt.aty.coursedetail;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放器控件（只有布局里用到的构造方法）。
 */
public class SmartPickVideo extends StandardGSYVideoPlayer {

    public SmartPickVideo(Context context) {
        super(context);
    }

    /**
     * The form with attributes is the one XML inflation calls.
     */
    public SmartPickVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
