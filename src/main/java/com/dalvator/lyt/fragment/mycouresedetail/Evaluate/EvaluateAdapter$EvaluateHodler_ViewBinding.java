/*
 * Binds the five view fields of an EvaluateAdapter.EvaluateHodler (avatar, name, time, rating bar
 * and comment text) to views inside the given item view. unbind sets them back to null.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

public class EvaluateAdapter$EvaluateHodler_ViewBinding implements Unbinder {
  private EvaluateAdapter.EvaluateHodler target;

  @UiThread
  public EvaluateAdapter$EvaluateHodler_ViewBinding(EvaluateAdapter.EvaluateHodler target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, naming the
    // field from the quoted text. The item layout must therefore contain all five ids.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rating1 = Utils.findRequiredViewAsType(source, R.id.rating1, "field 'rating1'", ProperRatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateAdapter.EvaluateHodler target = this.target;
    // unbind works once. The target is dropped before the fields are cleared, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rating1 = null;
    target.tvContent = null;
  }
}
