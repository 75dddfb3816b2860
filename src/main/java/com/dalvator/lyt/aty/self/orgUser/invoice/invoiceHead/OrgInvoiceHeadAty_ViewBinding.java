/*
 * Connects the invoice head screen's annotated fields and commit handler to views found by id, and
 * later releases them. The constructor looks up each of the seven views, failing if one is missing
 * or of the wrong type, and wires the commit button to onViewClicked. unbind clears the fields and
 * the listener and may run only once.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice.invoiceHead;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OrgInvoiceHeadAty_ViewBinding implements Unbinder {
  private OrgInvoiceHeadAty target;

  private View view7f0900bf;

  @UiThread
  public OrgInvoiceHeadAty_ViewBinding(OrgInvoiceHeadAty target) {
    // With only the target given, views are searched from the activity window's decor view, so the
    // content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgInvoiceHeadAty_ViewBinding(final OrgInvoiceHeadAty target, View source) {
    this.target = target;

    View view;
    target.orgNameTv = Utils.findRequiredViewAsType(source, R.id.orgName_tv, "field 'orgNameTv'", TextView.class);
    target.taxNoTv = Utils.findRequiredViewAsType(source, R.id.org_taxno_tv, "field 'taxNoTv'", TextView.class);
    target.orgTaxNoEdt = Utils.findRequiredViewAsType(source, R.id.org_taxno_edt, "field 'orgTaxNoEdt'", EditText.class);
    target.orgRegisterAddressEdt = Utils.findRequiredViewAsType(source, R.id.org_regsiter_address_edt, "field 'orgRegisterAddressEdt'", EditText.class);
    target.orgRegisterTelEdt = Utils.findRequiredViewAsType(source, R.id.org_register_tel_edt, "field 'orgRegisterTelEdt'", EditText.class);
    target.orgRegisgerBankEdt = Utils.findRequiredViewAsType(source, R.id.org_register_bank_edt, "field 'orgRegisgerBankEdt'", EditText.class);
    target.orgBankcardEdt = Utils.findRequiredViewAsType(source, R.id.org_bankcard_edt, "field 'orgBankcardEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    // The button is kept in a field so unbind can detach its listener.
    view7f0900bf = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled, so a fast double tap does not send two updates.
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
    OrgInvoiceHeadAty target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgNameTv = null;
    target.taxNoTv = null;
    target.orgTaxNoEdt = null;
    target.orgRegisterAddressEdt = null;
    target.orgRegisterTelEdt = null;
    target.orgRegisgerBankEdt = null;
    target.orgBankcardEdt = null;

    // Removing the listener stops a late click from calling into the released activity.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
