/*
 * Connects the course detail screen's views to the activity's fields. Taps on the video surface,
 * the play button and the fullscreen button all go to the activity's single onViewClicked handler,
 * which gets the tapped view to tell them apart. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's layout is set. Each lookup throws if
 * the id is missing or the view has another type. unbind reverses the work by clearing every field
 * and detaching the three listeners, and it may be called only once.
 */
package com.dalvator.lyt.aty.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CourseDetailAty_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private CourseDetailAty target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View view2131297251;

  private View view2131296658;

  private View view2131296637;

  @UiThread
  public CourseDetailAty_ViewBinding(CourseDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailAty_ViewBinding(final CourseDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and casts the result. The quoted text
    // only names the field in the error message when the lookup or the cast fails.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", SampleControlVideo.class);
    // For clickable views the lookup and the cast are split, so the raw view can be stored for
    // unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onViewClicked'");
    target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    view2131297251 = view;
    // The debouncing listener drops further clicks until the main thread has finished handling the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbar1 = Utils.findRequiredViewAsType(source, R.id.topbar1, "field 'topbar1'", CompatTopBar.class);
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_video_btn, "field 'imgVideoBtn' and method 'onViewClicked'");
    target.imgVideoBtn = Utils.castView(view, R.id.img_video_btn, "field 'imgVideoBtn'", ImageView.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearVideo = Utils.findRequiredViewAsType(source, R.id.linear_video, "field 'linearVideo'", AutoLinearLayout.class);
    target.rgMainBottombar = Utils.findRequiredViewAsType(source, R.id.rg_main_bottombar, "field 'rgMainBottombar'", AutoRadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_result, "field 'mViewPager'", NoScrollViewPager.class);
    target.rbIntroduce = Utils.findRequiredViewAsType(source, R.id.rb_introduce, "field 'rbIntroduce'", RadioButton.class);
    target.rbHandouts = Utils.findRequiredViewAsType(source, R.id.rb_handouts, "field 'rbHandouts'", RadioButton.class);
    target.rbQuestion = Utils.findRequiredViewAsType(source, R.id.rb_question, "field 'rbQuestion'", RadioButton.class);
    target.relativeVideo = Utils.findRequiredViewAsType(source, R.id.relative_video, "field 'relativeVideo'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_full, "field 'imgFull' and method 'onViewClicked'");
    target.imgFull = Utils.castView(view, R.id.img_full, "field 'imgFull'", ImageView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgReward = Utils.findRequiredViewAsType(source, R.id.img_reward, "field 'imgReward'", ImageView.class);
    target.mTextStart = Utils.findRequiredViewAsType(source, R.id.play_start, "field 'mTextStart'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mTextDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mTextDuration'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'mLoadingView'", ImageView.class);
    target.llSeekbar = Utils.findRequiredViewAsType(source, R.id.ll_seekbar, "field 'llSeekbar'", AutoLinearLayout.class);
    target.llBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'llBootom'", AutoLinearLayout.class);
    target.rbBuyRecord = Utils.findRequiredViewAsType(source, R.id.rb_buy_record, "field 'rbBuyRecord'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailAty target = this.target;
    // Because target is cleared first, a second unbind call hits this check and throws instead of
    // writing to fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.videoView = null;
    target.topbar1 = null;
    target.tvVideoPrice = null;
    target.imgVideoBtn = null;
    target.linearVideo = null;
    target.rgMainBottombar = null;
    target.mViewPager = null;
    target.rbIntroduce = null;
    target.rbHandouts = null;
    target.rbQuestion = null;
    target.relativeVideo = null;
    target.imgFull = null;
    target.img = null;
    target.imgReward = null;
    target.mTextStart = null;
    target.mSeekBar = null;
    target.mTextDuration = null;
    target.mLoadingView = null;
    target.llSeekbar = null;
    target.llBootom = null;
    target.rbBuyRecord = null;

    // Listeners are detached through the stored views, because the activity's own fields were
    // nulled above and can no longer reach them.
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
