/*
 * Binds a certificate row's three text views and its bottom marker view into the holder's fields.
 * It sets no listeners, so unbind only nulls those fields and refuses to run twice.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class MyCertificateItemAdapter$MyCertificateItemHolder_ViewBinding implements Unbinder {
  private MyCertificateItemAdapter.MyCertificateItemHolder target;

  @UiThread
  public MyCertificateItemAdapter$MyCertificateItemHolder_ViewBinding(MyCertificateItemAdapter.MyCertificateItemHolder target,
      View source) {
    // Kept until unbind, which uses a null target to detect a second call.
    this.target = target;

    target.certNameTv = Utils.findRequiredViewAsType(source, R.id.cert_name_tv, "field 'certNameTv'", TextView.class);
    target.certNoTv = Utils.findRequiredViewAsType(source, R.id.cert_no_tv, "field 'certNoTv'", TextView.class);
    target.certAwardTimeTv = Utils.findRequiredViewAsType(source, R.id.cert_awardtime_tv, "field 'certAwardTimeTv'", TextView.class);
    // The marker is bound as a plain View because only its visibility is changed.
    target.stoneView = Utils.findRequiredView(source, R.id.item_stone, "field 'stoneView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertificateItemAdapter.MyCertificateItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certNameTv = null;
    target.certNoTv = null;
    target.certAwardTimeTv = null;
    target.stoneView = null;
  }
}
