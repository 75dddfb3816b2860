/*
 * Binds the three text view fields of the message-detail screen to their views by id, and clears
 * them again in unbind. The one-argument constructor searches the activity's decor view.
 */
package com.dalvator.lyt.aty.self.myMsgDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class MyMsgDetailAty_ViewBinding implements Unbinder {
  private MyMsgDetailAty target;

  @UiThread
  public MyMsgDetailAty_ViewBinding(MyMsgDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgDetailAty_ViewBinding(MyMsgDetailAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, so a layout
    // mismatch fails at bind time instead of later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgDetailAty target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
