/*
 * Assigns the six views of the score screen to RewardAty's fields by id and nulls them on unbind.
 * The one-argument constructor searches the window's decor view, so it needs the activity's layout
 * to be set first. The two-argument form searches any given root view.
 */
package com.dalvator.lyt.aty.self.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RewardAty_ViewBinding implements Unbinder {
  private RewardAty target;

  @UiThread
  public RewardAty_ViewBinding(RewardAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardAty_ViewBinding(RewardAty target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has another type, and the
    // quoted field name appears in that error.
    target.imgStateBg = Utils.findRequiredViewAsType(source, R.id.img_state_bg, "field 'imgStateBg'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CompatTopBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAty target = this.target;
    // The target reference serves as the bound flag. Nulling it first makes a repeated unbind
    // throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStateBg = null;
    target.topbar = null;
    target.tvTitle = null;
    target.tvAll = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
