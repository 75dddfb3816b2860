/*
 * Connects QuestionFrg's view fields and click handler to its layout and undoes both in unbind.
 * Seven fields are looked up by id. tv_btn and tv_send are first found as plain views, then cast
 * to TextView, and each gets a DebouncingOnClickListener that forwards to onViewClicked, which
 * tells them apart by view id. If any required view is missing or has the wrong type, the lookup
 * throws and names the field.
 */
package com.dalvator.lyt.fragment.coursedetail.Question;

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

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View tvBtnView;

  private View tvSendView;

  @UiThread
  public QuestionFrg_ViewBinding(final QuestionFrg target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the click method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", AutoRelativeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearEdit = Utils.findRequiredViewAsType(source, R.id.linear_edit, "field 'linearEdit'", AutoLinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoRelativeLayout.class);
  }

  /**
   * Throws if the bindings are already cleared. Otherwise it drops the target, sets every field to
   * null and detaches both click listeners so the views stop referencing the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBtn = null;
    target.llBtn = null;
    target.edit = null;
    target.tvSend = null;
    target.linearEdit = null;
    target.ll = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
