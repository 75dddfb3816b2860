/*
 * Connects the activity's annotated fields and click handler to views found under a given root.
 * Each field is looked up by id and cast to its declared type, and both clickable views forward to
 * onViewClicked through a debouncing listener. unbind clears the fields and listeners, and it may
 * run only once per binding.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.issueInvoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OrgIssueInvoiceAty_ViewBinding implements Unbinder {
  private OrgIssueInvoiceAty target;

  /**
   * Clickable views are kept so that unbind can detach their listeners later.
   */
  private View view2131296831;

  private View view2131296447;

  @UiThread
  public OrgIssueInvoiceAty_ViewBinding(OrgIssueInvoiceAty target) {
    // Without an explicit root, views are searched in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgIssueInvoiceAty_ViewBinding(final OrgIssueInvoiceAty target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing from the inflated layout, rather
    // than leaving a null field.
    target.orgNameTv = Utils.findRequiredViewAsType(source, R.id.orgname_tv, "field 'orgNameTv'", TextView.class);
    target.taxNoEdt = Utils.findRequiredViewAsType(source, R.id.taxno_edt, "field 'taxNoEdt'", EditText.class);
    target.registerAddressEdt = Utils.findRequiredViewAsType(source, R.id.org_registeraddress_edt, "field 'registerAddressEdt'", EditText.class);
    target.registerTelEdt = Utils.findRequiredViewAsType(source, R.id.org_registertel_edt, "field 'registerTelEdt'", EditText.class);
    target.bankaccountEdt = Utils.findRequiredViewAsType(source, R.id.org_bankaccount_edt, "field 'bankaccountEdt'", EditText.class);
    target.bankcardNoEdt = Utils.findRequiredViewAsType(source, R.id.org_bankcardno_edt, "field 'bankcardNoEdt'", EditText.class);
    target.invoiceAmountTv = Utils.findRequiredViewAsType(source, R.id.invoice_amount_tv, "field 'invoiceAmountTv'", TextView.class);
    target.emailAddressEdt = Utils.findRequiredViewAsType(source, R.id.emailaddress_edt, "field 'emailAddressEdt'", EditText.class);
    target.invoiceAttachInfoContainer = Utils.findRequiredViewAsType(source, R.id.invoice_attachinfo_container, "field 'invoiceAttachInfoContainer'", AutoLinearLayout.class);
    target.downArrowImg = Utils.findRequiredViewAsType(source, R.id.downarrow_img, "field 'downArrowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.moreinfo_container, "method 'onViewClicked'");
    view2131296831 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on commit triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view2131296447 = view;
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
    OrgIssueInvoiceAty target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgNameTv = null;
    target.taxNoEdt = null;
    target.registerAddressEdt = null;
    target.registerTelEdt = null;
    target.bankaccountEdt = null;
    target.bankcardNoEdt = null;
    target.invoiceAmountTv = null;
    target.emailAddressEdt = null;
    target.invoiceAttachInfoContainer = null;
    target.downArrowImg = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by those
    // views.
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
  }
}
