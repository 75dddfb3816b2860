/*
 * Connects CourseCollegeDetailAty's bound fields to views found under a root view and routes
 * clicks from its four click targets to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. Every lookup is required, so a missing or wrongly typed view
 * fails when binding. unbind clears the fields and the listeners and may run only once.
 */
package com.dalvator.lyt.aty.courseCollegeDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvator.lyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CourseCollegeDetailAty_ViewBinding implements Unbinder {
  private CourseCollegeDetailAty target;

  /**
   * Click-target views are kept so unbind can remove their listeners.
   */
  private View view2131296588;

  private View view2131296823;

  private View view2131296662;

  private View view2131296362;

  @UiThread
  public CourseCollegeDetailAty_ViewBinding(CourseCollegeDetailAty target) {
    // The activity's layout must already be set, because views are searched from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCollegeDetailAty_ViewBinding(final CourseCollegeDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has a different type.
    target.collegeCoverImg = Utils.findRequiredViewAsType(source, R.id.college_cover_img, "field 'collegeCoverImg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablyout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.college_detail_pager, "field 'viewPager'", ViewPager.class);
    target.curCollegePriceTv = Utils.findRequiredViewAsType(source, R.id.curCollege_price_tv, "field 'curCollegePriceTv'", TextView.class);
    target.originalCollegePriceTv = Utils.findRequiredViewAsType(source, R.id.original_price_tv, "field 'originalCollegePriceTv'", TextView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.college_detail_refresh, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.buyBtnContainer = Utils.findRequiredViewAsType(source, R.id.buy_btn_container, "field 'buyBtnContainer'", AutoRelativeLayout.class);
    target.pricePreTv = Utils.findRequiredViewAsType(source, R.id.price_pre_tv, "field 'pricePreTv'", TextView.class);
    target.collegeCountEdt = Utils.findRequiredViewAsType(source, R.id.collegeCount_edt, "field 'collegeCountEdt'", EditText.class);
    target.totalFeeTv = Utils.findRequiredViewAsType(source, R.id.totalFee_tv, "field 'totalFeeTv'", TextView.class);
    // full_btn_container is both a bound field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.full_btn_container, "field 'fullBtnContainer' and method 'onViewClicked'");
    target.fullBtnContainer = Utils.castView(view, R.id.full_btn_container, "field 'fullBtnContainer'", AutoLinearLayout.class);
    view2131296588 = view;
    // DebouncingOnClickListener ignores a click until the re-enable posted by the previous click
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orgCollegeBtnContainer = Utils.findRequiredViewAsType(source, R.id.org_college_buybtn_container, "field 'orgCollegeBtnContainer'", AutoLinearLayout.class);
    // The minus, plus and organization buy buttons need only listeners, not fields.
    view = Utils.findRequiredView(source, R.id.minus_tv, "method 'onViewClicked'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase_tv, "method 'onViewClicked'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_college_steal_btn, "method 'onViewClicked'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollegeDetailAty target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, and any later use of them throws
    // NullPointerException.
    target.collegeCoverImg = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.curCollegePriceTv = null;
    target.originalCollegePriceTv = null;
    target.refreshlayout = null;
    target.buyBtnContainer = null;
    target.pricePreTv = null;
    target.collegeCountEdt = null;
    target.totalFeeTv = null;
    target.fullBtnContainer = null;
    target.orgCollegeBtnContainer = null;

    // Clearing each listener drops the anonymous listener's reference to the activity.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
