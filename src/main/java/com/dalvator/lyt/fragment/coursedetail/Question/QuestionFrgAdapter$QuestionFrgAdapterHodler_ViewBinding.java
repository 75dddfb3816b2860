/*
 * Binds the five row views of QuestionFrgAdapterHodler by id and later releases them. The
 * constructor looks up each id inside the row view and assigns the matching field.
 * findRequiredViewAsType throws if an id is missing or the view has a different type, and its
 * error names the field. unbind clears the target first, so a second call throws, and then sets
 * every field to null.
 */
package com.dalvator.lyt.fragment.coursedetail.Question;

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
    // The target is null only after an earlier unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvPraiseCount = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
