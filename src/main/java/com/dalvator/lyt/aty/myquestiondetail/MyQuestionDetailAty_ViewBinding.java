/*
 * Connects MyQuestionDetailAty's four view fields to views found by their ids. The one-argument
 * constructor searches the activity's window decor view. Each lookup asks for a required view of
 * the stated class. unbind nulls those fields.
 */
package com.dalvator.lyt.aty.myquestiondetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class MyQuestionDetailAty_ViewBinding implements Unbinder {
  private MyQuestionDetailAty target;

  @UiThread
  public MyQuestionDetailAty_ViewBinding(MyQuestionDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionDetailAty_ViewBinding(MyQuestionDetailAty target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind one-shot, because a second call finds null
    // and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvName = null;
    target.frameLayout = null;
  }
}
