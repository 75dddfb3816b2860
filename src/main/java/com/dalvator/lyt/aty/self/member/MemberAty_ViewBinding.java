/*
 * Binds MemberAty's views and its button click to the activity's fields and handler. It finds the
 * views in a root view, and unbind later clears those fields and removes the listener.
 */
package com.dalvator.lyt.aty.self.member;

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

public class MemberAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MemberAty target;

  /**
   * The button view is kept so unbind can take its listener off again.
   */
  private View view2131297156;

  @UiThread
  public MemberAty_ViewBinding(MemberAty target) {
    // Without a root view given, the activity's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAty_ViewBinding(final MemberAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CompatTopBar.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvMemberTime = Utils.findRequiredViewAsType(source, R.id.tv_member_time, "field 'tvMemberTime'", TextView.class);
    // One lookup serves both the tvBtn field and the click handler, so the view is fetched untyped
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2131297156 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAty target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.imgHead = null;
    target.tvMemberTime = null;
    target.tvBtn = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
