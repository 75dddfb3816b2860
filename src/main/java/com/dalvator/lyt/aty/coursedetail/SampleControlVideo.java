/*
 * Subclass of StandardGSYVideoPlayer that adds no behavior and only passes its constructor
 * arguments to the parent.
 */
package com.dalvator.lyt.aty.coursedetail;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放器控件（只有布局里用到的构造方法）。
 */
public class SampleControlVideo extends StandardGSYVideoPlayer {

    public SampleControlVideo(Context context) {
        super(context);
    }

    /**
     * XML layout inflation calls this two-argument form.
     */
    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
