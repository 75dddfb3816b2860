/*
 * Binds CredentialDetailAty's six text views and its certificate image to views found by id under
 * a root view, which defaults to the activity window's decor view. Each lookup fails if the id is
 * absent or the view has another type. The image also gets a click listener that calls
 * onViewClicked. unbind clears every field, detaches that listener and drops the target.
 */
package com.dalvator.lyt.aty.credentialdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class CredentialDetailAty_ViewBinding implements Unbinder {
  private CredentialDetailAty target;

  private View certificateImgView;

  @UiThread
  public CredentialDetailAty_ViewBinding(CredentialDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CredentialDetailAty_ViewBinding(final CredentialDetailAty target, View source) {
    this.target = target;

    target.certificateNameTv = Utils.findRequiredViewAsType(source, R.id.certificate_name_tv, "field 'certificateNameTv'", TextView.class);
    target.certificateNoTv = Utils.findRequiredViewAsType(source, R.id.certificate_no_tv, "field 'certificateNoTv'", TextView.class);
    target.certificateTypeTv = Utils.findRequiredViewAsType(source, R.id.certificate_type_tv, "field 'certificateTypeTv'", TextView.class);
    target.certificateUserNameTv = Utils.findRequiredViewAsType(source, R.id.certificate_username_tv, "field 'certificateUserNameTv'", TextView.class);
    target.certAwardOrgTv = Utils.findRequiredViewAsType(source, R.id.cert_awardorg_tv, "field 'certAwardOrgTv'", TextView.class);
    target.certAwardTimeTv = Utils.findRequiredViewAsType(source, R.id.cert_award_time_tv, "field 'certAwardTimeTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.certificate_img, "field 'certificateImg' and method 'onViewClicked'");
    target.certificateImg = Utils.castView(view, R.id.certificate_img, "field 'certificateImg'", ImageView.class);
    // Kept so unbind can remove the listener from the same view after the target's field is
    // cleared.
    certificateImgView = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // opens only one image dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CredentialDetailAty target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificateNameTv = null;
    target.certificateNoTv = null;
    target.certificateTypeTv = null;
    target.certificateUserNameTv = null;
    target.certAwardOrgTv = null;
    target.certAwardTimeTv = null;
    target.certificateImg = null;

    certificateImgView.setOnClickListener(null);
    certificateImgView = null;
  }
}
