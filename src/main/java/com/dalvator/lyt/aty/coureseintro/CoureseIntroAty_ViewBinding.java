/*
 * Binds the activity's title and content TextViews by id and nulls both fields on unbind. When no
 * source view is given, it searches the window's decor view.
 */
package com.dalvator.lyt.aty.coureseintro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class CoureseIntroAty_ViewBinding implements Unbinder {
  private CoureseIntroAty target;

  @UiThread
  public CoureseIntroAty_ViewBinding(CoureseIntroAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoureseIntroAty_ViewBinding(CoureseIntroAty target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or is not a TextView, so the
    // layout must hold both ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoureseIntroAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
