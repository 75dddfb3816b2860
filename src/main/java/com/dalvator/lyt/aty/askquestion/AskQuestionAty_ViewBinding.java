/*
 * Looks up the activity's count TextView and EditText by id and stores them in its fields, and
 * unbind sets them back to null. The one-argument constructor searches the window's decor view.
 */
package com.dalvator.lyt.aty.askquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class AskQuestionAty_ViewBinding implements Unbinder {
  private AskQuestionAty target;

  @UiThread
  public AskQuestionAty_ViewBinding(AskQuestionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskQuestionAty_ViewBinding(AskQuestionAty target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with an exception that names the field.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionAty target = this.target;
    // Target is nulled first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.edit = null;
  }
}
