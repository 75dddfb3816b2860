/*
 * ButterKnife binding for SettingAty. The constructor looks up each annotated view in the given
 * root, stores it in the activity's fields, and gives the four click targets (avatar image,
 * change-avatar text, phone row, save text) a debouncing listener that calls onViewClicked.
 * References to those four views are kept so unbind can detach their listeners. unbind clears the
 * activity's view fields and can run only once; a second call throws.
 */
package com.dalvator.lyt.aty.self.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SettingAty target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three fields
   * below.
   */
  private View viewImgHead;

  private View viewLlPhone;

  private View viewTvRegister;

  private View viewTvChangeHead;

  @UiThread
  public SettingAty_ViewBinding(SettingAty target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAty_ViewBinding(final SettingAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    viewImgHead = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with a type check; none of these views gets a listener here.
    target.linearChangeHead = Utils.findRequiredViewAsType(source, R.id.linear_change_head, "field 'linearChangeHead'", AutoRelativeLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", EditText.class);
    target.subCardNoEd = Utils.findRequiredViewAsType(source, R.id.edit_subcardno, "field 'subCardNoEd'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", AutoLinearLayout.class);
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgMainBottombar = Utils.findRequiredViewAsType(source, R.id.rg_main_bottombar, "field 'rgMainBottombar'", AutoRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_head, "field 'tvChangeHead' and method 'onViewClicked'");
    target.tvChangeHead = Utils.castView(view, R.id.tv_change_head, "field 'tvChangeHead'", TextView.class);
    viewTvChangeHead = view;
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
    SettingAty target = this.target;
    // Guards against a second unbind, after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.linearChangeHead = null;
    target.editName = null;
    target.editRealName = null;
    target.subCardNoEd = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgMainBottombar = null;
    target.tvRegister = null;
    target.tvChangeHead = null;

    // Removes the listeners so these views no longer hold the anonymous classes that reference the
    // activity.
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvChangeHead.setOnClickListener(null);
    viewTvChangeHead = null;
  }
}
