/*
 * Binds the five views of one talk row (avatar, name, time, rating, content) onto a TalkHolder's
 * fields by resource id, and releases them again in unbind. Each lookup goes through ButterKnife's
 * required-view helper, so a row layout that lacks one of these ids or has the wrong view type
 * fails while the holder is being bound. unbind may run once: it clears the target first, so a
 * second call throws.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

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
    // A null target means unbind already ran; throwing makes a repeated unbind an error instead of
    // a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rating = null;
    target.tvContent = null;
  }
}
