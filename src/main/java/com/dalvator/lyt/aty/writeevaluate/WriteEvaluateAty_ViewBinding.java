/*
 * Generated ButterKnife binder that looks up each annotated view of WriteEvaluateAty by id, stores
 * it in the matching field, and clears those fields again on unbind. The one-argument constructor
 * searches the activity's window decor view.
 */
package com.dalvator.lyt.aty.writeevaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

import io.techery.properratingbar.ProperRatingBar;

public class WriteEvaluateAty_ViewBinding implements Unbinder {
  private WriteEvaluateAty target;

  @UiThread
  public WriteEvaluateAty_ViewBinding(WriteEvaluateAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteEvaluateAty_ViewBinding(WriteEvaluateAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rating1 = Utils.findRequiredViewAsType(source, R.id.rating1, "field 'rating1'", ProperRatingBar.class);
    target.rating2 = Utils.findRequiredViewAsType(source, R.id.rating2, "field 'rating2'", ProperRatingBar.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteEvaluateAty target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field leaves the activity holding no view references after unbinding.
    target.tvTitle = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvName = null;
    target.rating1 = null;
    target.rating2 = null;
    target.edit = null;
    target.tvCount = null;
  }
}
