/*
 * Binds the refresh layout and the record list of a BuyRecordFrg from its root view. Both ids are
 * required, so a layout missing either one fails when the binding is built. unbind clears the two
 * fields and the fragment reference, and throws IllegalStateException if it runs again.
 */
package com.dalvator.lyt.fragment.mycouresedetail.BuyRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyRecordFrg_ViewBinding implements Unbinder {
  private BuyRecordFrg target;

  @UiThread
  public BuyRecordFrg_ViewBinding(BuyRecordFrg target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
