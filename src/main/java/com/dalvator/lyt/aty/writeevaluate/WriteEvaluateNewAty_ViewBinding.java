/*
 * Binds the views of WriteEvaluateNewAty's layout into the activity's fields and routes taps on
 * the submit button to the activity's onViewClick. Every lookup is required, so a missing id or a
 * view of the wrong class throws while binding. unbind reverses the work: it clears each field,
 * detaches the click listener and may run only once per binding.
 */
package com.dalvator.lyt.aty.writeevaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

import io.techery.properratingbar.ProperRatingBar;

public class WriteEvaluateNewAty_ViewBinding implements Unbinder {
  private WriteEvaluateNewAty target;

  /**
   * Keeps the submit button so unbind can take its click listener off again.
   */
  private View view2131296541;

  @UiThread
  public WriteEvaluateNewAty_ViewBinding(WriteEvaluateNewAty target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteEvaluateNewAty_ViewBinding(final WriteEvaluateNewAty target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", ProperRatingBar.class);
    target.evaluateEdt = Utils.findRequiredViewAsType(source, R.id.evaluate_edt, "field 'evaluateEdt'", EditText.class);
    target.evaluateLimitTv = Utils.findRequiredViewAsType(source, R.id.evaluate_limitnum_tv, "field 'evaluateLimitTv'", TextView.class);
    // Looked up as a plain View first because the same object serves both as the evaluateSubmitTv
    // field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.evaluate_submit_btn, "field 'evaluateSubmitTv' and method 'onViewClick'");
    target.evaluateSubmitTv = Utils.castView(view, R.id.evaluate_submit_btn, "field 'evaluateSubmitTv'", TextView.class);
    view2131296541 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.positiveRateTv = Utils.findRequiredViewAsType(source, R.id.positive_rate_tv, "field 'positiveRateTv'", TextView.class);
    target.evaluatePersonNumTv = Utils.findRequiredViewAsType(source, R.id.evaluate_personnum_tv, "field 'evaluatePersonNumTv'", TextView.class);
    target.evaluateRecyclerView = Utils.findRequiredViewAsType(source, R.id.evaluate_recyclerview, "field 'evaluateRecyclerView'", RecyclerView.class);
    target.noCommentImg = Utils.findRequiredViewAsType(source, R.id.no_comment_img, "field 'noCommentImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteEvaluateNewAty target = this.target;
    // A second unbind finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.evaluateEdt = null;
    target.evaluateLimitTv = null;
    target.evaluateSubmitTv = null;
    target.positiveRateTv = null;
    target.evaluatePersonNumTv = null;
    target.evaluateRecyclerView = null;
    target.noCommentImg = null;

    // The anonymous listener captures the activity, so removing it stops the button from keeping
    // the activity reachable after unbinding.
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
