/*
 * Connects OrgCollegeBuyRecordAty's annotated fields and click handler to its layout views, and
 * undoes those links on unbind. The constructor looks up the list, the select-all icon and the
 * summary text, then routes clicks on both containers to onViewClicked. unbind may run only once;
 * it clears the fields and detaches both listeners.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord;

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

public class OrgCollegeBuyRecordAty_ViewBinding implements Unbinder {
  private OrgCollegeBuyRecordAty target;

  /**
   * Kept so that unbind can remove the select-all container's listener; view2131296682 does the
   * same for the invoice container.
   */
  private View view2131296326;

  private View view2131296682;

  @UiThread
  public OrgCollegeBuyRecordAty_ViewBinding(OrgCollegeBuyRecordAty target) {
    // Binds against the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgCollegeBuyRecordAty_ViewBinding(final OrgCollegeBuyRecordAty target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView helpers throw if a view is absent or has the wrong type,
    // naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.selAllImg = Utils.findRequiredViewAsType(source, R.id.allsel_img, "field 'selAllImg'", ImageView.class);
    target.selOrderCountTv = Utils.findRequiredViewAsType(source, R.id.selordercount_tv, "field 'selOrderCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allsel_check_container, "method 'onViewClicked'");
    view2131296326 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_invoice_container, "method 'onViewClicked'");
    view2131296682 = view;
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
    OrgCollegeBuyRecordAty target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.selAllImg = null;
    target.selOrderCountTv = null;

    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
  }
}
