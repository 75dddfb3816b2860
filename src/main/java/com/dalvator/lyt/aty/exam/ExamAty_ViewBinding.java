/*
 * Connects ExamAty's web field to the R.id.exam_web view and clears it again on unbind. The
 * one-argument constructor searches the activity's decor view; findRequiredViewAsType throws if
 * the view is missing or is not a WebView.
 */
package com.dalvator.lyt.aty.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class ExamAty_ViewBinding implements Unbinder {
  private ExamAty target;

  @UiThread
  public ExamAty_ViewBinding(ExamAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamAty_ViewBinding(ExamAty target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.exam_web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAty target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
