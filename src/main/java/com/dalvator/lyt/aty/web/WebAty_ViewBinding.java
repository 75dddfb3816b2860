/*
 * Finds the activity's WebView by id, searching the decor view unless a source view is given, and
 * clears the field and the stored activity on unbind.
 */
package com.dalvator.lyt.aty.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class WebAty_ViewBinding implements Unbinder {
  private WebAty target;

  @UiThread
  public WebAty_ViewBinding(WebAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebAty_ViewBinding(WebAty target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebAty target = this.target;
    // A repeated unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
