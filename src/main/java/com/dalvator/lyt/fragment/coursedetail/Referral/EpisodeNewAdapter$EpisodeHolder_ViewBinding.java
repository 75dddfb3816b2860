/*
 * Connects an EpisodeNewAdapter.EpisodeHolder to its row: it finds tv_title and the
 * AutoFrameLayout ll inside source and writes them into the holder. unbind clears both fields
 * again. findRequiredViewAsType throws when an id is missing or the view has a different type.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoFrameLayout;

public class EpisodeNewAdapter$EpisodeHolder_ViewBinding implements Unbinder {
  private EpisodeNewAdapter.EpisodeHolder target;

  @UiThread
  public EpisodeNewAdapter$EpisodeHolder_ViewBinding(EpisodeNewAdapter.EpisodeHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeNewAdapter.EpisodeHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll = null;
  }
}
