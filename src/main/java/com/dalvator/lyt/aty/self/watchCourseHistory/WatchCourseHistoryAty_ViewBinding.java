/*
 * Binds the activity's swipe-refresh layout and history list from its view tree and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the source, so the content
 * view must already be set. Each lookup requires the view to exist with the given type.
 */
package com.dalvator.lyt.aty.self.watchCourseHistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class WatchCourseHistoryAty_ViewBinding implements Unbinder {
  private WatchCourseHistoryAty target;

  @UiThread
  public WatchCourseHistoryAty_ViewBinding(WatchCourseHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchCourseHistoryAty_ViewBinding(WatchCourseHistoryAty target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.watch_history_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchCourseHistoryAty target = this.target;
    // Unbinding twice fails, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
