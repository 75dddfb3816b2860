/*
 * Binds the activity's RecyclerView by id and nulls it again on unbind. The one-argument
 * constructor looks in the window's decor view.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OrgInvoiceHistoryAty_ViewBinding implements Unbinder {
  private OrgInvoiceHistoryAty target;

  @UiThread
  public OrgInvoiceHistoryAty_ViewBinding(OrgInvoiceHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgInvoiceHistoryAty_ViewBinding(OrgInvoiceHistoryAty target, View source) {
    this.target = target;

    // The layout id is recyclerview in lower case. The lookup throws, naming the field, if that id
    // is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgInvoiceHistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
