/*
 * Wires RewardFrg's ButterKnife fields to views inside the given source and hooks the give-reward
 * button to onViewClicked. The constructor fills each field by resource id and keeps the button
 * view in tvBtnView so that unbind can remove the click listener it installed. unbind nulls every
 * bound field, detaches that listener and throws if called a second time.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class RewardFrg_ViewBinding implements Unbinder {
  private RewardFrg target;

  /**
   * Kept so unbind can detach the click listener without looking the view up again.
   */
  private View tvBtnView;

  @UiThread
  public RewardFrg_ViewBinding(final RewardFrg target, View source) {
    this.target = target;

    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", CircleImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", AutoLinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", CircleImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", AutoLinearLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", CircleImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", AutoLinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'srlRecyclerRefresh'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the tvBtn field and the click hook; the description names both so a
    // missing view is reported for either use.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // ButterKnife's debouncing listener ignores a tap that follows another in quick succession, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFrg target = this.target;
    // A null target shows unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img2 = null;
    target.tvName2 = null;
    target.tvContent2 = null;
    target.ll2 = null;
    target.img1 = null;
    target.tvName1 = null;
    target.tvContent1 = null;
    target.ll1 = null;
    target.img3 = null;
    target.tvName3 = null;
    target.tvContent3 = null;
    target.ll3 = null;
    target.recyclerView = null;
    target.srlRecyclerRefresh = null;
    target.tvBtn = null;

    // Detaching the listener drops its captured reference to the fragment, so the button no longer
    // calls back into it.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
