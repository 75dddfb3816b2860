/*
 * Looks up the four views of a score-record row by id and assigns them to the holder's fields,
 * then nulls them again on unbind.
 */
package com.dalvator.lyt.aty.self.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;

public class RewardAdapter$RewardAdapterHodler_ViewBinding implements Unbinder {
  private RewardAdapter.RewardAdapterHodler target;

  @UiThread
  public RewardAdapter$RewardAdapterHodler_ViewBinding(RewardAdapter.RewardAdapterHodler target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type, and the quoted field name appears in that error.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdapter.RewardAdapterHodler target = this.target;
    // Nulling target before clearing the fields makes a second unbind call throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTitle = null;
    target.img = null;
    target.tvTime = null;
  }
}
