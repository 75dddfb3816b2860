/*
 * Binds the activity's SmartRefreshLayout and SwipeMenuRecyclerView by id and clears both on
 * unbind. Without a source view, the window's decor view is searched.
 */
package com.dalvator.lyt.aty.outlinecach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OutLineCachAty_ViewBinding implements Unbinder {
  private OutLineCachAty target;

  @UiThread
  public OutLineCachAty_ViewBinding(OutLineCachAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutLineCachAty_ViewBinding(OutLineCachAty target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The layout id is recyclerView while the field is swipeRecyclerView. The lookup throws,
    // naming the field, if that id is missing or is not a SwipeMenuRecyclerView.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutLineCachAty target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.swipeRecyclerView = null;
  }
}
