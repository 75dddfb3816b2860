/*
 * Fills an OutLineAdapterHolder's six view fields from the children of a row view, and clears them
 * again on unbind. The constructor looks up each child by id in source and casts it to the field's
 * type. Once unbind has run, the binding is spent and cannot be unbound a second time.
 */
package com.dalvator.lyt.aty.outlinecach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OutLineAdapter$OutLineAdapterHolder_ViewBinding implements Unbinder {
  private OutLineAdapter.OutLineAdapterHolder target;

  @UiThread
  public OutLineAdapter$OutLineAdapterHolder_ViewBinding(OutLineAdapter.OutLineAdapterHolder target,
      View source) {
    this.target = target;

    // Each lookup throws instead of returning null, so every field is set once the constructor
    // returns; the quoted text only names the field in the error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.imgPause = Utils.findRequiredViewAsType(source, R.id.img_pause, "field 'imgPause'", ImageView.class);
    target.tvPause = Utils.findRequiredViewAsType(source, R.id.tv_pause, "field 'tvPause'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutLineAdapter.OutLineAdapterHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvProgress = null;
    target.imgPause = null;
    target.tvPause = null;
    target.progress = null;
  }
}
