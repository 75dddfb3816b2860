/*
 * Binds the SmartPickVideo player in PlayPickActivity's layout to its videoPlayer field and clears
 * the field again on unbind. When only the activity is given, the lookup searches the window's
 * decor view.
 */
package com.dalvator.lyt.aty.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class PlayPickActivity_ViewBinding implements Unbinder {
  private PlayPickActivity target;

  @UiThread
  public PlayPickActivity_ViewBinding(PlayPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayPickActivity_ViewBinding(PlayPickActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SmartPickVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayPickActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
