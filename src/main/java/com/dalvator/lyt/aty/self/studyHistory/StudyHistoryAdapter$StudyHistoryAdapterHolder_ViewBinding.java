package com.dalvator.lyt.aty.self.studyHistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

/**
 * Connects a StudyHistoryAdapterHolder to one inflated study_list_item row. The constructor finds
 * four text views in the source view by id (time, course title, teacher name and study status) and
 * assigns them to the holder's fields. unbind nulls those fields and works once; a second call
 * throws IllegalStateException.
 */
public class StudyHistoryAdapter$StudyHistoryAdapterHolder_ViewBinding implements Unbinder {
  private StudyHistoryAdapter.StudyHistoryAdapterHolder target;

  @UiThread
  public StudyHistoryAdapter$StudyHistoryAdapterHolder_ViewBinding(
      StudyHistoryAdapter.StudyHistoryAdapterHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup throw with the field name
    // in the message.
    target.mStudyTimeTxt = Utils.findRequiredViewAsType(source, R.id.study_time_txt, "field 'mStudyTimeTxt'", TextView.class);
    target.mStudyCourseTitle = Utils.findRequiredViewAsType(source, R.id.study_course_title, "field 'mStudyCourseTitle'", TextView.class);
    target.mCourseTeacherTxt = Utils.findRequiredViewAsType(source, R.id.course_teacher_name_txt, "field 'mCourseTeacherTxt'", TextView.class);
    target.mStudyStatusTxt = Utils.findRequiredViewAsType(source, R.id.study_status_txt, "field 'mStudyStatusTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyHistoryAdapter.StudyHistoryAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above instead of silently
    // running again.
    this.target = null;

    target.mStudyTimeTxt = null;
    target.mStudyCourseTitle = null;
    target.mCourseTeacherTxt = null;
    target.mStudyStatusTxt = null;
  }
}
