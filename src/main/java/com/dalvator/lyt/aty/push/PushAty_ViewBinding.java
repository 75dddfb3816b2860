/*
 * Binds PushAty's videoView to the view with id video_view, and clears it on unbind. The
 * one-argument constructor searches the whole window through its decor view. unbind works once; a
 * second call throws.
 */
package com.dalvator.lyt.aty.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PushAty_ViewBinding implements Unbinder {
  private PushAty target;

  @UiThread
  public PushAty_ViewBinding(PushAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushAty_ViewBinding(PushAty target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TXCloudVideoView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
