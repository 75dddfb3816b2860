/*
 * Binds the list, refresh layout and background image of a MyMsgAty to its fields and clears them
 * in unbind; no click listeners are set here. The one-argument constructor searches the activity's
 * whole window. Every lookup throws if an id is missing or the view has another type.
 */
package com.dalvator.lyt.aty.self.myMsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class MyMsgAty_ViewBinding implements Unbinder {
  private MyMsgAty target;

  @UiThread
  public MyMsgAty_ViewBinding(MyMsgAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgAty_ViewBinding(MyMsgAty target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id refreshLayout feeds the field srlRecyclerRefresh, so any rename must keep this
    // pairing.
    target.srlRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srlRecyclerRefresh'", SwipeRefreshLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgAty target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRecyclerRefresh = null;
    target.imgBg = null;
  }
}
