/*
 * Links StudyGuideAty's annotated fields to views in its layout and wires the confirm button to
 * onViewClicked, then undoes it all in unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one does the lookups. Each lookup throws if the id is
 * missing or the view has another type. tvSureView keeps the button so that unbind can remove its
 * listener.
 */
package com.dalvator.lyt.aty.studyguide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.MyRadioGroup;

public class StudyGuideAty_ViewBinding implements Unbinder {
  private StudyGuideAty target;

  private View tvSureView;

  @UiThread
  public StudyGuideAty_ViewBinding(StudyGuideAty target) {
    // The decor view only holds the views once the layout has been set on the window, so binding
    // must come after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyGuideAty_ViewBinding(final StudyGuideAty target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CompatTopBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.widgetName = Utils.findRequiredViewAsType(source, R.id.widget_name, "field 'widgetName'", CompatEdittext.class);
    target.widgetPhone = Utils.findRequiredViewAsType(source, R.id.widget_phone, "field 'widgetPhone'", CompatEdittext.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", MyRadioGroup.class);
    target.radioWx = Utils.findRequiredViewAsType(source, R.id.radio_wx, "field 'radioWx'", RadioButton.class);
    target.radioZfb = Utils.findRequiredViewAsType(source, R.id.radio_zfb, "field 'radioZfb'", RadioButton.class);
    target.radioGroupPay = Utils.findRequiredViewAsType(source, R.id.radio_group_pay, "field 'radioGroupPay'", MyRadioGroup.class);
    // Fetched as a plain View first, because it serves both as the tvSure field and as the source
    // of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener filters rapid repeat taps, so a burst of taps does not start several
    // orders at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyGuideAty target = this.target;
    // Clearing target straight after the check makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvPrice = null;
    target.widgetName = null;
    target.widgetPhone = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.radioWx = null;
    target.radioZfb = null;
    target.radioGroupPay = null;
    target.tvSure = null;
    target.textView = null;
    target.tvHint = null;

    // Removing the listener drops its captured reference to the activity.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
