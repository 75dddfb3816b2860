/*
 * Connects ChangePhoneAty to its layout. The constructor finds each required view by id under
 * source, casts it, stores it in the activity's field, and gives the two text buttons click
 * listeners that call onViewClicked. The clickable views are also kept here, so unbind can remove
 * their listeners after the activity fields are nulled. unbind clears target first, so a second
 * call throws.
 */
package com.dalvator.lyt.aty.self.changePhone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatEdittext;

public class ChangePhoneAty_ViewBinding implements Unbinder {
  private ChangePhoneAty target;

  private View tvGetCodeClick;
  private View tvLoginClick;

  @UiThread
  public ChangePhoneAty_ViewBinding(ChangePhoneAty target) {
    // Uses the activity window's decor view as the search root, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneAty_ViewBinding(final ChangePhoneAty target, View source) {
    this.target = target;

    View view;
    target.widgetNewPhone = Utils.findRequiredViewAsType(source, R.id.widget_new_phone, "field 'widgetNewPhone'", CompatEdittext.class);
    target.widgetOldPhone = Utils.findRequiredViewAsType(source, R.id.widget_old_phone, "field 'widgetOldPhone'", CompatEdittext.class);
    target.widgetCode = Utils.findRequiredViewAsType(source, R.id.widget_code, "field 'widgetCode'", CompatEdittext.class);
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // Kept so unbind can remove the listener even after target.tvGetCode is set to null.
    tvGetCodeClick = view;
    // The debouncing listener merges rapid repeated taps, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneAty target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widgetNewPhone = null;
    target.widgetOldPhone = null;
    target.widgetCode = null;
    target.tvGetCode = null;
    target.tvLogin = null;

    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
  }
}
