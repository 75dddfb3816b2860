/*
 * Finds the four views of one income list row by id inside the row view and stores them in the
 * holder's fields. Each lookup throws if the id is missing or the view has another type. unbind
 * sets the fields to null.
 */
package com.dalvator.lyt.aty.self.inCome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;

public class InComeAdapter$InComeAdapterHolder_ViewBinding implements Unbinder {
  private InComeAdapter.InComeAdapterHolder target;

  @UiThread
  public InComeAdapter$InComeAdapterHolder_ViewBinding(InComeAdapter.InComeAdapterHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeAdapter.InComeAdapterHolder target = this.target;
    // target is cleared first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTitle = null;
    target.img = null;
    target.tvName = null;
  }
}
