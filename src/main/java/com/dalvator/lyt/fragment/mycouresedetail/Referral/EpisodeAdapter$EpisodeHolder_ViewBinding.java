/*
 * Fills the episode row holder's title, time and container fields from its item view by id, and
 * unbind clears them again. Lookups throw if an id is missing or the view is another type; a
 * second unbind throws because target is already null.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoLinearLayout;

public class EpisodeAdapter$EpisodeHolder_ViewBinding implements Unbinder {
  private EpisodeAdapter.EpisodeHolder target;

  @UiThread
  public EpisodeAdapter$EpisodeHolder_ViewBinding(EpisodeAdapter.EpisodeHolder target,
      View source) {
    this.target = target;

    // These are the fields EpisodeHolder.bindData writes to, so they must be set before any bind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeAdapter.EpisodeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.ll = null;
  }
}
