/*
 * Finds the single image view of one handout row by id and stores it in the holder; construction
 * fails if the row layout lacks that view. unbind nulls the field and may be called only once.
 */
package com.dalvator.lyt.fragment.mycouresedetail.HandOuts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class HandOutAdapter$HandOutHolder_ViewBinding implements Unbinder {
  private HandOutAdapter.HandOutHolder target;

  @UiThread
  public HandOutAdapter$HandOutHolder_ViewBinding(HandOutAdapter.HandOutHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandOutAdapter.HandOutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
