/*
 * Binds PayedCourseNewAty's radio group, both radio buttons and the pager to views in its layout
 * by id, and clears them on unbind.
 */
package com.dalvator.lyt.aty.self.payedCourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.NoScrollViewPager;

public class PayedCourseNewAty_ViewBinding implements Unbinder {
  private PayedCourseNewAty target;

  @UiThread
  public PayedCourseNewAty_ViewBinding(PayedCourseNewAty target) {
    // The activity window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayedCourseNewAty_ViewBinding(PayedCourseNewAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, so the layout must
    // hold all four views.
    target.coursePayedRg = Utils.findRequiredViewAsType(source, R.id.payed_course_rg, "field 'coursePayedRg'", AutoRadioGroup.class);
    target.buyCourseRb = Utils.findRequiredViewAsType(source, R.id.buy_course_rb, "field 'buyCourseRb'", RadioButton.class);
    target.buyCollegeRb = Utils.findRequiredViewAsType(source, R.id.buy_college_rb, "field 'buyCollegeRb'", RadioButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_result, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayedCourseNewAty target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coursePayedRg = null;
    target.buyCourseRb = null;
    target.buyCollegeRb = null;
    target.mViewPager = null;
  }
}
