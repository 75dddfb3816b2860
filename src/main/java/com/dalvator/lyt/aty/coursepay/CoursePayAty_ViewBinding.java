/*
 * Connects CoursePayAty's view fields and its confirm click to the inflated layout. The
 * two-argument constructor looks up each required id in the given root view, casts it to the
 * field's type and assigns it, failing if a view is missing. The tv_sure view also gets a
 * debounced listener that calls onViewClicked. unbind clears every field and the listener. A
 * second call to unbind throws because the target has already been dropped.
 */
package com.dalvator.lyt.aty.coursepay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.MyRadioGroup;

public class CoursePayAty_ViewBinding implements Unbinder {
  private CoursePayAty target;

  private View tvSureView;

  @UiThread
  public CoursePayAty_ViewBinding(CoursePayAty target) {
    // Uses the activity's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePayAty_ViewBinding(final CoursePayAty target, View source) {
    this.target = target;

    View view;
    target.courseCoverImg = Utils.findRequiredViewAsType(source, R.id.course_cover_img, "field 'courseCoverImg'", ImageView.class);
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.course_name_tv, "field 'courseNameTv'", TextView.class);
    target.coursePriceTv = Utils.findRequiredViewAsType(source, R.id.course_price_tv, "field 'coursePriceTv'", TextView.class);
    target.courseExpiredTv = Utils.findRequiredViewAsType(source, R.id.course_expireddate_tv, "field 'courseExpiredTv'", TextView.class);
    target.radioWx = Utils.findRequiredViewAsType(source, R.id.radio_wx, "field 'radioWx'", RadioButton.class);
    target.radioZfb = Utils.findRequiredViewAsType(source, R.id.radio_zfb, "field 'radioZfb'", RadioButton.class);
    target.radioGroupPay = Utils.findRequiredViewAsType(source, R.id.radio_group_pay, "field 'radioGroupPay'", MyRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Kept so that unbind can detach the click listener even after the target's fields are nulled.
    tvSureView = view;
    // The debouncing listener drops rapid repeat clicks, which limits duplicate order requests
    // from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePayAty target = this.target;
    // The nulled target acts as the already-unbound marker, so a repeated unbind fails here
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseCoverImg = null;
    target.courseNameTv = null;
    target.coursePriceTv = null;
    target.courseExpiredTv = null;
    target.radioWx = null;
    target.radioZfb = null;
    target.radioGroupPay = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
