/*
 * Binds the search row's two icons and its text view into the holder's fields from the row view,
 * and clears those fields again on unbind.
 */
package com.dalvator.lyt.aty.credentialsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class CredentialSearchAdapter$CredentialSearchAdapterHolder_ViewBinding implements Unbinder {
  private CredentialSearchAdapter.CredentialSearchAdapterHolder target;

  @UiThread
  public CredentialSearchAdapter$CredentialSearchAdapterHolder_ViewBinding(
      CredentialSearchAdapter.CredentialSearchAdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the quoted text names the field in that error.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CredentialSearchAdapter.CredentialSearchAdapterHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvItem = null;
    target.imgRight = null;
  }
}
