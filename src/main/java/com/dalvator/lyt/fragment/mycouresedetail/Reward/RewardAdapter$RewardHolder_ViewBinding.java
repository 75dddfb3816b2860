/*
 * Binds the rank, avatar, name and price views of one reward row onto a RewardHolder's fields by
 * resource id, and releases them in unbind. Each lookup goes through ButterKnife's required-view
 * helper, so a row layout missing one of these ids fails at bind time. unbind clears the target
 * before the fields, so calling it a second time throws.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;

public class RewardAdapter$RewardHolder_ViewBinding implements Unbinder {
  private RewardAdapter.RewardHolder target;

  @UiThread
  public RewardAdapter$RewardHolder_ViewBinding(RewardAdapter.RewardHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdapter.RewardHolder target = this.target;
    // A null target shows unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.img = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
