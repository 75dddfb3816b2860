/*
 * Binds the RecyclerView and SwipeRefreshLayout fields of CombineCollegeAty to views found by id
 * under a root view, by default the activity window's decor view, and clears them again on unbind.
 */
package com.dalvator.lyt.aty.cousedetail1.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class CombineCollegeAty_ViewBinding implements Unbinder {
  private CombineCollegeAty target;

  @UiThread
  public CombineCollegeAty_ViewBinding(CombineCollegeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CombineCollegeAty_ViewBinding(CombineCollegeAty target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'srlRecyclerRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CombineCollegeAty target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRecyclerRefresh = null;
  }
}
