/*
 * Binds the views of a SelfFragment's layout to its fields and sends taps on nine of those views
 * to the fragment's single onViewClicked handler, then undoes both on unbind. The constructor
 * looks up each required view under the given source root and casts it where the field has a
 * specific type. For each clickable view it keeps a reference in a private field so the listener
 * can be removed later. unbind can run once, after construction; it nulls the fragment's fields
 * and detaches every listener set here. Both are marked to run on the UI thread.
 */
package com.dalvator.lyt.fragment.self;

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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class SelfFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once null it marks the bindings as cleared, which is what unbind's guard
   * checks.
   */
  private SelfFragment target;

  /**
   * Each of the nine View fields keeps one clickable view found in the constructor, so unbind can
   * detach its listener; they are assigned nowhere else.
   */
  private View view2131296974;

  private View view2131296973;

  private View view2131296638;

  private View view2131296736;

  private View view2131296738;

  private View view2131296737;

  private View view2131296653;

  private View view2131297187;

  private View view2131296654;

  @UiThread
  public SelfFragment_ViewBinding(final SelfFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    // For views that are both a field and a click target, lookup and cast are split so the same
    // untyped view can be stored for listener removal.
    view = Utils.findRequiredView(source, R.id.relative_setting, "field 'relativeSetting' and method 'onViewClicked'");
    target.relativeSetting = Utils.castView(view, R.id.relative_setting, "field 'relativeSetting'", AutoFrameLayout.class);
    view2131296974 = view;
    // ButterKnife's DebouncingOnClickListener drops taps that come in quick succession, so a fast
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onViewClicked, so the fragment must tell the
        // tapped view apart by p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.imgMsg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    target.imgMsgNumber = Utils.findRequiredViewAsType(source, R.id.img_msg_number, "field 'imgMsgNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_msg, "field 'relativeMsg' and method 'onViewClicked'");
    target.relativeMsg = Utils.castView(view, R.id.relative_msg, "field 'relativeMsg'", AutoFrameLayout.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linnerlayout_income, "field 'linnerlayoutIncome' and method 'onViewClicked'");
    target.linnerlayoutIncome = Utils.castView(view, R.id.linnerlayout_income, "field 'linnerlayoutIncome'", AutoLinearLayout.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linnerlayout_reward, "field 'linnerlayoutReward' and method 'onViewClicked'");
    target.linnerlayoutReward = Utils.castView(view, R.id.linnerlayout_reward, "field 'linnerlayoutReward'", AutoLinearLayout.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linnerlayout_integral, "field 'linnerlayoutIntegral' and method 'onViewClicked'");
    target.linnerlayoutIntegral = Utils.castView(view, R.id.linnerlayout_integral, "field 'linnerlayoutIntegral'", AutoLinearLayout.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener, like this list and the name and state views, are only nulled
    // again in unbind.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.linearlayoutName = Utils.findRequiredViewAsType(source, R.id.linearlayout_name, "field 'linearlayoutName'", AutoLinearLayout.class);
    target.imgTeacherState = Utils.findRequiredViewAsType(source, R.id.img_teacher_state, "field 'imgTeacherState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", AutoLinearLayout.class);
    // img_state0 and img_state1 are click targets with no matching field, so the fragment sees
    // them only as p0 in onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_state0, "method 'onViewClicked'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_state1, "method 'onViewClicked'");
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so any later call hits the guard above.
    this.target = null;

    target.imgSetting = null;
    target.relativeSetting = null;
    target.imgMsg = null;
    target.imgMsgNumber = null;
    target.relativeMsg = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvIncome = null;
    target.linnerlayoutIncome = null;
    target.tvReward = null;
    target.linnerlayoutReward = null;
    target.tvIntegral = null;
    target.linnerlayoutIntegral = null;
    target.recyclerview = null;
    target.linearlayoutName = null;
    target.imgTeacherState = null;
    target.tvLoginRegister = null;
    target.llState = null;

    // Detaching the anonymous listeners, which capture target, leaves the views with no reference
    // back to the fragment after unbind.
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
