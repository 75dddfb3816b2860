/*
 * Binds the fragment's five view fields to views in the inflated layout and clears them again. The
 * constructor fails on any id that is missing or of the wrong type, so the layout and the fields
 * must stay in step. unbind nulls every field and refuses a second call.
 */
package com.dalvator.lyt.fragment.mycouresedetail.HandOuts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.AutoRadioGroup;

public class HandOutsFrg_ViewBinding implements Unbinder {
  private HandOutsFrg target;

  @UiThread
  public HandOutsFrg_ViewBinding(HandOutsFrg target, View source) {
    this.target = target;

    // Each lookup casts to the declared class, and the description string names the field in the
    // error message.
    target.rbPpt = Utils.findRequiredViewAsType(source, R.id.rb_ppt, "field 'rbPpt'", RadioButton.class);
    target.rbHandouts = Utils.findRequiredViewAsType(source, R.id.rb_handouts, "field 'rbHandouts'", RadioButton.class);
    target.rgMainBottombar = Utils.findRequiredViewAsType(source, R.id.rg_main_bottombar, "field 'rgMainBottombar'", AutoRadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandOutsFrg target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPpt = null;
    target.rbHandouts = null;
    target.rgMainBottombar = null;
    target.recyclerView = null;
    target.tv = null;
  }
}
