/*
 * Binds and releases the four views of one rank row for RewardRankAdapter's holder. The
 * constructor finds each required view by id under the row's root and assigns it to the holder's
 * field, and unbind later clears those fields, so the two must run in that order, once each.
 */
package com.dalvator.lyt.aty.rewardrank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;

public class RewardRankAdapter$RewardRankAdapterHodler_ViewBinding implements Unbinder {
  private RewardRankAdapter.RewardRankAdapterHodler target;

  @UiThread
  public RewardRankAdapter$RewardRankAdapterHodler_ViewBinding(
      RewardRankAdapter.RewardRankAdapterHodler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type, so item_reward_rank must hold all four ids.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardRankAdapter.RewardRankAdapterHodler target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.img = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
