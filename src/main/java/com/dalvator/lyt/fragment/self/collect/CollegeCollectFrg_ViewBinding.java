/*
 * Binds CollegeCollectFrg to its layout. The constructor stores the RecyclerView with id
 * payed_recyclerview, found under source, in the fragment's recyclerView field. unbind nulls that
 * field and drops the fragment reference.
 */
package com.dalvator.lyt.fragment.self.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class CollegeCollectFrg_ViewBinding implements Unbinder {
  private CollegeCollectFrg target;

  @UiThread
  public CollegeCollectFrg_ViewBinding(CollegeCollectFrg target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not a
    // RecyclerView, and the message names the field given here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.payed_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeCollectFrg target = this.target;
    // target is set to null before the field is cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
