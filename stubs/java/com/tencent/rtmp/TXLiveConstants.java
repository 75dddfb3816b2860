// Stand-in for the live-video SDK's TXLiveConstants: the render settings and event codes in use.
package com.tencent.rtmp;

public class TXLiveConstants {

    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
    public static final int RENDER_ROTATION_PORTRAIT = 0;

    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;

    // 事件 Bundle 里的说明文字
    public static final String EVT_DESCRIPTION = "EVT_MSG";
}
