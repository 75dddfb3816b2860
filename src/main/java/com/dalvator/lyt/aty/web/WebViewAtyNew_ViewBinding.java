/*
 * Binds the activity's LinearLayout container and CompatTopBar by id, searching the decor view by
 * default, and nulls both on unbind.
 */
package com.dalvator.lyt.aty.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatTopBar;

public class WebViewAtyNew_ViewBinding implements Unbinder {
  private WebViewAtyNew target;

  @UiThread
  public WebViewAtyNew_ViewBinding(WebViewAtyNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewAtyNew_ViewBinding(WebViewAtyNew target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The id is topbar while the field is topBar. A missing id, or a view of another type, throws
    // with the field's name.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", CompatTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewAtyNew target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.topBar = null;
  }
}
