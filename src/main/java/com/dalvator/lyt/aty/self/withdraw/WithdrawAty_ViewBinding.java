/*
 * Connects WithdrawAty's view fields and click handler to the inflated layout, and undoes that on
 * unbind. The constructor looks up each id and stores the view in the matching field. It attaches
 * listeners to the confirm view and the balance view, and both forward to onViewClicked. unbind
 * clears the fields and removes those listeners.
 */
package com.dalvator.lyt.aty.self.withdraw;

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

public class WithdrawAty_ViewBinding implements Unbinder {
  private WithdrawAty target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View tvSureView;
  private View tvCanWithdrawView;

  @UiThread
  public WithdrawAty_ViewBinding(WithdrawAty target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawAty_ViewBinding(final WithdrawAty target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, so a layout change that
    // drops one of these ids fails here, at bind time.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.autoLinear = Utils.findRequiredViewAsType(source, R.id.auto_linear, "field 'autoLinear'", AutoLinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_can_withdraw, "field 'tvCanWithdraw' and method 'onViewClicked'");
    target.tvCanWithdraw = Utils.castView(view, R.id.tv_can_withdraw, "field 'tvCanWithdraw'", TextView.class);
    tvCanWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.cet_real_name, "field 'etRealName'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.cet_bank_name, "field 'etBankName'", EditText.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.cet_bank_num, "field 'etBankNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawAty target = this.target;
    // A second call to unbind throws instead of passing silently, because target is set to null
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.edit = null;
    target.imgClear = null;
    target.autoLinear = null;
    target.line = null;
    target.tvSure = null;
    target.tvCanWithdraw = null;
    target.etRealName = null;
    target.etBankName = null;
    target.etBankNum = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCanWithdrawView.setOnClickListener(null);
    tvCanWithdrawView = null;
  }
}
