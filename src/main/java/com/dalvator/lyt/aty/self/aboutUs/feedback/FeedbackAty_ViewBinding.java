/*
 * Binds FeedbackAty's five view fields by id and sends commit-button clicks to onViewClicked.
 * unbind clears those fields and removes the click listener. The one-argument constructor searches
 * from the activity's decor view.
 */
package com.dalvator.lyt.aty.self.aboutUs.feedback;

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
import com.dalvator.lyt.widget.MyRadioGroup;

public class FeedbackAty_ViewBinding implements Unbinder {
  private FeedbackAty target;

  /**
   * Kept so that unbind can remove the listener it sets.
   */
  private View commitButtonView;

  @UiThread
  public FeedbackAty_ViewBinding(FeedbackAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackAty_ViewBinding(final FeedbackAty target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.feedbackEd = Utils.findRequiredViewAsType(source, R.id.feedback_content_et, "field 'feedbackEd'", EditText.class);
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.text_limit_tv, "field 'limitTv'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.feedback_type_rg, "field 'radioGroup'", MyRadioGroup.class);
    target.contactEd = Utils.findRequiredViewAsType(source, R.id.user_contact_phone_et, "field 'contactEd'", EditText.class);
    // Throws if the commit button is absent. The quoted text names the method in that error.
    View view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitButtonView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAty target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.feedbackEd = null;
    target.limitTv = null;
    target.radioGroup = null;
    target.contactEd = null;

    // Removing the listener stops the button from keeping a reference to the unbound activity.
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
