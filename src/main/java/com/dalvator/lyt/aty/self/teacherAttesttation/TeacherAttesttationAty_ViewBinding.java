/*
 * Binds the verification screen's layout views to the activity's fields by resource id, and routes
 * clicks on the three image slots and the register view to onViewClicked. The constructor performs
 * all lookups, casts and listener wiring; unbind reverses it by nulling the fields and detaching
 * the listeners. Each clickable view is kept in its own field so that unbind can remove its
 * listener later.
 */
package com.dalvator.lyt.aty.self.teacherAttesttation;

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

public class TeacherAttesttationAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private TeacherAttesttationAty target;

  /**
   * References to the clickable views, kept only so unbind can detach their listeners.
   */
  private View imgIdcardAClick;
  private View imgIdcardBClick;
  private View imgResumeClick;
  private View tvRegisterClick;

  @UiThread
  public TeacherAttesttationAty_ViewBinding(TeacherAttesttationAty target) {
    // With no root given, the lookup searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAttesttationAty_ViewBinding(final TeacherAttesttationAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.widgetName = Utils.findRequiredViewAsType(source, R.id.widget_name, "field 'widgetName'", CompatEdittext.class);
    target.widgetPhone = Utils.findRequiredViewAsType(source, R.id.widget_phone, "field 'widgetPhone'", CompatEdittext.class);
    target.widgetIdCard = Utils.findRequiredViewAsType(source, R.id.widget_id_card, "field 'widgetIdCard'", CompatEdittext.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgMainBottombar = Utils.findRequiredViewAsType(source, R.id.rg_main_bottombar, "field 'rgMainBottombar'", AutoRadioGroup.class);
    // Clickable views are found first as plain Views, then cast, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.img_idcard_a, "field 'imgIdcardA' and method 'onViewClicked'");
    target.imgIdcardA = Utils.castView(view, R.id.img_idcard_a, "field 'imgIdcardA'", ImageView.class);
    imgIdcardAClick = view;
    // Debounced listener that ignores repeat taps arriving in quick succession, so one tap does
    // not open two photo popups or send two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idcard_b, "field 'imgIdcardB' and method 'onViewClicked'");
    target.imgIdcardB = Utils.castView(view, R.id.img_idcard_b, "field 'imgIdcardB'", ImageView.class);
    imgIdcardBClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_resume, "field 'imgResume' and method 'onViewClicked'");
    target.imgResume = Utils.castView(view, R.id.img_resume, "field 'imgResume'", ImageView.class);
    imgResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClick = view;
    // A debounced register tap still runs the full check and submission in onViewClicked.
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
    TeacherAttesttationAty target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.widgetName = null;
    target.widgetPhone = null;
    target.widgetIdCard = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgMainBottombar = null;
    target.imgIdcardA = null;
    target.imgIdcardB = null;
    target.imgResume = null;
    target.tvRegister = null;

    // Listeners are detached before the references are dropped, so these views no longer call back
    // into the activity.
    imgIdcardAClick.setOnClickListener(null);
    imgIdcardAClick = null;
    imgIdcardBClick.setOnClickListener(null);
    imgIdcardBClick = null;
    imgResumeClick.setOnClickListener(null);
    imgResumeClick = null;
    tvRegisterClick.setOnClickListener(null);
    tvRegisterClick = null;
  }
}
