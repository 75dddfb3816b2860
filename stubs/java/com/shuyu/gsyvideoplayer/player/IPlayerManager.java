// Stand-in for the video player library's IPlayerManager: only the playback position is read.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {

    // 当前播放位置，毫秒
    long getCurrentPosition();
}
