/*
 * Connects MyCollectNewAty's radio group, both radio buttons and the pager to their views by id
 * and type. When only the activity is given, the views are looked up under its window decor view.
 * A missing view or a wrong type fails at bind time. unbind clears its target first and then nulls
 * all four fields, so a second call throws IllegalStateException.
 */
package com.dalvator.lyt.aty.self.myCollect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.NoScrollViewPager;

public class MyCollectNewAty_ViewBinding implements Unbinder {
  private MyCollectNewAty target;

  @UiThread
  public MyCollectNewAty_ViewBinding(MyCollectNewAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectNewAty_ViewBinding(MyCollectNewAty target, View source) {
    this.target = target;

    target.collectCourseRg = Utils.findRequiredViewAsType(source, R.id.collect_course_rg, "field 'collectCourseRg'", AutoRadioGroup.class);
    target.collectCourseRb = Utils.findRequiredViewAsType(source, R.id.collect_course_rb, "field 'collectCourseRb'", RadioButton.class);
    target.collectCollegeRb = Utils.findRequiredViewAsType(source, R.id.collect_college_rb, "field 'collectCollegeRb'", RadioButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_result, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectNewAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectCourseRg = null;
    target.collectCourseRb = null;
    target.collectCollegeRb = null;
    target.mViewPager = null;
  }
}
