/*
 * Connects OrgInvoiceDetailAty's annotated fields and click method to the views of its layout, and
 * later releases them. The constructors look up each id in the source view, assign the matching
 * field and attach debounced click listeners that call onViewClicked for the email button and the
 * expand row. The two clickable views are kept in view999 and view1001 so unbind can detach their
 * listeners after clearing every field.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OrgInvoiceDetailAty_ViewBinding implements Unbinder {
  private OrgInvoiceDetailAty target;

  /**
   * Kept only so unbind can remove the listener from the email button.
   */
  private View view999;

  /**
   * Kept only so unbind can remove the listener from the expand row.
   */
  private View view1001;

  /**
   * Binds against the activity's window decor view, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public OrgInvoiceDetailAty_ViewBinding(OrgInvoiceDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgInvoiceDetailAty_ViewBinding(final OrgInvoiceDetailAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given type, so the layout and the field declarations must agree.
    target.invoiceStatusTv = Utils.findRequiredViewAsType(source, R.id.invoice_status_tv, "field 'invoiceStatusTv'", TextView.class);
    target.orgNameTv = Utils.findRequiredViewAsType(source, R.id.orgname_tv, "field 'orgNameTv'", TextView.class);
    target.taxNoTv = Utils.findRequiredViewAsType(source, R.id.taxno_tv, "field 'taxNoTv'", TextView.class);
    target.invoiceDenominationTv = Utils.findRequiredViewAsType(source, R.id.invoice_denomination_tv, "field 'invoiceDenominationTv'", TextView.class);
    target.invoiceIssueDateTv = Utils.findRequiredViewAsType(source, R.id.invoice_issuedate_tv, "field 'invoiceIssueDateTv'", TextView.class);
    target.registerAddressTv = Utils.findRequiredViewAsType(source, R.id.org_registeraddress_tv, "field 'registerAddressTv'", TextView.class);
    target.registerTelTv = Utils.findRequiredViewAsType(source, R.id.org_registertel_tv, "field 'registerTelTv'", TextView.class);
    target.bankAccountTv = Utils.findRequiredViewAsType(source, R.id.org_bankaccount_tv, "field 'bankAccountTv'", TextView.class);
    target.bankcardNoTv = Utils.findRequiredViewAsType(source, R.id.org_bankcardno_tv, "field 'bankcardNoTv'", TextView.class);
    target.invoiceOrderInfoTv = Utils.findRequiredViewAsType(source, R.id.invoice_orderInfo_tv, "field 'invoiceOrderInfoTv'", TextView.class);
    target.sendEmailAddressTv = Utils.findRequiredViewAsType(source, R.id.send_emailaddress_tv, "field 'sendEmailAddressTv'", TextView.class);
    target.invoiceAttachinfoContainer = Utils.findRequiredViewAsType(source, R.id.invoice_attachinfo_container, "field 'invoiceAttachinfoContainer'", AutoLinearLayout.class);
    target.confirmModifyGrayTv = Utils.findRequiredViewAsType(source, R.id.tv_confirmmodify_gray, "field 'confirmModifyGrayTv'", TextView.class);
    // The email button is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirmmodify, "field 'confirmModifyTv' and method 'onViewClicked'");
    target.confirmModifyTv = Utils.castView(view, R.id.tv_confirmmodify, "field 'confirmModifyTv'", TextView.class);
    view999 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The expand row is only a click target, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.expandmoreinfo_container, "method 'onViewClicked'");
    view1001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgInvoiceDetailAty target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceStatusTv = null;
    target.orgNameTv = null;
    target.taxNoTv = null;
    target.invoiceDenominationTv = null;
    target.invoiceIssueDateTv = null;
    target.registerAddressTv = null;
    target.registerTelTv = null;
    target.bankAccountTv = null;
    target.bankcardNoTv = null;
    target.invoiceOrderInfoTv = null;
    target.sendEmailAddressTv = null;
    target.invoiceAttachinfoContainer = null;
    target.confirmModifyGrayTv = null;
    target.confirmModifyTv = null;

    // Removing the listeners drops the reference to the activity that the anonymous click classes
    // hold.
    view999.setOnClickListener(null);
    view999 = null;
    view1001.setOnClickListener(null);
    view1001 = null;
  }
}
