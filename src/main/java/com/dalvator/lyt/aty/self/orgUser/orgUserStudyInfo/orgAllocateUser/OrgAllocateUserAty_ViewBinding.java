/*
 * Connects OrgAllocateUserAty to its layout through ButterKnife. It looks up the four annotated
 * views and stores them in the activity's fields. It routes clicks on the select-all container and
 * the send button to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser;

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

public class OrgAllocateUserAty_ViewBinding implements Unbinder {
  private OrgAllocateUserAty target;

  private View view2131296326;

  private View view2131297028;

  @UiThread
  public OrgAllocateUserAty_ViewBinding(OrgAllocateUserAty target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgAllocateUserAty_ViewBinding(final OrgAllocateUserAty target, View source) {
    this.target = target;

    View view;
    target.allocateUserNameTv = Utils.findRequiredViewAsType(source, R.id.allocateuser_name_tv, "field 'allocateUserNameTv'", TextView.class);
    target.allocateUserDateTv = Utils.findRequiredViewAsType(source, R.id.allocateuser_date_tv, "field 'allocateUserDateTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.allSelImg = Utils.findRequiredViewAsType(source, R.id.allsel_img, "field 'allSelImg'", ImageView.class);
    // Each clickable view is kept in a field so that unbind can remove its listener;
    // DebouncingOnClickListener hands the click to doClick, which forwards it.
    view = Utils.findRequiredView(source, R.id.allsel_check_container, "method 'onViewClicked'");
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_email_btn, "method 'onViewClicked'");
    view2131297028 = view;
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
    OrgAllocateUserAty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references to the activity and its views.
    target.allocateUserNameTv = null;
    target.allocateUserDateTv = null;
    target.recyclerView = null;
    target.allSelImg = null;

    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
