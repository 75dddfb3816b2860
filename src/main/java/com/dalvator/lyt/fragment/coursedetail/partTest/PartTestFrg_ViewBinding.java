/*
 * Binds the required recyclerView into a PartTestFrg from its root view, and fails at construction
 * when that id is absent or of the wrong type. unbind clears the field and can run only once; a
 * second call throws IllegalStateException.
 */
package com.dalvator.lyt.fragment.coursedetail.partTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class PartTestFrg_ViewBinding implements Unbinder {
  private PartTestFrg target;

  @UiThread
  public PartTestFrg_ViewBinding(PartTestFrg target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTestFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
