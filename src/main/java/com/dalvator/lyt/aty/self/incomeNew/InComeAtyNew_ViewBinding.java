/*
 * Binds InComeAtyNew's annotated view fields to views found by id under a root view, and sends
 * clicks on tv_sure and sel_date_container to onViewClicked. Binding happens once in the
 * constructor. unbind undoes it: it nulls the fields and detaches the two click listeners, and it
 * may run only once. A missing id or a view of the wrong type makes the constructor throw, so the
 * layout must contain every bound id.
 */
package com.dalvator.lyt.aty.self.incomeNew;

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
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class InComeAtyNew_ViewBinding implements Unbinder {
  /**
   * Non-null means the bindings are live. unbind clears it, and that is what makes a second unbind
   * fail.
   */
  private InComeAtyNew target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View tvSureView;

  private View selDateContainerView;

  @UiThread
  public InComeAtyNew_ViewBinding(InComeAtyNew target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeAtyNew_ViewBinding(final InComeAtyNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap leads to one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and casts it in one step, and throws if it is missing or of another type.
    target.relativeBottom = Utils.findRequiredViewAsType(source, R.id.relative_bottom, "field 'relativeBottom'", AutoRelativeLayout.class);
    target.imgStateBg = Utils.findRequiredViewAsType(source, R.id.img_state_bg, "field 'imgStateBg'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CompatTopBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.availableAmountTv = Utils.findRequiredViewAsType(source, R.id.available_amount_tv, "field 'availableAmountTv'", TextView.class);
    target.linnerlayoutIncome = Utils.findRequiredViewAsType(source, R.id.linnerlayout_income, "field 'linnerlayoutIncome'", AutoLinearLayout.class);
    target.frozenAmountTv = Utils.findRequiredViewAsType(source, R.id.frozen_amount_tv, "field 'frozenAmountTv'", TextView.class);
    target.linnerlayoutReward = Utils.findRequiredViewAsType(source, R.id.linnerlayout_reward, "field 'linnerlayoutReward'", AutoLinearLayout.class);
    target.cumulativeWithdrawAmountTv = Utils.findRequiredViewAsType(source, R.id.cumulative_withdraw_amount_tv, "field 'cumulativeWithdrawAmountTv'", TextView.class);
    target.linnerlayoutIntegral = Utils.findRequiredViewAsType(source, R.id.linnerlayout_integral, "field 'linnerlayoutIntegral'", AutoLinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sel_date_container, "field 'selDateContainer' and method 'onViewClicked'");
    target.selDateContainer = Utils.castView(view, R.id.sel_date_container, "field 'selDateContainer'", AutoRelativeLayout.class);
    selDateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selDateTv = Utils.findRequiredViewAsType(source, R.id.selDate_tv, "field 'selDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeAtyNew target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.tvSure = null;
    target.relativeBottom = null;
    target.imgStateBg = null;
    target.topbar = null;
    target.tvTitle = null;
    target.tvAll = null;
    target.availableAmountTv = null;
    target.linnerlayoutIncome = null;
    target.frozenAmountTv = null;
    target.linnerlayoutReward = null;
    target.cumulativeWithdrawAmountTv = null;
    target.linnerlayoutIntegral = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.selDateContainer = null;
    target.selDateTv = null;

    // Removing the listeners stops those views from holding on to the target.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    selDateContainerView.setOnClickListener(null);
    selDateContainerView = null;
  }
}
