/*
 * Wires CollegePayAty's five view fields and its confirm button to views looked up by id under a
 * root view, and unbind clears them again. The one-argument constructor uses the activity window's
 * decor view as that root. Required lookups fail at bind time if a view is missing or has the
 * wrong type, so the layout ids and field types must match.
 */
package com.dalvator.lyt.aty.collegepay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.MyRadioGroup;

public class CollegePayAty_ViewBinding implements Unbinder {
  private CollegePayAty target;

  /**
   * Keeps a reference to the confirm button so unbind can remove its click listener.
   */
  private View view2131297216;

  @UiThread
  public CollegePayAty_ViewBinding(CollegePayAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegePayAty_ViewBinding(final CollegePayAty target, View source) {
    this.target = target;

    View view;
    target.collegeCoverImg = Utils.findRequiredViewAsType(source, R.id.college_cover_img, "field 'collegeCoverImg'", ImageView.class);
    target.radioGroupPay = Utils.findRequiredViewAsType(source, R.id.radio_group_pay, "field 'radioGroupPay'", MyRadioGroup.class);
    target.collegeNameTv = Utils.findRequiredViewAsType(source, R.id.college_name_tv, "field 'collegeNameTv'", TextView.class);
    target.collegePriceTv = Utils.findRequiredViewAsType(source, R.id.college_price_tv, "field 'collegePriceTv'", TextView.class);
    target.expiredDateTv = Utils.findRequiredViewAsType(source, R.id.expireddate_tv, "field 'expiredDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131297216 = view;
    // The debouncing listener drops rapid repeat taps, so a double-tap does not start two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegePayAty target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collegeCoverImg = null;
    target.radioGroupPay = null;
    target.collegeNameTv = null;
    target.collegePriceTv = null;
    target.expiredDateTv = null;

    view2131297216.setOnClickListener(null);
    view2131297216 = null;
  }
}
