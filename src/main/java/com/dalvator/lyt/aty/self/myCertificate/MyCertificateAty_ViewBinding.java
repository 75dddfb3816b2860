/*
 * Binds MyCertificateAty's list, refresh layout and add button to the activity's fields, and wires
 * the button to onViewClicked. unbind undoes all of this once.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class MyCertificateAty_ViewBinding implements Unbinder {
  private MyCertificateAty target;

  private View view2131297156;

  @UiThread
  public MyCertificateAty_ViewBinding(MyCertificateAty target) {
    // Searches the activity's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertificateAty_ViewBinding(final MyCertificateAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'srlRecyclerRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2131297156 = view;
    // The debouncing listener ignores a click that follows one it has just handled, so the
    // credential screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertificateAty target = this.target;
    // unbind works only once, because it nulls target and checks it on entry.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRecyclerRefresh = null;
    target.tvBtn = null;

    // The stored button view lets the listener be detached, which drops the button's reference to
    // the activity.
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
