/*
 * Connects a TalkAdapter.TalkHolder to its item_talk row. The constructor finds the avatar, name,
 * time, rating and content views inside source and writes them into the holder's fields, and
 * unbind sets all five back to null. findRequiredViewAsType throws if an id is missing or the view
 * does not have the expected type.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

public class TalkAdapter$TalkHolder_ViewBinding implements Unbinder {
  private TalkAdapter.TalkHolder target;

  @UiThread
  public TalkAdapter$TalkHolder_ViewBinding(TalkAdapter.TalkHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView and the rating a ProperRatingBar; any other view type
    // under these ids makes binding throw.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", ProperRatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkAdapter.TalkHolder target = this.target;
    // The binding can be released only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rating = null;
    target.tvContent = null;
  }
}
