/*
 * Connects the fragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required view, casts it to the field's type and assigns it to the
 * target. Both clickable views route to onViewClicked, which tells them apart by id. unbind
 * reverses this and may run only once.
 */
package com.dalvator.lyt.fragment.orgUserStudyCollegeInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OrgUserStudyInfoCollegeFragment_ViewBinding implements Unbinder {
  private OrgUserStudyInfoCollegeFragment target;

  /**
   * Holds the clickable views so that unbind can remove their listeners.
   */
  private View view2131296326;

  private View view2131297028;

  @UiThread
  public OrgUserStudyInfoCollegeFragment_ViewBinding(final OrgUserStudyInfoCollegeFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allSelImg = Utils.findRequiredViewAsType(source, R.id.allsel_img, "field 'allSelImg'", ImageView.class);
    // A required lookup fails at bind time if the layout does not contain this id.
    view = Utils.findRequiredView(source, R.id.allsel_check_container, "method 'onViewClicked'");
    view2131296326 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled.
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
    OrgUserStudyInfoCollegeFragment target = this.target;
    // A second unbind, or an unbind after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.allSelImg = null;

    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
