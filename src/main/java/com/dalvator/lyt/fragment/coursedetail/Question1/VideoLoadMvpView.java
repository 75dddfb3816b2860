/*
 * Callbacks through which video loading reports start, stop, resource readiness and preparation to
 * a view that also exposes its TextureVideoView.
 */
package com.dalvator.lyt.fragment.coursedetail.Question1;

import android.media.MediaPlayer;

public interface VideoLoadMvpView {
    void videoBeginning();
    void videoStopped();
    TextureVideoView getVideoView();
    void videoResourceReady(String err);
    void videoPrepared(MediaPlayer mp);
}
