/*
 * Links a ChooseHolder to its row views: the constructor looks up the required views by id and
 * stores them in the holder's fields, and unbind clears those fields again.
 */
package com.dalvator.lyt.widget.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class ChoosePop$ChoosePopAdapter$ChooseHolder_ViewBinding implements Unbinder {
  private ChoosePop.ChoosePopAdapter.ChooseHolder target;

  @UiThread
  public ChoosePop$ChoosePopAdapter$ChooseHolder_ViewBinding(
      ChoosePop.ChoosePopAdapter.ChooseHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or is not a TextView, and the quoted
    // field name appears in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePop.ChoosePopAdapter.ChooseHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.viewLine = null;
  }
}
