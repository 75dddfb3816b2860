/*
 * Wires the five views of a question row holder from its item view and clears them again on
 * unbind. The constructor looks up each id in source and assigns it to a holder field, so it must
 * run before bindData reads those fields. unbind nulls the same fields and may run only once.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;

public class QuestionFrgAdapter$QuestionFrgAdapterHodler_ViewBinding implements Unbinder {
  private QuestionFrgAdapter.QuestionFrgAdapterHodler target;

  @UiThread
  public QuestionFrgAdapter$QuestionFrgAdapterHodler_ViewBinding(
      QuestionFrgAdapter.QuestionFrgAdapterHodler target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // is not of the given type, so the row layout must contain all five views.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFrgAdapter.QuestionFrgAdapterHodler target = this.target;
    // A second unbind finds target already null and throws, so an unbound instance cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvPraiseCount = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
