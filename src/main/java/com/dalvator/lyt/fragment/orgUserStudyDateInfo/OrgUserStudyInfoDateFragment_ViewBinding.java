/*
 * Attaches the fragment's list and select-all image to views found in the layout and routes clicks
 * on the select-all container and the send button to onViewClicked. The two clickable views are
 * kept in fields so that unbind can remove their listeners and clear every reference. unbind works
 * once per binding.
 */
package com.dalvator.lyt.fragment.orgUserStudyDateInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OrgUserStudyInfoDateFragment_ViewBinding implements Unbinder {
  private OrgUserStudyInfoDateFragment target;

  private View view2131296326;

  private View view2131297028;

  @UiThread
  public OrgUserStudyInfoDateFragment_ViewBinding(final OrgUserStudyInfoDateFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has the wrong type, so the
    // layout must contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allSelImg = Utils.findRequiredViewAsType(source, R.id.allsel_img, "field 'allSelImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.allsel_check_container, "method 'onViewClicked'");
    view2131296326 = view;
    // Both clickable views share one handler, which tells them apart by view id; the debouncing
    // listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_email_btn, "method 'onViewClicked'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgUserStudyInfoDateFragment target = this.target;
    // A second unbind throws instead of clearing the views again, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.allSelImg = null;

    // Removing the listeners drops the references that their anonymous classes hold to the
    // fragment.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
