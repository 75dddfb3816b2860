/*
 * Connects UpdateCredentialAty's annotated fields and click handler to views found by ID, and
 * undoes this on unbind. The constructor looks up each required view, casts it to the field's type
 * and stores it on the target. The image view and the commit view also get debounced click
 * listeners that forward to onViewClicked. unbind clears the target, every field and both
 * listeners, and may run only once.
 */
package com.dalvator.lyt.aty.self.updateCredential;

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
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatLine;

public class UpdateCredentialAty_ViewBinding implements Unbinder {
  private UpdateCredentialAty target;

  private View imgIdcardAClick;
  private View tvCommitClick;

  @UiThread
  public UpdateCredentialAty_ViewBinding(UpdateCredentialAty obj) {
    // The one-argument form searches the activity's window decor view, which holds the inflated
    // content.
    this(obj, obj.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCredentialAty_ViewBinding(final UpdateCredentialAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the ID is absent or the view has
    // another type, so the field is never left null.
    target.widgetName = Utils.findRequiredViewAsType(source, R.id.widget_name, "field 'widgetName'", CompatEdittext.class);
    target.widgetNo = Utils.findRequiredViewAsType(source, R.id.widget_no, "field 'widgetNo'", CompatEdittext.class);
    target.widgetType = Utils.findRequiredViewAsType(source, R.id.widget_type, "field 'widgetType'", CompatEdittext.class);
    target.widgetBelongMan = Utils.findRequiredViewAsType(source, R.id.widget_belong_man, "field 'widgetBelongMan'", CompatEdittext.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgMainBottombar = Utils.findRequiredViewAsType(source, R.id.rg_main_bottombar, "field 'rgMainBottombar'", AutoRadioGroup.class);
    target.widgetCompany = Utils.findRequiredViewAsType(source, R.id.widget_company, "field 'widgetCompany'", CompatEdittext.class);
    target.widgetTime = Utils.findRequiredViewAsType(source, R.id.widget_time, "field 'widgetTime'", CompatLine.class);
    target.widgetSureMan = Utils.findRequiredViewAsType(source, R.id.widget_sure_man, "field 'widgetSureMan'", CompatEdittext.class);
    // The image and commit views are also kept in their own fields so that unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.img_idcard_a, "field 'imgIdcardA' and method 'onViewClicked'");
    target.imgIdcardA = Utils.castView(view, R.id.img_idcard_a, "field 'imgIdcardA'", ImageView.class);
    imgIdcardAClick = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClick = view;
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
    UpdateCredentialAty target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widgetName = null;
    target.widgetNo = null;
    target.widgetType = null;
    target.widgetBelongMan = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgMainBottombar = null;
    target.widgetCompany = null;
    target.widgetTime = null;
    target.widgetSureMan = null;
    target.imgIdcardA = null;
    target.tvCommit = null;

    // Removing the listeners drops their references to the activity.
    imgIdcardAClick.setOnClickListener(null);
    imgIdcardAClick = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
  }
}
