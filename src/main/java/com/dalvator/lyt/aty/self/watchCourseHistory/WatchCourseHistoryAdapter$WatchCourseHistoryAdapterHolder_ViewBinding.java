/*
 * Wires a history row's date label and nested list into its holder, and clears them again later.
 * The constructor looks up both views in the row by id, and each view must exist with the given
 * type. It keeps the holder so that unbind can null both fields, and unbind may run at most once.
 */
package com.dalvator.lyt.aty.self.watchCourseHistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class WatchCourseHistoryAdapter$WatchCourseHistoryAdapterHolder_ViewBinding implements Unbinder {
  private WatchCourseHistoryAdapter.WatchCourseHistoryAdapterHolder target;

  @UiThread
  public WatchCourseHistoryAdapter$WatchCourseHistoryAdapterHolder_ViewBinding(
          WatchCourseHistoryAdapter.WatchCourseHistoryAdapterHolder target, View source) {
    this.target = target;

    target.watchDateTv = Utils.findRequiredViewAsType(source, R.id.watchDateTxt, "field 'watchDateTv'", TextView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.watch_history_item_list, "field 'itemRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchCourseHistoryAdapter.WatchCourseHistoryAdapterHolder target = this.target;
    // A second unbind finds the target already cleared and fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchDateTv = null;
    target.itemRecyclerView = null;
  }
}
