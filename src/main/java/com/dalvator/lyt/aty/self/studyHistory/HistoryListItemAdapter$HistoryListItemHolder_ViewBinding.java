/*
 * Connects a HistoryListItemHolder to one inflated row. The constructor looks up the cover image,
 * title and play-time views in the source view by id and stores them in the holder's fields.
 * unbind sets those fields back to null and can succeed only once per binding.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class HistoryListItemAdapter$HistoryListItemHolder_ViewBinding implements Unbinder {
  private HistoryListItemAdapter.HistoryListItemHolder target;

  @UiThread
  public HistoryListItemAdapter$HistoryListItemHolder_ViewBinding(
      HistoryListItemAdapter.HistoryListItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if no view has this id or the view is not
    // of the requested type.
    target.courseCoverImg = Utils.findRequiredViewAsType(source, R.id.course_cover_img, "field 'courseCoverImg'", ImageView.class);
    target.courseTitleTv = Utils.findRequiredViewAsType(source, R.id.course_history_title, "field 'courseTitleTv'", TextView.class);
    target.coursePlayTime = Utils.findRequiredViewAsType(source, R.id.coursehistory_playTime, "field 'coursePlayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListItemAdapter.HistoryListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind hits the null check
    // above and throws.
    this.target = null;

    target.courseCoverImg = null;
    target.courseTitleTv = null;
    target.coursePlayTime = null;
  }
}
