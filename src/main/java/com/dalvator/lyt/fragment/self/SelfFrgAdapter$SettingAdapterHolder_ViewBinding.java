/*
 * Binds a SettingAdapterHolder's two fields, the row's CompatLine and its divider view, from the
 * item view, and nulls them again on unbind. No click listeners are set here.
 */
package com.dalvator.lyt.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatLine;

public class SelfFrgAdapter$SettingAdapterHolder_ViewBinding implements Unbinder {
  private SelfFrgAdapter.SettingAdapterHolder target;

  @UiThread
  public SelfFrgAdapter$SettingAdapterHolder_ViewBinding(SelfFrgAdapter.SettingAdapterHolder target,
      View source) {
    this.target = target;

    target.widgetTime = Utils.findRequiredViewAsType(source, R.id.widget_time, "field 'widgetTime'", CompatLine.class);
    // The divider stays a plain View because only its visibility is changed; findRequiredView
    // still throws if the id is absent.
    target.itemDividerView = Utils.findRequiredView(source, R.id.item_divider_view, "field 'itemDividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfFrgAdapter.SettingAdapterHolder target = this.target;
    // unbind is one-shot: target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widgetTime = null;
    target.itemDividerView = null;
  }
}
