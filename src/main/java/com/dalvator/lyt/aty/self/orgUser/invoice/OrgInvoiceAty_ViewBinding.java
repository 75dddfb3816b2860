/*
 * Connects OrgInvoiceAty's two invoice containers to its onViewClicked using debounced listeners,
 * and removes them in unbind. Utils.findRequiredView throws if either id is missing from the
 * layout.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OrgInvoiceAty_ViewBinding implements Unbinder {
  private OrgInvoiceAty target;

  private View view2131296669;

  private View view2131296678;

  @UiThread
  public OrgInvoiceAty_ViewBinding(OrgInvoiceAty target) {
    // Uses the window's decor view as the search root when the caller gives no view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgInvoiceAty_ViewBinding(final OrgInvoiceAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.invoiceHead_container, "method 'onViewClicked'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoicehistory_container, "method 'onViewClicked'");
    view2131296678 = view;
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
    // target set to null marks the bindings as cleared, so a repeat call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the reference to the activity held by its anonymous class.
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
