/*
 * Wires the five menu containers of OrganizationUserAty to its onViewClicked and detaches them
 * again in unbind. Each container is found with Utils.findRequiredView, which throws if the id is
 * missing from the layout; the string argument names the bound method in that error. Each listener
 * is a DebouncingOnClickListener, which ignores a second click that follows the first too closely.
 * The views are kept in fields so that unbind can clear their listeners.
 */
package com.dalvator.lyt.aty.self.orgUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OrganizationUserAty_ViewBinding implements Unbinder {
  /**
   * The activity the listeners call; unbind sets it to null, and that null marks the bindings as
   * cleared.
   */
  private OrganizationUserAty target;

  /**
   * Holds the buycollege_container view so unbind can remove its listener.
   */
  private View view2131296365;

  private View view2131297076;

  private View view2131296479;

  private View view2131296673;

  private View view2131296366;

  @UiThread
  public OrganizationUserAty_ViewBinding(OrganizationUserAty target) {
    // With no root view given, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationUserAty_ViewBinding(final OrganizationUserAty target, View source) {
    this.target = target;

    View view;
    // Binding order does not matter, because every container forwards to the same method, which
    // dispatches on view id.
    view = Utils.findRequiredView(source, R.id.buycollege_container, "method 'onViewClicked'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyrecord_container, "method 'onViewClicked'");
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coursemng_container, "method 'onViewClicked'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_container, "method 'onViewClicked'");
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyrecord_container, "method 'onViewClicked'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second call to unbind throws IllegalStateException instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
