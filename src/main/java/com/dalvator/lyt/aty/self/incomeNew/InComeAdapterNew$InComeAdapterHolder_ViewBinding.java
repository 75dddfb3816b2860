/*
 * Fills the six view fields of an InComeAdapterNew row holder from its item view, and clears them
 * again on unbind. Each lookup throws if its id is missing or the view has another type, so the
 * row layout must contain all six. The tvOrderTime field is bound to the id tv_order_createtime.
 */
package com.dalvator.lyt.aty.self.incomeNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;

public class InComeAdapterNew$InComeAdapterHolder_ViewBinding implements Unbinder {
  private InComeAdapterNew.InComeAdapterHolder target;

  @UiThread
  public InComeAdapterNew$InComeAdapterHolder_ViewBinding(InComeAdapterNew.InComeAdapterHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCanCashTime = Utils.findRequiredViewAsType(source, R.id.tv_can_cash_time, "field 'tvCanCashTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_createtime, "field 'tvOrderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeAdapterNew.InComeAdapterHolder target = this.target;
    // Because the first unbind nulls target, a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTitle = null;
    target.img = null;
    target.tvName = null;
    target.tvCanCashTime = null;
    target.tvOrderTime = null;
  }
}
