/*
 * Connects an EpisodeAdapter.EpisodeHolder to its row layout. The constructor finds tv_title,
 * tv_time and ll inside source and writes them into the holder's fields, and unbind sets them back
 * to null. findRequiredViewAsType throws if an id is missing or the view has a different type.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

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

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeAdapter.EpisodeHolder target = this.target;
    // unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.ll = null;
  }
}
