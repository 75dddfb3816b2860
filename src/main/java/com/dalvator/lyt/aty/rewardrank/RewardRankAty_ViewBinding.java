/*
 * Binds RewardRankAty's views and its give-reward click, and releases them. The constructor looks
 * up each required view by id under the root, assigns the activity's fields and hooks tv_btn to
 * onViewClicked; unbind nulls those fields and detaches that listener, so it needs the constructor
 * to have run and may be called only once.
 */
package com.dalvator.lyt.aty.rewardrank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RewardRankAty_ViewBinding implements Unbinder {
  private RewardRankAty target;

  private View view2131297156;

  @UiThread
  public RewardRankAty_ViewBinding(RewardRankAty target) {
    // Without a given root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardRankAty_ViewBinding(final RewardRankAty target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CompatTopBar.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    // Kept so unbind can remove the click listener from this same view.
    view2131297156 = view;
    // DebouncingOnClickListener ignores a click arriving right after another, so a rapid double
    // tap opens the give-reward screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardRankAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.recyclerview = null;
    target.topbar = null;
    target.tvBtn = null;
    target.refreshLayout = null;

    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
