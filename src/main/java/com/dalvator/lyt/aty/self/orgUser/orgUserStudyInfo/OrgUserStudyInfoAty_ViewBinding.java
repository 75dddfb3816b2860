/*
 * Wires the screen's drop-down menu and pager fields to views found by id, searching either the
 * activity window's decor view or a given root. Binding fails if a view is missing or has the
 * wrong type. Unbinding nulls both fields and rejects any second call with an
 * IllegalStateException.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.DropDownMenu;
import com.dalvator.lyt.widget.NoScrollViewPager;

public class OrgUserStudyInfoAty_ViewBinding implements Unbinder {
  private OrgUserStudyInfoAty target;

  @UiThread
  public OrgUserStudyInfoAty_ViewBinding(OrgUserStudyInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgUserStudyInfoAty_ViewBinding(OrgUserStudyInfoAty target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.studyinfo_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.studytype_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgUserStudyInfoAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mDropDownMenu = null;
    target.viewPager = null;
  }
}
