/*
 * Connects TeacherNoAttesttationAty's annotated fields to views found by id and routes clicks to
 * its onViewClicked. The constructor looks up each required view in the source tree and casts it
 * to the declared type. The four clickable views get debounced listeners and are also kept in
 * fields here, so unbind can detach them later. unbind clears the activity's view fields and the
 * listeners, and it may run only once.
 */
package com.dalvator.lyt.aty.self.teacherNoAttesttation;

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

public class TeacherNoAttesttationAty_ViewBinding implements Unbinder {
  private TeacherNoAttesttationAty target;

  private View imgIdcardAView;

  private View imgIdcardBView;

  private View imgResumeView;

  private View tvRegisterView;

  @UiThread
  public TeacherNoAttesttationAty_ViewBinding(TeacherNoAttesttationAty target) {
    // The activity form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherNoAttesttationAty_ViewBinding(final TeacherNoAttesttationAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has another type, so a layout mismatch shows up at bind time rather than later.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CompatTopBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can take a listener and be kept
    // for unbind. castView then checks its type before it is assigned to the field.
    view = Utils.findRequiredView(source, R.id.img_idcard_a, "field 'imgIdcardA' and method 'onViewClicked'");
    target.imgIdcardA = Utils.castView(view, R.id.img_idcard_a, "field 'imgIdcardA'", ImageView.class);
    imgIdcardAView = view;
    // DebouncingOnClickListener drops clicks that follow another one too quickly, then forwards
    // the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idcard_b, "field 'imgIdcardB' and method 'onViewClicked'");
    target.imgIdcardB = Utils.castView(view, R.id.img_idcard_b, "field 'imgIdcardB'", ImageView.class);
    imgIdcardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_resume, "field 'imgResume' and method 'onViewClicked'");
    target.imgResume = Utils.castView(view, R.id.img_resume, "field 'imgResume'", ImageView.class);
    imgResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgStateBg = Utils.findRequiredViewAsType(source, R.id.img_state_bg, "field 'imgStateBg'", ImageView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherNoAttesttationAty target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields, so it holds no views after unbinding.
    target.topbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.imgIdcardA = null;
    target.imgIdcardB = null;
    target.imgResume = null;
    target.tvRegister = null;
    target.imgStateBg = null;
    target.imgState = null;

    // Listeners are removed through the references kept here, because the activity's own fields
    // were just set to null above.
    imgIdcardAView.setOnClickListener(null);
    imgIdcardAView = null;
    imgIdcardBView.setOnClickListener(null);
    imgIdcardBView = null;
    imgResumeView.setOnClickListener(null);
    imgResumeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
