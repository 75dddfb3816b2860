/*
 * Connects CourseReferralFrg's annotated fields to views in its inflated layout and routes taps on
 * the favourite, share and action-button views to onViewClicked. The constructor looks up every
 * view by id; unbind later nulls those fields and detaches the three click listeners, and may run
 * only once per binding.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class CourseReferralFrg_ViewBinding implements Unbinder {
  private CourseReferralFrg target;

  /**
   * The three click-target views are kept so unbind can remove their listeners.
   */
  private View view2131296642;

  private View view2131296651;

  private View view2131297156;

  @UiThread
  public CourseReferralFrg_ViewBinding(final CourseReferralFrg target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted
    // description names the field in that error, so a layout change fails here instead of leaving
    // a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWathcNumber = Utils.findRequiredViewAsType(source, R.id.tv_watch_number, "field 'tvWathcNumber'", TextView.class);
    // Clickable views are found as plain View first so one reference can carry the listener and
    // also be cast into the typed field.
    view = Utils.findRequiredView(source, R.id.img_like, "field 'imgLike' and method 'onViewClicked'");
    target.imgLike = Utils.castView(view, R.id.img_like, "field 'imgLike'", ImageView.class);
    view2131296642 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its queued
    // reset, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.talkRecyclerView = Utils.findRequiredViewAsType(source, R.id.talk_recyclerView, "field 'talkRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2131297156 = view;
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
    CourseReferralFrg target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvName = null;
    target.tvWathcNumber = null;
    target.imgLike = null;
    target.imgShare = null;
    target.recyclerView = null;
    target.talkRecyclerView = null;
    target.tvBtn = null;

    // Removing listeners drops their references to the fragment, so the detached views no longer
    // keep it alive.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
