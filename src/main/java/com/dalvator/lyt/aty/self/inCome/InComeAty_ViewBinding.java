/*
 * Binds the InComeAty views to its fields and routes clicks on the tv_sure view to onViewClicked,
 * then clears all of it on unbind. The one-argument constructor passes the window's decor view to
 * the two-argument constructor. That constructor looks up each id under the given root, casts the
 * view to the field's declared type and stores it on the target. The tv_sure view is also kept
 * here so unbind can detach its listener. unbind can run only once, because the first call nulls
 * target and a second call throws.
 */
package com.dalvator.lyt.aty.self.inCome;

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

public class InComeAty_ViewBinding implements Unbinder {
  private InComeAty target;

  /**
   * Held separately because unbind nulls the target's tvSure field before it removes this view's
   * click listener.
   */
  private View tvSureView;

  @UiThread
  public InComeAty_ViewBinding(InComeAty target) {
    // The decor view is the root of the whole window, so every lookup below searches the full
    // activity layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeAty_ViewBinding(final InComeAty target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Repeat clicks arriving before the next main-loop pass are dropped, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup below throws during construction if its id is missing or the view is not of the
    // given type.
    target.relativeBottom = Utils.findRequiredViewAsType(source, R.id.relative_bottom, "field 'relativeBottom'", AutoRelativeLayout.class);
    target.imgStateBg = Utils.findRequiredViewAsType(source, R.id.img_state_bg, "field 'imgStateBg'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CompatTopBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvWithdrawGift = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_gift, "field 'tvWithdrawGift'", TextView.class);
    target.linnerlayoutIncome = Utils.findRequiredViewAsType(source, R.id.linnerlayout_income, "field 'linnerlayoutIncome'", AutoLinearLayout.class);
    target.tvWithdrawCourse = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_course, "field 'tvWithdrawCourse'", TextView.class);
    target.linnerlayoutReward = Utils.findRequiredViewAsType(source, R.id.linnerlayout_reward, "field 'linnerlayoutReward'", AutoLinearLayout.class);
    target.tvWithdrawAll = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    target.linnerlayoutIntegral = Utils.findRequiredViewAsType(source, R.id.linnerlayout_integral, "field 'linnerlayoutIntegral'", AutoLinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeAty target = this.target;
    // Guards against a second unbind, which would otherwise find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.relativeBottom = null;
    target.imgStateBg = null;
    target.topbar = null;
    target.tvTitle = null;
    target.tvAll = null;
    target.tvWithdrawGift = null;
    target.linnerlayoutIncome = null;
    target.tvWithdrawCourse = null;
    target.linnerlayoutReward = null;
    target.tvWithdrawAll = null;
    target.linnerlayoutIntegral = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops the anonymous listener from keeping the activity reachable after
    // unbind.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
