/*
 * Binds the fragment's intro TextView by id from the inflated source view. unbind clears both the
 * field and the held fragment reference.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeTeacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class CollegeTeacherFragment_ViewBinding implements Unbinder {
  private CollegeTeacherFragment target;

  @UiThread
  public CollegeTeacherFragment_ViewBinding(CollegeTeacherFragment target, View source) {
    this.target = target;

    target.teacherIntroTv = Utils.findRequiredViewAsType(source, R.id.teacher_intro_tv, "field 'teacherIntroTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeTeacherFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherIntroTv = null;
  }
}
