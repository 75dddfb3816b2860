/*
 * Wires FillInfoAty's four view fields and both button clicks, and undoes all of it on unbind.
 * Each field is looked up in the source view by ID and cast to its type; a missing view or a view
 * of the wrong type throws, with a message naming the field. The get-code and register buttons
 * share one handler, onViewClicked, which switches on the view ID. The two button views are also
 * kept here so unbind can detach their listeners.
 */
package com.dalvator.lyt.aty.fillinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatEdittext;

public class FillInfoAty_ViewBinding implements Unbinder {
  private FillInfoAty target;

  private View viewGetCode;

  private View viewRegister;

  @UiThread
  public FillInfoAty_ViewBinding(FillInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInfoAty_ViewBinding(final FillInfoAty target, View source) {
    this.target = target;

    View view;
    target.widgetPhone = Utils.findRequiredViewAsType(source, R.id.widget_phone, "field 'widgetPhone'", CompatEdittext.class);
    target.widgetCode = Utils.findRequiredViewAsType(source, R.id.widget_code, "field 'widgetCode'", CompatEdittext.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInfoAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widgetPhone = null;
    target.widgetCode = null;
    target.tvGetCode = null;
    target.tvRegister = null;

    // Listeners are removed so the buttons no longer call into the released activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
