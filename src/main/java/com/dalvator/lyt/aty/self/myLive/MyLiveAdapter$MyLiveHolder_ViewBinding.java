/*
 * Binds MyLiveAdapter.MyLiveHolder with ButterKnife. The constructor finds each row view in the
 * inflated item layout by id and stores it in the holder's fields, and unbind sets those same
 * fields back to null. The holder is kept in target between the two calls, and unbind may run only
 * once.
 */
package com.dalvator.lyt.aty.self.myLive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyLiveAdapter$MyLiveHolder_ViewBinding implements Unbinder {
  private MyLiveAdapter.MyLiveHolder target;

  @UiThread
  public MyLiveAdapter$MyLiveHolder_ViewBinding(MyLiveAdapter.MyLiveHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the
    // requested class, so a layout change fails here when the holder is created rather than later
    // in bindData.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvVideoType = Utils.findRequiredViewAsType(source, R.id.tv_video_type, "field 'tvVideoType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.relativeImg = Utils.findRequiredViewAsType(source, R.id.relative_img, "field 'relativeImg'", AutoRelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveAdapter.MyLiveHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvVideoType = null;
    target.tvTime = null;
    target.relativeImg = null;
    target.tvContent = null;
    target.tvBtn = null;
    target.ivDelete = null;
    target.tvTeacher = null;
  }
}
