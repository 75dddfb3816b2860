/*
 * Fills one purchase-record row holder with its name, time and price text views, each looked up by
 * id in the row view and required to exist. unbind releases all three views and the holder.
 */
package com.dalvator.lyt.fragment.mycouresedetail.BuyRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class BuyRecordAdapter$BuyRecordHolder_ViewBinding implements Unbinder {
  private BuyRecordAdapter.BuyRecordHolder target;

  @UiThread
  public BuyRecordAdapter$BuyRecordHolder_ViewBinding(BuyRecordAdapter.BuyRecordHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordAdapter.BuyRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the exception above instead of
    // silently clearing nothing.
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
  }
}
