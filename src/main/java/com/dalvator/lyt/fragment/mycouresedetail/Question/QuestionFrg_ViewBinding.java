/*
 * Binds QuestionFrg's seven views from its root layout and routes clicks on tv_btn and tv_send to
 * onViewClicked. Both click views are kept in fields so unbind can remove their listeners after it
 * has cleared the fragment's view fields. The constructor must run before the fragment touches any
 * bound view, and unbind may run only once.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class QuestionFrg_ViewBinding implements Unbinder {
  private QuestionFrg target;

  private View tvBtnView;

  private View tvSendView;

  @UiThread
  public QuestionFrg_ViewBinding(final QuestionFrg target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with the quoted field name, so the
    // layout must contain every bound view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    // The raw view is kept so unbind can detach its listener after the fragment field is nulled.
    tvBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on send posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", AutoRelativeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linearEdit = Utils.findRequiredViewAsType(source, R.id.linear_edit, "field 'linearEdit'", AutoLinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFrg target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBtn = null;
    target.llBtn = null;
    target.edit = null;
    target.tvSend = null;
    target.linearEdit = null;
    target.ll = null;

    // Removing the listeners stops a late click from calling onViewClicked on a fragment whose
    // fields are now null.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
