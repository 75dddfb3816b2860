/*
 * Binds CourseCollegeAty's recyclerView and refreshlayout fields: the one-argument constructor
 * searches the window's decor view, the other a given view, and findRequiredViewAsType fails if
 * either view is absent or of another type. unbind clears both fields and throws
 * IllegalStateException on a second call, because the first call nulls the target.
 */
package com.dalvator.lyt.aty.courseColleg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseCollegeAty_ViewBinding implements Unbinder {
  private CourseCollegeAty target;

  @UiThread
  public CourseCollegeAty_ViewBinding(CourseCollegeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCollegeAty_ViewBinding(CourseCollegeAty target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollegeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
  }
}
