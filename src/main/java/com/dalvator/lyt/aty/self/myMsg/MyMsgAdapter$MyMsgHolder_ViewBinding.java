/*
 * Looks up the title, time and content text views in a MyMsgHolder's item view and stores them in
 * the holder; unbind clears those three fields again. Each lookup throws if its id is missing or
 * the view is not a TextView, so the item layout must contain all three.
 */
package com.dalvator.lyt.aty.self.myMsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class MyMsgAdapter$MyMsgHolder_ViewBinding implements Unbinder {
  private MyMsgAdapter.MyMsgHolder target;

  @UiThread
  public MyMsgAdapter$MyMsgHolder_ViewBinding(MyMsgAdapter.MyMsgHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgAdapter.MyMsgHolder target = this.target;
    // A second call throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
