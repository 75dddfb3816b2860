/*
 * Connects CredentialSearchAty's @BindView fields and its clear-icon click to views found under
 * the window's decor view, and undoes all of it on unbind.
 */
package com.dalvator.lyt.aty.credentialsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class CredentialSearchAty_ViewBinding implements Unbinder {
  private CredentialSearchAty target;

  private View imgClearView;

  @UiThread
  public CredentialSearchAty_ViewBinding(CredentialSearchAty target) {
    // The one-argument form searches the whole window, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CredentialSearchAty_ViewBinding(final CredentialSearchAty target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // The clear icon is looked up once for both the field and the click handler, and kept so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // Debounced click: repeated taps before the next frame are dropped, then onViewClicked clears
    // the search text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'srlRecyclerRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CredentialSearchAty target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.imgClear = null;
    target.recyclerView = null;
    target.srlRecyclerRefresh = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
