/*
 * Binds the views of OfflineCourseSucAty to its annotated fields and routes tv_btn clicks to
 * onViewClicked. unbind undoes both. The constructor looks up each id in the given root view and
 * fails if a required view is missing or has the wrong type. unbind clears the fields and the
 * click listener once, and throws if it is called again.
 */
package com.dalvator.lyt.aty.self.offlineCourseSuc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.NormalEdittext;
import com.dalvator.lyt.widget.NormalTv;
import com.zhy.autolayout.AutoLinearLayout;

public class OfflineCourseSucAty_ViewBinding implements Unbinder {
  private OfflineCourseSucAty target;

  private View tvBtnView;

  @UiThread
  public OfflineCourseSucAty_ViewBinding(OfflineCourseSucAty target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineCourseSucAty_ViewBinding(final OfflineCourseSucAty target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CompatTopBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", AutoLinearLayout.class);
    View view;
    // tv_btn is first fetched as a plain View, so the same instance can be cast for the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", AutoLinearLayout.class);
    target.widgetName = Utils.findRequiredViewAsType(source, R.id.widget_name, "field 'widgetName'", NormalEdittext.class);
    target.widgetPhone = Utils.findRequiredViewAsType(source, R.id.widget_phone, "field 'widgetPhone'", NormalEdittext.class);
    target.widgetTime = Utils.findRequiredViewAsType(source, R.id.widget_time, "field 'widgetTime'", NormalTv.class);
    target.widgetCity = Utils.findRequiredViewAsType(source, R.id.widget_city, "field 'widgetCity'", NormalTv.class);
    target.widgetAddress = Utils.findRequiredViewAsType(source, R.id.widget_address, "field 'widgetAddress'", NormalTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCourseSucAty target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvContent = null;
    target.linearTop = null;
    target.tvBtn = null;
    target.linearBottom = null;
    target.widgetName = null;
    target.widgetPhone = null;
    target.widgetTime = null;
    target.widgetCity = null;
    target.widgetAddress = null;

    // Clearing the listener stops the button from holding a reference back to the activity after
    // unbinding.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
