/*
 * Looks up the six views of AboutUsAty by id, stores them in the activity's package-visible
 * fields, and sets those fields back to null on unbind.
 */
package com.dalvator.lyt.aty.self.aboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatLine;

public class AboutUsAty_ViewBinding implements Unbinder {
  private AboutUsAty target;

  @UiThread
  public AboutUsAty_ViewBinding(AboutUsAty target) {
    // Searching from the window's decor view finds the ids anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsAty_ViewBinding(AboutUsAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mVersionView = Utils.findRequiredViewAsType(source, R.id.apk_version_txt, "field 'mVersionView'", TextView.class);
    target.feedBackView = Utils.findRequiredViewAsType(source, R.id.feedback_id, "field 'feedBackView'", CompatLine.class);
    target.reviewCoreView = Utils.findRequiredViewAsType(source, R.id.review_score_id, "field 'reviewCoreView'", CompatLine.class);
    target.companyIntroView = Utils.findRequiredViewAsType(source, R.id.company_intro_id, "field 'companyIntroView'", CompatLine.class);
    target.contactUsView = Utils.findRequiredViewAsType(source, R.id.contact_us_id, "field 'contactUsView'", CompatLine.class);
    target.privacyView = Utils.findRequiredViewAsType(source, R.id.privacy_id, "field 'privacyView'", CompatLine.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsAty target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionView = null;
    target.feedBackView = null;
    target.reviewCoreView = null;
    target.companyIntroView = null;
    target.contactUsView = null;
    target.privacyView = null;
  }
}
