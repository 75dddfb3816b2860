/*
 * Connects MyCollectAty's recycler view and refresh layout to their views by id. The one-argument
 * constructor searches the activity's window decor view, and each lookup requires the view to
 * exist with the given type. unbind clears both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dalvator.lyt.aty.self.myCollect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class MyCollectAty_ViewBinding implements Unbinder {
  private MyCollectAty target;

  @UiThread
  public MyCollectAty_ViewBinding(MyCollectAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectAty_ViewBinding(MyCollectAty target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'srlRecyclerRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRecyclerRefresh = null;
  }
}
