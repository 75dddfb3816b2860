/*
 * Binds the StudyGuideSucAty layout's views into the activity's fields and sends taps on tv_sure
 * to its onViewClicked method. The one-argument constructor looks the views up under the window's
 * decor view. The two-argument constructor does the lookups and throws if an id is absent or has
 * the wrong type. unbind clears every field and the click listener, and it may run only once.
 */
package com.dalvator.lyt.aty.studyguide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatTopBar;

public class StudyGuideSucAty_ViewBinding implements Unbinder {
  private StudyGuideSucAty target;

  /**
   * Kept so that unbind can later detach the click listener from this same view.
   */
  private View view7f0903c0;

  @UiThread
  public StudyGuideSucAty_ViewBinding(StudyGuideSucAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyGuideSucAty_ViewBinding(final StudyGuideSucAty target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CompatTopBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // The view is fetched as a plain View first, so one reference serves both the typed field and
    // the listener registration.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0903c0 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyGuideSucAty target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.textView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPayPrice = null;
    target.tvSure = null;
    target.tvPayType = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
  }
}
