/*
 * Connects WithdrawAtyNew's view fields and click handler to the inflated layout, and undoes that
 * on unbind. The constructor fills each field by id and attaches listeners to the confirm view and
 * the withdraw button, and both forward to onViewClicked. The withdraw button has no field, and
 * the balance text here is not clickable.
 */
package com.dalvator.lyt.aty.self.withdrawNew;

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

public class WithdrawAtyNew_ViewBinding implements Unbinder {
  private WithdrawAtyNew target;

  private View tvSureView;
  /**
   * The withdraw button is held only here, so that unbind can remove its listener.
   */
  private View tvWithdrawBtnView;

  @UiThread
  public WithdrawAtyNew_ViewBinding(WithdrawAtyNew target) {
    // Looks up views in the window's decor view, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawAtyNew_ViewBinding(final WithdrawAtyNew target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.withdrawAmountEdt = Utils.findRequiredViewAsType(source, R.id.withdraw_amount_edt, "field 'withdrawAmountEdt'", EditText.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.autoLinear = Utils.findRequiredViewAsType(source, R.id.auto_linear, "field 'autoLinear'", AutoLinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The lookup throws if the layout lacks the id, so each bound id must exist in
    // aty_withdraw_new.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener drops a second quick click, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCanWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw, "field 'tvCanWithdraw'", TextView.class);
    target.payeeAccountEdt = Utils.findRequiredViewAsType(source, R.id.payee_account_edt, "field 'payeeAccountEdt'", EditText.class);
    target.payeeRealnameEdt = Utils.findRequiredViewAsType(source, R.id.payee_realname_edt, "field 'payeeRealnameEdt'", EditText.class);
    // Bound for its click only, so the layout needs this id even though no field refers to it.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_btn, "method 'onViewClicked'");
    tvWithdrawBtnView = view;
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
    WithdrawAtyNew target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.withdrawAmountEdt = null;
    target.imgClear = null;
    target.autoLinear = null;
    target.line = null;
    target.tvSure = null;
    target.tvCanWithdraw = null;
    target.payeeAccountEdt = null;
    target.payeeRealnameEdt = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvWithdrawBtnView.setOnClickListener(null);
    tvWithdrawBtnView = null;
  }
}
