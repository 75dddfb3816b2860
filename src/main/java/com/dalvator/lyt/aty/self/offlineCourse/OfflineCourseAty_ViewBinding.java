/*
 * Wires the offline-course screen's views to its fields and routes clicks from the pay image and
 * the sign-up text to its onClick. Each lookup uses ButterKnife's required-view helpers, so a
 * missing or wrongly typed view throws at bind time. The two clickable views are kept in fields so
 * unbind can detach their listeners after nulling every bound field. A second call to unbind
 * throws.
 */
package com.dalvator.lyt.aty.self.offlineCourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.NormalEdittext;
import com.dalvator.lyt.widget.NormalTv;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class OfflineCourseAty_ViewBinding implements Unbinder {
  private OfflineCourseAty target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgVideoBtnView;

  /**
   * Same purpose as imgVideoBtnView, but for the sign-up text view.
   */
  private View tvLoginView;

  @UiThread
  public OfflineCourseAty_ViewBinding(OfflineCourseAty target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineCourseAty_ViewBinding(final OfflineCourseAty target, View source) {
    this.target = target;

    View view;
    target.topbar1 = Utils.findRequiredViewAsType(source, R.id.topbar1, "field 'topbar1'", CompatTopBar.class);
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    // findRequiredView is followed by castView because the raw view is needed both for the typed
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.img_video_btn, "field 'imgVideoBtn' and method 'onClick'");
    target.imgVideoBtn = Utils.castView(view, R.id.img_video_btn, "field 'imgVideoBtn'", ImageView.class);
    imgVideoBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap calls onClick once. The clicked view is passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearVideo = Utils.findRequiredViewAsType(source, R.id.linear_video, "field 'linearVideo'", AutoLinearLayout.class);
    target.relativeVideo = Utils.findRequiredViewAsType(source, R.id.relative_video, "field 'relativeVideo'", AutoRelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.widgetName = Utils.findRequiredViewAsType(source, R.id.widget_name, "field 'widgetName'", NormalEdittext.class);
    target.widgetPhone = Utils.findRequiredViewAsType(source, R.id.widget_phone, "field 'widgetPhone'", NormalEdittext.class);
    target.widgetTime = Utils.findRequiredViewAsType(source, R.id.widget_time, "field 'widgetTime'", NormalTv.class);
    target.widgetCity = Utils.findRequiredViewAsType(source, R.id.widget_city, "field 'widgetCity'", NormalTv.class);
    target.widgetAddress = Utils.findRequiredViewAsType(source, R.id.widget_address, "field 'widgetAddress'", NormalTv.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // Same routing as the pay image; onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCourseAty target = this.target;
    // Fails fast if unbind was already called, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar1 = null;
    target.tvVideoPrice = null;
    target.imgVideoBtn = null;
    target.linearVideo = null;
    target.relativeVideo = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvName = null;
    target.tvPrice = null;
    target.widgetName = null;
    target.widgetPhone = null;
    target.widgetTime = null;
    target.widgetCity = null;
    target.widgetAddress = null;
    target.tvDetail = null;
    target.tvLogin = null;
    target.img = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners, which capture target.
    imgVideoBtnView.setOnClickListener(null);
    imgVideoBtnView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
