/*
 * Attaches the list and pull-to-refresh views of MyEvaluateAty to its fields, and detaches them
 * again on unbind.
 */
package com.dalvator.lyt.aty.self.myEvaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class MyEvaluateAty_ViewBinding implements Unbinder {
  private MyEvaluateAty target;

  @UiThread
  public MyEvaluateAty_ViewBinding(MyEvaluateAty target) {
    // Without an explicit root view, ids are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluateAty_ViewBinding(MyEvaluateAty target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'srlRecyclerRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateAty target = this.target;
    // unbind may run only once: the target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRecyclerRefresh = null;
  }
}
