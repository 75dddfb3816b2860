/*
 * Extends the GSY standard video player with its own full-screen layout and start-button images,
 * and passes player events on to one optional OnPlayStateChangeListener. Each forwarding override
 * calls the superclass first and the listener after it, so the listener sees state the player has
 * already applied. setLinkScroll lets the player keep touch gestures away from its parent while it
 * is not full screen.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dalvator.lyt.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class LandLayoutVideo extends StandardGSYVideoPlayer {

    private boolean isLinkScroll=false;
    private OnPlayStateChangeListener mListener;
    /**
     * Callbacks for player events. onPlayStateChange gets the state value that was passed to
     * setStateAndUi, and onTryWatchChange runs on every progress-text refresh.
     */
    public interface OnPlayStateChangeListener{
        void onPlayStateChange(int playstate);//播放状态变化
        void onTryWatchChange();//试看
        void onStartTracking();
        void onStopTracking();
        void onResumeVideo();
    }
    private static final String TAG = "LandLayoutVideo";

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayStateChangeListener(OnPlayStateChangeListener listener){
        this.mListener=listener;
    }


    @Override
    public int getLayoutId() {
        // The player inflates a different layout for full screen (sample_video_land) than for the
        // inline view (sample_video_normal).
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.sample_video_normal;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if(mListener!=null){
            mListener.onPlayStateChange(state);
        }
    }

    @Override
    protected void updateStartImage() {
        // Full screen only: playing shows the pause selector, and the error state and every other
        // state show the play selector. Inline mode keeps the superclass images.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView startImageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    startImageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    startImageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    startImageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            super.updateStartImage();
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.custom_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.custom_shrink;
    }

    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
    }

    /**
     * 设置为true表示与其它控件联动滑动
     * @param linkScroll
     */
    public void setLinkScroll(boolean linkScroll) {
        isLinkScroll = linkScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asking the parent not to intercept keeps a scrolling container from taking over drags
        // that start on the inline player. This runs on each intercept check, so the request is
        // renewed for each gesture.
        if(isLinkScroll&&!isIfCurrentIsFullscreen()){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    //回到竖屏状态
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer
            gsyVideoPlayer) {
        // The cast assumes that the player being returned to the inline view is also a
        // LandLayoutVideo and throws ClassCastException otherwise. Its progress, volume and
        // brightness dialogs are closed before the superclass restores the inline view.
        LandLayoutVideo gsyVideoPlayer1 = (LandLayoutVideo) gsyVideoPlayer;
        gsyVideoPlayer1.dismissProgressDialog();
        gsyVideoPlayer1.dismissVolumeDialog();
        gsyVideoPlayer1.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    protected void setTextAndProgress(int secProgress) {
        // This fires on every progress refresh while playing, so the listener's onTryWatchChange
        // runs often and should stay cheap.
        super.setTextAndProgress(secProgress);
        if(mListener!=null){
            mListener.onTryWatchChange();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if(mListener!=null){
            mListener.onStartTracking();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if(mListener!=null){
            mListener.onStopTracking();
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        if(mListener!=null){
            mListener.onResumeVideo();
        }
    }

    /**
     * Both getters return the text currently shown in the time labels, not numeric positions.
     */
    public String getCurrentTimeText() {
        return String.valueOf(mCurrentTimeTextView.getText());
    }
    public String getTotalTimeText() {
        return String.valueOf(mTotalTimeTextView.getText());
    }
}
