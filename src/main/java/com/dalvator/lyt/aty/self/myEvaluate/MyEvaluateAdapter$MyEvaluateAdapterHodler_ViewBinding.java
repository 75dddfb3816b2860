/*
 * Binds and releases the four views of one comment row for MyEvaluateAdapter's holder. The
 * constructor looks each view up by id inside the row's root view and stores it in the holder's
 * package-visible fields, and unbind clears those fields again.
 */
package com.dalvator.lyt.aty.self.myEvaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

import io.techery.properratingbar.ProperRatingBar;

public class MyEvaluateAdapter$MyEvaluateAdapterHodler_ViewBinding implements Unbinder {
  private MyEvaluateAdapter.MyEvaluateAdapterHodler target;

  @UiThread
  public MyEvaluateAdapter$MyEvaluateAdapterHodler_ViewBinding(
      MyEvaluateAdapter.MyEvaluateAdapterHodler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so a layout without these ids fails as soon as the holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rating1 = Utils.findRequiredViewAsType(source, R.id.rating1, "field 'rating1'", ProperRatingBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateAdapter.MyEvaluateAdapterHodler target = this.target;
    // Unbinding may happen only once: the target is cleared before the fields, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rating1 = null;
    target.tvType = null;
    target.tvTime = null;
  }
}
